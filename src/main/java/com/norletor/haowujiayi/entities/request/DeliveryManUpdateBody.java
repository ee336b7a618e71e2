/*
 * Request body for one staff member's details: name, phone, shop id and an isDefault flag sent as
 * a string, plus idx and idxCode. Every field is a string that stays null until its setter runs.
 */
package com.norletor.haowujiayi.entities.request;

public class DeliveryManUpdateBody {

    private String staffName;
    private String staffPhone;
    private String shopIdx;
    private String isDefault;
    private String idxCode;
    private String idx;

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public void setStaffPhone(String staffPhone) {
        this.staffPhone = staffPhone;
    }

    public void setShopIdx(String shopIdx) {
        this.shopIdx = shopIdx;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public void setIdxCode(String idxCode) {
        this.idxCode = idxCode;
    }

    public void setIdx(String idx) {
        this.idx = idx;
    }
}

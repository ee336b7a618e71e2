/*
 * Request body with a list of order numbers, a dispatch staff id and a shop id; the setter keeps
 * the caller's list rather than a copy.
 */
package com.norletor.haowujiayi.entities.request;

import java.util.List;

public class OfflineProSendBody {

    private List<String> orderNoList;
    private String dispatchStaffId;
    private String shopIdx;

    public void setOrderNoList(List<String> orderNoList) {
        this.orderNoList = orderNoList;
    }

    public void setDispatchStaffId(String dispatchStaffId) {
        this.dispatchStaffId = dispatchStaffId;
    }

    public void setShopIdx(String shopIdx) {
        this.shopIdx = shopIdx;
    }
}

/*
 * Request body with amount and freight values as strings, plus shop id, idx and idxCode; each
 * stays null until its setter runs.
 */
package com.norletor.haowujiayi.entities.request;

public class FreightUpdateBody {

    private String amount;
    private String freight;
    private String shopIdx;
    private String idxCode;
    private String idx;

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public void setShopIdx(String shopIdx) {
        this.shopIdx = shopIdx;
    }

    public void setIdxCode(String idxCode) {
        this.idxCode = idxCode;
    }

    public void setIdx(String idx) {
        this.idx = idx;
    }
}

/*
 * Request body with a shop's dispatch settings: operate status, minimum amount, send start and end
 * times, plus shop id, idx and idxCode. Every value, amounts and times included, is a string that
 * stays null until set.
 */
package com.norletor.haowujiayi.entities.request;

public class DispatchUpdateBody {

    private String operateStatus;
    private String minAmount;
    private String idxCode;
    private String idx;
    /**
     * Times are plain strings; this class does not check their format.
     */
    private String sendStartTime;
    private String sendEndTime;
    private String shopIdx;

    public void setOperateStatus(String operateStatus) {
        this.operateStatus = operateStatus;
    }

    public void setMinAmount(String minAmount) {
        this.minAmount = minAmount;
    }

    public void setIdxCode(String idxCode) {
        this.idxCode = idxCode;
    }

    public void setIdx(String idx) {
        this.idx = idx;
    }

    public void setSendStartTime(String sendStartTime) {
        this.sendStartTime = sendStartTime;
    }

    public void setSendEndTime(String sendEndTime) {
        this.sendEndTime = sendEndTime;
    }

    public void setShopIdx(String shopIdx) {
        this.shopIdx = shopIdx;
    }
}

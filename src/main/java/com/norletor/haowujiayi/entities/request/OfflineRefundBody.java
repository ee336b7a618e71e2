/*
 * Request body naming one order and one refund by their numbers, with an int refund status that is
 * 0 until set.
 */
package com.norletor.haowujiayi.entities.request;

public class OfflineRefundBody {

    private String orderNo;
    private String refundNo;
    private int refundStatus;

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setRefundNo(String refundNo) {
        this.refundNo = refundNo;
    }

    public void setRefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
    }
}

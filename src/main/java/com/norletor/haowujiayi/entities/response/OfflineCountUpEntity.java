/*
 * Carries three int counters with plain accessors: orderStatus20Count, orderStatus30Count and
 * refundOrderStatusCount. Each is a primitive, so a new instance reports 0 for every count until a
 * setter runs.
 */
package com.norletor.haowujiayi.entities.response;

import java.io.Serializable;

public class OfflineCountUpEntity implements Serializable {

    /**
     * No method computes or checks these counts, so values, including negative ones, come back
     * exactly as stored.
     */
    private int orderStatus20Count;
    private int orderStatus30Count;
    private int refundOrderStatusCount;

    public int getOrderStatus20Count() {
        return orderStatus20Count;
    }

    public int getOrderStatus30Count() {
        return orderStatus30Count;
    }

    public int getRefundOrderStatusCount() {
        return refundOrderStatusCount;
    }

    public void setOrderStatus20Count(int orderStatus20Count) {
        this.orderStatus20Count = orderStatus20Count;
    }

    public void setOrderStatus30Count(int orderStatus30Count) {
        this.orderStatus30Count = orderStatus30Count;
    }

    public void setRefundOrderStatusCount(int refundOrderStatusCount) {
        this.refundOrderStatusCount = refundOrderStatusCount;
    }
}

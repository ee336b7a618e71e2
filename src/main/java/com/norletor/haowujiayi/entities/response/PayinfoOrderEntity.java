/*
 * Pairs an order number and a message with a nested PayinfoEntity, exposing all three through
 * getters and setters.
 */
package com.norletor.haowujiayi.entities.response;

public class PayinfoOrderEntity {
    /**
     * These fields have package-private access, so classes in this package can assign them
     * directly, bypassing the setters.
     */
    String orderNo;
    String msg;
    PayinfoEntity payInfo;

    public String getOrderNo() {
        return orderNo;
    }

    public String getMsg() {
        return msg;
    }

    public PayinfoEntity getPayInfo() {
        return payInfo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPayInfo(PayinfoEntity payInfo) {
        this.payInfo = payInfo;
    }
}

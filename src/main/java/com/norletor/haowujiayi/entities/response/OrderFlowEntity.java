/*
 * Groups an order's shipping data: logistics company and number Strings, the delivery address as
 * an OrderFlowAddressEntity, and a list of OrderLosisticsEntity entries, each holding formatted
 * time text and a remark. Getters and setters pass references straight through without copying, so
 * an address or list obtained from a getter is the same object the entity holds and changes made
 * to it show up here.
 */
package com.norletor.haowujiayi.entities.response;

import java.util.List;

public class OrderFlowEntity {

    private String logisticsCompany;
    private String logisticsNo;
    private OrderFlowAddressEntity orderAddress;
    /**
     * orderStatus and orderSubNo are typed Object, so callers get whatever value was set and must
     * check its runtime type before casting.
     */
    private Object orderStatus;
    private Object orderSubNo;
    private List<OrderLosisticsEntity> syncOrderLosisticsDatas;

    public String getLogisticsCompany() {
        return logisticsCompany;
    }

    public String getLogisticsNo() {
        return logisticsNo;
    }

    public OrderFlowAddressEntity getOrderAddress() {
        return orderAddress;
    }

    public Object getOrderStatus() {
        return orderStatus;
    }

    public Object getOrderSubNo() {
        return orderSubNo;
    }

    public List<OrderLosisticsEntity> getSyncOrderLosisticsDatas() {
        return syncOrderLosisticsDatas;
    }

    public void setLogisticsCompany(String logisticsCompany) {
        this.logisticsCompany = logisticsCompany;
    }

    public void setLogisticsNo(String logisticsNo) {
        this.logisticsNo = logisticsNo;
    }

    public void setOrderAddress(OrderFlowAddressEntity orderAddress) {
        this.orderAddress = orderAddress;
    }

    public void setOrderStatus(Object orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderSubNo(Object orderSubNo) {
        this.orderSubNo = orderSubNo;
    }

    public void setSyncOrderLosisticsDatas(List<OrderLosisticsEntity> syncOrderLosisticsDatas) {
        this.syncOrderLosisticsDatas = syncOrderLosisticsDatas;
    }


}

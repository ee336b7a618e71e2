/*
 * Holds order detail values, including a list of OrderDetailProEntity lines, as private fields
 * behind getter/setter pairs. Most accessors pass values through unchanged; the two exceptions are
 * getGroupBuying and getSuccessGroupTime, which replace a stored null with false and 0L so callers
 * can unbox their results directly. The other wrapper-typed fields, orderCreateTime, orderProfit
 * and payTime, have no such default and return null when unset.
 */
package com.norletor.haowujiayi.entities.response;

import java.io.Serializable;
import java.util.List;

public class OrderDetailEntity implements Serializable {

    private String address;
    private String city;
    private int discountFee;
    private String district;
    private int freight;
    /**
     * groupBuying and successGroupTime are wrappers, so the setters accept null, but their getters
     * hide that null; from outside, a stored null and an explicit false or 0 look the same.
     */
    private Boolean groupBuying;
    private String groupBuyingType;
    /**
     * itemList and its getter share the same list reference, so edits through the returned list
     * change this object too.
     */
    private List<OrderDetailProEntity> itemList;
    private Object logisticList;
    private String name;
    private Long orderCreateTime;
    private String orderNo;
    /**
     * orderProfit is a Double, unlike the int fee fields, so it can carry fractions and can be
     * null.
     */
    private Double orderProfit;
    /**
     * orderStatus is a String here, while OrderContentEntity and OrderDetailOfflineEntity keep an
     * int of the same name, so values do not move between them without conversion.
     */
    private String orderStatus;
    private int payRealFee;
    private Long payTime;
    private String phone;
    private String province;
    private int realFee;
    private String refundType;
    private String remark;
    private int saleFee;
    private Long successGroupTime;

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public int getDiscountFee() {
        return discountFee;
    }

    public String getDistrict() {
        return district;
    }

    public int getFreight() {
        return freight;
    }

    /**
     * Returns false when groupBuying is null; for example, after setGroupBuying(null), the test if
     * (entity.getGroupBuying()) takes the false branch instead of throwing NullPointerException on
     * unboxing.
     */
    public Boolean getGroupBuying() {
        if (groupBuying == null){
            return false;
        }
        return groupBuying;
    }

    public String getGroupBuyingType() {
        return groupBuyingType;
    }

    public List<OrderDetailProEntity> getItemList() {
        return itemList;
    }

    public Object getLogisticList() {
        return logisticList;
    }

    public String getName() {
        return name;
    }

    /**
     * getOrderCreateTime and getPayTime return null when unset, so assigning the result to a
     * primitive long throws NullPointerException.
     */
    public Long getOrderCreateTime() {
        return orderCreateTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public Double getOrderProfit() {
        return orderProfit;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public int getPayRealFee() {
        return payRealFee;
    }

    public Long getPayTime() {
        return payTime;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvince() {
        return province;
    }

    public int getRealFee() {
        return realFee;
    }

    public String getRefundType() {
        return refundType;
    }

    public String getRemark() {
        return remark;
    }

    public int getSaleFee() {
        return saleFee;
    }

    /**
     * A null successGroupTime reads as 0L, so after setSuccessGroupTime(null) arithmetic or
     * comparisons on the result do not throw on unboxing; a real 0 cannot be told apart from an
     * unset value.
     */
    public Long getSuccessGroupTime() {
        if (successGroupTime == null){

            return 0L;
        }
        return successGroupTime;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDiscountFee(int discountFee) {
        this.discountFee = discountFee;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setFreight(int freight) {
        this.freight = freight;
    }

    public void setGroupBuying(Boolean groupBuying) {
        this.groupBuying = groupBuying;
    }

    public void setGroupBuyingType(String groupBuyingType) {
        this.groupBuyingType = groupBuyingType;
    }

    public void setItemList(List<OrderDetailProEntity> itemList) {
        this.itemList = itemList;
    }

    public void setLogisticList(Object logisticList) {
        this.logisticList = logisticList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderCreateTime(Long orderCreateTime) {
        this.orderCreateTime = orderCreateTime;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderProfit(Double orderProfit) {
        this.orderProfit = orderProfit;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPayRealFee(int payRealFee) {
        this.payRealFee = payRealFee;
    }

    public void setPayTime(Long payTime) {
        this.payTime = payTime;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRealFee(int realFee) {
        this.realFee = realFee;
    }

    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSaleFee(int saleFee) {
        this.saleFee = saleFee;
    }

    public void setSuccessGroupTime(Long successGroupTime) {
        this.successGroupTime = successGroupTime;
    }
}

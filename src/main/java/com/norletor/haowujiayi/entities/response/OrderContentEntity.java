/*
 * Carries one order record as private fields behind getter/setter pairs, nesting a single
 * OrderAddressEntity and a list of OrderProductEntity items, and serves as the element type of
 * OrderEntity's records list. No accessor validates, converts or derives anything: orderRealFee is
 * not computed from orderSaleFee, orderDiscountFee and freight, and totalNum is not kept in step
 * with the size of orderItems. It implements Serializable without a serialVersionUID, so the JVM
 * computes one from the fields and any field change alters it.
 */
package com.norletor.haowujiayi.entities.response;

import java.io.Serializable;
import java.util.List;

public class OrderContentEntity implements Serializable {

    /**
     * The Object-typed fields (buyerMessage, canModifyAddress, couponIdx, idxCode,
     * isSubmitRefundOrder, remark, stockSource, tax, updateUserIdxCode, weight) return exactly
     * what was set, so callers must test the runtime type before casting.
     */
    private Object buyerMessage;
    private Object canModifyAddress;
    /**
     * cancelOrder is a primitive boolean read through isCancelOrder rather than a get-prefixed
     * getter, and it reads false until set.
     */
    private boolean cancelOrder;
    private Object couponIdx;
    private long createTime;
    private String createUserIdxCode;
    /**
     * freight and the three order fee fields are int, so they read 0 when unset; summing them in
     * caller code wraps around silently past Integer.MAX_VALUE, 2147483647.
     */
    private int freight;
    private String idx;
    private Object idxCode;
    private Object isSubmitRefundOrder;
    /**
     * orderAddress holds whatever reference was passed to setOrderAddress and is null until then,
     * so callers reading its nested fields must check it first; changes made to the nested object
     * show through here because it is not copied.
     */
    private OrderAddressEntity orderAddress;
    private int orderDiscountFee;
    private int orderRealFee;
    private int orderSaleFee;
    private int orderStatus;
    private Object remark;
    private String shopName;
    private String shopNo;
    private int status;
    private Object stockSource;
    private Object tax;
    private int totalNum;
    /**
     * updateTime here is a primitive long while OrderAddressEntity keeps updateTime as an Object,
     * so values cannot be passed between the two without conversion.
     */
    private long updateTime;
    private Object updateUserIdxCode;
    private String userAccount;
    private String userIdxCode;
    private String userName;
    private int version;
    private Object weight;
    /**
     * orderItems keeps the list reference passed to setOrderItems rather than a copy, so adding to
     * the list returned by getOrderItems also changes this object's items; the getter returns null
     * if the setter never ran.
     */
    private List<OrderProductEntity> orderItems;
    private String orderNo;

    public Object getBuyerMessage() {
        return buyerMessage;
    }

    public Object getCanModifyAddress() {
        return canModifyAddress;
    }

    public Object getCouponIdx() {
        return couponIdx;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getCreateUserIdxCode() {
        return createUserIdxCode;
    }

    public int getFreight() {
        return freight;
    }

    public String getIdx() {
        return idx;
    }

    public Object getIdxCode() {
        return idxCode;
    }

    public Object getIsSubmitRefundOrder() {
        return isSubmitRefundOrder;
    }

    public OrderAddressEntity getOrderAddress() {
        return orderAddress;
    }

    public int getOrderDiscountFee() {
        return orderDiscountFee;
    }

    public List<OrderProductEntity> getOrderItems() {
        return orderItems;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getOrderRealFee() {
        return orderRealFee;
    }

    public int getOrderSaleFee() {
        return orderSaleFee;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public Object getRemark() {
        return remark;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopNo() {
        return shopNo;
    }

    public int getStatus() {
        return status;
    }

    public Object getStockSource() {
        return stockSource;
    }

    public Object getTax() {
        return tax;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public Object getUpdateUserIdxCode() {
        return updateUserIdxCode;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public String getUserIdxCode() {
        return userIdxCode;
    }

    public String getUserName() {
        return userName;
    }

    public int getVersion() {
        return version;
    }

    public Object getWeight() {
        return weight;
    }

    /**
     * Because the getter is named isCancelOrder, tools that match accessors by the get prefix will
     * not find it under getCancelOrder.
     */
    public boolean isCancelOrder() {
        return cancelOrder;
    }

    public void setBuyerMessage(Object buyerMessage) {
        this.buyerMessage = buyerMessage;
    }

    public void setCanModifyAddress(Object canModifyAddress) {
        this.canModifyAddress = canModifyAddress;
    }

    public void setCancelOrder(boolean cancelOrder) {
        this.cancelOrder = cancelOrder;
    }

    public void setCouponIdx(Object couponIdx) {
        this.couponIdx = couponIdx;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCreateUserIdxCode(String createUserIdxCode) {
        this.createUserIdxCode = createUserIdxCode;
    }

    public void setFreight(int freight) {
        this.freight = freight;
    }

    public void setIdx(String idx) {
        this.idx = idx;
    }

    public void setIdxCode(Object idxCode) {
        this.idxCode = idxCode;
    }

    public void setIsSubmitRefundOrder(Object isSubmitRefundOrder) {
        this.isSubmitRefundOrder = isSubmitRefundOrder;
    }

    public void setOrderAddress(OrderAddressEntity orderAddress) {
        this.orderAddress = orderAddress;
    }

    public void setOrderDiscountFee(int orderDiscountFee) {
        this.orderDiscountFee = orderDiscountFee;
    }

    public void setOrderItems(List<OrderProductEntity> orderItems) {
        this.orderItems = orderItems;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderRealFee(int orderRealFee) {
        this.orderRealFee = orderRealFee;
    }

    public void setOrderSaleFee(int orderSaleFee) {
        this.orderSaleFee = orderSaleFee;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopNo(String shopNo) {
        this.shopNo = shopNo;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStockSource(Object stockSource) {
        this.stockSource = stockSource;
    }

    public void setTax(Object tax) {
        this.tax = tax;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUserIdxCode(Object updateUserIdxCode) {
        this.updateUserIdxCode = updateUserIdxCode;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public void setUserIdxCode(String userIdxCode) {
        this.userIdxCode = userIdxCode;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setWeight(Object weight) {
        this.weight = weight;
    }
}

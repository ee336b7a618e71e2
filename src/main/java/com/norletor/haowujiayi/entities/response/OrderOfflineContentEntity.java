/*
 * Holds one offline order record with its refund, return, shop, user, fee and weight details, a
 * nested OrderAddressEntity and a list of OrderProductEntity items. Each method only reads or
 * replaces a field; nothing is validated, computed or kept consistent between related fields. The
 * item list is filled from either of two JSON keys through the Gson SerializedName annotation.
 * Because the class is Serializable, its nested objects travel with it under Java serialization.
 */
package com.norletor.haowujiayi.entities.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the serialized form's identifier follows the class shape and
 * any field change makes earlier serialized instances unreadable. Java serialization also writes
 * orderAddress, the item list and each Object field, so it works only if every referenced object
 * is serializable.
 */
public class OrderOfflineContentEntity implements Serializable {

    /**
     * applyTime and sendTime are Strings, while createTime, cfateTime and updateTime are longs; no
     * code here converts between them, so each keeps the form it was set in.
     */
    private String applyTime;
    private String buyerMessage;
    private int cargoStatus;
    /**
     * A separate field from createTime; setting one never changes the other.
     */
    private long cfateTime;
    private String couponIdx;
    private long createTime;
    private String createUserIdxCode;
    private String failMsg;
    /**
     * The fee, amount and count fields are ints: whole numbers only, 0 when never set and at most
     * 2,147,483,647.
     */
    private int freight;
    /**
     * havaSelfLifting and isSubmitRefundOrder are ints rather than booleans; the setters store any
     * value and nothing here defines which values are meaningful.
     */
    private int havaSelfLifting;
    private String idx;
    private String idxCode;
    /**
     * A single String; any structure inside it is not parsed here.
     */
    private String imgUrls;
    private int isSubmitRefundOrder;
    /**
     * Typed Object, unlike the int orderRealFee, so a caller must test the runtime type before
     * using it as a number; the two fee fields are not tied to each other.
     */
    private Object mianOrderRealFee;
    private OrderAddressEntity orderAddress;
    /**
     * Typed Object and kept apart from the long createTime, so its value need not be a number and
     * should be type-checked before use.
     */
    private Object orderCreateTime;
    private int orderDiscountFee;
    /**
     * An untyped Object kept apart from the typed offlineOrderItems list below; setting one leaves
     * the other unchanged.
     */
    private Object orderItems;
    /**
     * orderNo, orderSubNo and refundNo are separate Strings with no format check, and nothing here
     * derives one from another.
     */
    private String orderNo;
    private int orderRealFee;
    private int orderSaleFee;
    /**
     * The only boxed Integer field. Unlike the int status, it is null when never set, so unboxing
     * it, for example when comparing it with an int, throws NullPointerException.
     */
    private Integer orderStatus;
    private String orderSubNo;
    private String problemDescribe;
    private int profitStatus;
    /**
     * refundAmount, refundItemAmount and refundNum are independent ints; nothing checks that they
     * agree with each other or with the order fees.
     */
    private int refundAmount;
    private int refundItemAmount;
    private String refundNo;
    private int refundNum;
    /**
     * Each refund reason and refund type comes as a description plus an idx code String, stored
     * separately with no check that the two match.
     */
    private String refundReasonDesc;
    private String refundReasonIdxCode;
    private int refundStatus;
    private String refundTypeDesc;
    private String refundTypeIdxCode;
    private String remark;
    /**
     * The return name, mobile and address are plain Strings that may be null or empty until set.
     */
    private String returnAddr;
    private String returnMobile;
    private String returnName;
    private String sendTime;
    private String shopIdx;
    private String shopName;
    private String shopNo;
    /**
     * status, stockSource, cargoStatus, profitStatus and refundStatus are plain ints defaulting to
     * 0, so an unset value cannot be told apart from a code of 0.
     */
    private int status;
    private int stockSource;
    private int tax;
    private int totalNum;
    private long updateTime;
    private String updateUserIdxCode;
    private String userAccount;
    private String userIdxCode;
    private String userName;
    private int version;
    /**
     * warehouseName and warehouseTypeIdx are typed Object, so the value set is returned as it is
     * and must be type-checked by the caller.
     */
    private Object warehouseName;
    private Object warehouseTypeIdx;
    private int weight;
    /**
     * Gson fills this list from the key offlineOrderItems or the alternate olItemList and writes
     * it back under offlineOrderItems; if a payload carries both keys, the one processed last
     * wins. The list stays null when neither key is present, so check it before iterating.
     */
    @SerializedName(value = "offlineOrderItems",alternate = "olItemList")
    private List<OrderProductEntity> offlineOrderItems;


    public String getApplyTime() {
        return applyTime;
    }

    public String getBuyerMessage() {
        return buyerMessage;
    }

    public int getCargoStatus() {
        return cargoStatus;
    }

    public long getCfateTime() {
        return cfateTime;
    }

    public String getCouponIdx() {
        return couponIdx;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getCreateUserIdxCode() {
        return createUserIdxCode;
    }

    public String getFailMsg() {
        return failMsg;
    }

    public int getFreight() {
        return freight;
    }

    public int getHavaSelfLifting() {
        return havaSelfLifting;
    }

    public String getIdx() {
        return idx;
    }

    public String getIdxCode() {
        return idxCode;
    }

    public String getImgUrls() {
        return imgUrls;
    }

    public int getIsSubmitRefundOrder() {
        return isSubmitRefundOrder;
    }

    public Object getMianOrderRealFee() {
        return mianOrderRealFee;
    }

    public OrderAddressEntity getOrderAddress() {
        return orderAddress;
    }

    public Object getOrderCreateTime() {
        return orderCreateTime;
    }

    public int getOrderDiscountFee() {
        return orderDiscountFee;
    }

    public Object getOrderItems() {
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

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public String getOrderSubNo() {
        return orderSubNo;
    }

    public String getProblemDescribe() {
        return problemDescribe;
    }

    public int getProfitStatus() {
        return profitStatus;
    }

    public int getRefundAmount() {
        return refundAmount;
    }

    public int getRefundItemAmount() {
        return refundItemAmount;
    }

    public String getRefundNo() {
        return refundNo;
    }

    public int getRefundNum() {
        return refundNum;
    }

    public String getRefundReasonDesc() {
        return refundReasonDesc;
    }

    public String getRefundReasonIdxCode() {
        return refundReasonIdxCode;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public String getRefundTypeDesc() {
        return refundTypeDesc;
    }

    public String getRefundTypeIdxCode() {
        return refundTypeIdxCode;
    }

    public String getRemark() {
        return remark;
    }

    public String getReturnAddr() {
        return returnAddr;
    }

    public String getReturnMobile() {
        return returnMobile;
    }

    public String getReturnName() {
        return returnName;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getShopIdx() {
        return shopIdx;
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

    public int getStockSource() {
        return stockSource;
    }

    public int getTax() {
        return tax;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUserIdxCode() {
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

    public Object getWarehouseName() {
        return warehouseName;
    }

    public Object getWarehouseTypeIdx() {
        return warehouseTypeIdx;
    }

    public int getWeight() {
        return weight;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setBuyerMessage(String buyerMessage) {
        this.buyerMessage = buyerMessage;
    }

    public void setCargoStatus(int cargoStatus) {
        this.cargoStatus = cargoStatus;
    }

    public void setCfateTime(long cfateTime) {
        this.cfateTime = cfateTime;
    }

    public void setCouponIdx(String couponIdx) {
        this.couponIdx = couponIdx;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCreateUserIdxCode(String createUserIdxCode) {
        this.createUserIdxCode = createUserIdxCode;
    }

    public void setFailMsg(String failMsg) {
        this.failMsg = failMsg;
    }

    public void setFreight(int freight) {
        this.freight = freight;
    }

    public void setHavaSelfLifting(int havaSelfLifting) {
        this.havaSelfLifting = havaSelfLifting;
    }

    public void setIdx(String idx) {
        this.idx = idx;
    }

    public void setIdxCode(String idxCode) {
        this.idxCode = idxCode;
    }

    public void setImgUrls(String imgUrls) {
        this.imgUrls = imgUrls;
    }

    public void setIsSubmitRefundOrder(int isSubmitRefundOrder) {
        this.isSubmitRefundOrder = isSubmitRefundOrder;
    }

    public void setMianOrderRealFee(Object mianOrderRealFee) {
        this.mianOrderRealFee = mianOrderRealFee;
    }

    public void setOrderAddress(OrderAddressEntity orderAddress) {
        this.orderAddress = orderAddress;
    }

    public void setOrderCreateTime(Object orderCreateTime) {
        this.orderCreateTime = orderCreateTime;
    }

    public void setOrderDiscountFee(int orderDiscountFee) {
        this.orderDiscountFee = orderDiscountFee;
    }

    public void setOrderItems(Object orderItems) {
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

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderSubNo(String orderSubNo) {
        this.orderSubNo = orderSubNo;
    }

    public void setProblemDescribe(String problemDescribe) {
        this.problemDescribe = problemDescribe;
    }

    public void setProfitStatus(int profitStatus) {
        this.profitStatus = profitStatus;
    }

    public void setRefundAmount(int refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setRefundItemAmount(int refundItemAmount) {
        this.refundItemAmount = refundItemAmount;
    }

    public void setRefundNo(String refundNo) {
        this.refundNo = refundNo;
    }

    public void setRefundNum(int refundNum) {
        this.refundNum = refundNum;
    }

    public void setRefundReasonDesc(String refundReasonDesc) {
        this.refundReasonDesc = refundReasonDesc;
    }

    public void setRefundReasonIdxCode(String refundReasonIdxCode) {
        this.refundReasonIdxCode = refundReasonIdxCode;
    }

    public void setRefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
    }

    public void setRefundTypeDesc(String refundTypeDesc) {
        this.refundTypeDesc = refundTypeDesc;
    }

    public void setRefundTypeIdxCode(String refundTypeIdxCode) {
        this.refundTypeIdxCode = refundTypeIdxCode;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReturnAddr(String returnAddr) {
        this.returnAddr = returnAddr;
    }

    public void setReturnMobile(String returnMobile) {
        this.returnMobile = returnMobile;
    }

    public void setReturnName(String returnName) {
        this.returnName = returnName;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setShopIdx(String shopIdx) {
        this.shopIdx = shopIdx;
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

    public void setStockSource(int stockSource) {
        this.stockSource = stockSource;
    }

    public void setTax(int tax) {
        this.tax = tax;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUserIdxCode(String updateUserIdxCode) {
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

    public void setWarehouseName(Object warehouseName) {
        this.warehouseName = warehouseName;
    }

    public void setWarehouseTypeIdx(Object warehouseTypeIdx) {
        this.warehouseTypeIdx = warehouseTypeIdx;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this entity.
     */
    public List<OrderProductEntity> getOfflineOrderItems() {
        return offlineOrderItems;
    }

    /**
     * Stores the given reference without copying, so later changes to the caller's list show up
     * here.
     */
    public void setOfflineOrderItems(List<OrderProductEntity> offlineOrderItems) {
        this.offlineOrderItems = offlineOrderItems;
    }


}

/*
 * Holds one order's detail values as private fields behind getter/setter pairs, nesting one
 * OrderAddressEntity, one OfflineOrderSubEntity and a list of LogisticInfoListEntity. Accessors
 * store and return values without checks or conversion, and the nested objects and the list are
 * shared by reference rather than copied. Compared with OrderContentEntity, several same-named
 * fields have other types here: the times and buyerMessage are Strings, the code fields are Long,
 * and canModifyAddress, isSubmitRefundOrder, stockSource, tax and weight are int, so values move
 * between the two classes only with explicit conversion.
 */
package com.norletor.haowujiayi.entities.response;

import java.io.Serializable;
import java.util.List;

public class OrderDetailOfflineEntity implements Serializable {

    private String buyerMessage;
    private int canModifyAddress;
    /**
     * createTime, payTime, sendTime and updateTime are Strings stored as given; nothing here
     * parses them or checks their format.
     */
    private String createTime;
    /**
     * The Long code fields (createUserIdxCode, idxCode, updateUserIdxCode, userIdxCode) return
     * null when unset, and unboxing that into a long throws NullPointerException.
     */
    private Long createUserIdxCode;
    private int freight;
    /**
     * havaSelfLifting, originalOrderStatus and refundStatus are Integer, so unlike the int status
     * fields they can be null; compare them with equals or null-check them before unboxing,
     * because == on two Integer objects compares references outside the small cached range.
     */
    private Integer havaSelfLifting;
    private Long idxCode;
    /**
     * isSubmitRefundOrder and canModifyAddress are primitive int, so an unset value reads 0 and
     * cannot be told apart from an explicit 0.
     */
    private int isSubmitRefundOrder;
    /**
     * logisticInfoList keeps the caller's list reference, so changes through the list returned by
     * getLogisticInfoList show up here too; it is null until set.
     */
    private List<LogisticInfoListEntity> logisticInfoList;
    /**
     * offlineOrderSub and orderAddress are null until their setters run, so callers must check
     * them before reading nested fields.
     */
    private OfflineOrderSubEntity offlineOrderSub;
    private OrderAddressEntity orderAddress;
    private int orderDiscountFee;
    private String orderNo;
    /**
     * orderRealFee, orderSaleFee, orderDiscountFee and freight are independent ints; no accessor
     * derives one from another or checks that they agree.
     */
    private int orderRealFee;
    private int orderSaleFee;
    private int orderStatus;
    /**
     * originalOrderStatus is stored separately from orderStatus, so setting one never changes the
     * other.
     */
    private Integer originalOrderStatus;
    private String payTime;
    private Integer refundStatus;
    private String remark;
    private String sendTime;
    private String shopName;
    private String shopNo;
    private int stockSource;
    /**
     * tax, weight, stockSource and totalNum are primitive int and read 0 when unset.
     */
    private int tax;
    private int totalNum;
    private String updateTime;
    private Long updateUserIdxCode;
    private String userAccount;
    private Long userIdxCode;
    private String userName;
    private int weight;

    public String getBuyerMessage() {
        return buyerMessage;
    }

    public int getCanModifyAddress() {
        return canModifyAddress;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Long getCreateUserIdxCode() {
        return createUserIdxCode;
    }

    public int getFreight() {
        return freight;
    }

    public Integer getHavaSelfLifting() {
        return havaSelfLifting;
    }

    public Long getIdxCode() {
        return idxCode;
    }

    public int getIsSubmitRefundOrder() {
        return isSubmitRefundOrder;
    }

    public List<LogisticInfoListEntity> getLogisticInfoList() {
        return logisticInfoList;
    }

    public OfflineOrderSubEntity getOfflineOrderSub() {
        return offlineOrderSub;
    }

    public OrderAddressEntity getOrderAddress() {
        return orderAddress;
    }

    public int getOrderDiscountFee() {
        return orderDiscountFee;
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

    public Integer getOriginalOrderStatus() {
        return originalOrderStatus;
    }

    public String getPayTime() {
        return payTime;
    }

    public Integer getRefundStatus() {
        return refundStatus;
    }

    public String getRemark() {
        return remark;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopNo() {
        return shopNo;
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

    public String getUpdateTime() {
        return updateTime;
    }

    public Long getUpdateUserIdxCode() {
        return updateUserIdxCode;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public Long getUserIdxCode() {
        return userIdxCode;
    }

    public String getUserName() {
        return userName;
    }

    public int getWeight() {
        return weight;
    }

    public void setBuyerMessage(String buyerMessage) {
        this.buyerMessage = buyerMessage;
    }

    public void setCanModifyAddress(int canModifyAddress) {
        this.canModifyAddress = canModifyAddress;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUserIdxCode(Long createUserIdxCode) {
        this.createUserIdxCode = createUserIdxCode;
    }

    public void setFreight(int freight) {
        this.freight = freight;
    }

    public void setHavaSelfLifting(Integer havaSelfLifting) {
        this.havaSelfLifting = havaSelfLifting;
    }

    public void setIdxCode(Long idxCode) {
        this.idxCode = idxCode;
    }

    public void setIsSubmitRefundOrder(int isSubmitRefundOrder) {
        this.isSubmitRefundOrder = isSubmitRefundOrder;
    }

    public void setLogisticInfoList(List<LogisticInfoListEntity> logisticInfoList) {
        this.logisticInfoList = logisticInfoList;
    }

    public void setOfflineOrderSub(OfflineOrderSubEntity offlineOrderSub) {
        this.offlineOrderSub = offlineOrderSub;
    }

    public void setOrderAddress(OrderAddressEntity orderAddress) {
        this.orderAddress = orderAddress;
    }

    public void setOrderDiscountFee(int orderDiscountFee) {
        this.orderDiscountFee = orderDiscountFee;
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

    public void setOriginalOrderStatus(Integer originalOrderStatus) {
        this.originalOrderStatus = originalOrderStatus;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setRefundStatus(Integer refundStatus) {
        this.refundStatus = refundStatus;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopNo(String shopNo) {
        this.shopNo = shopNo;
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

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUserIdxCode(Long updateUserIdxCode) {
        this.updateUserIdxCode = updateUserIdxCode;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public void setUserIdxCode(Long userIdxCode) {
        this.userIdxCode = userIdxCode;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

}

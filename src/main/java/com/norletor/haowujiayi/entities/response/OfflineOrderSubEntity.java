/*
 * Holds one serializable record of thirty-seven fields, each with a plain getter and setter. The
 * fields cover order and sub-order numbers, status codes, fee and profit amounts, creator and
 * updater codes and times, plus shop, warehouse and dispatch staff details. No method derives one
 * field from another or validates a value, so each getter returns exactly what its setter last
 * stored. Long fields are boxed and may be null, int fields default to 0, and every time is kept
 * as a String.
 */
package com.norletor.haowujiayi.entities.response;

import java.io.Serializable;

public class OfflineOrderSubEntity implements Serializable {

    /**
     * idx is a boxed Long, so getIdx() returns null on an unset record, and assigning that result
     * to a long throws NullPointerException.
     */
    private Long idx;
    /**
     * orderNo and subOrderNo are separate strings, and nothing here ties a sub-order number to its
     * order number.
     */
    private String orderNo;
    private String subOrderNo;
    /**
     * Status fields are primitive ints, so an unset status reads 0 and looks the same as one
     * explicitly set to 0.
     */
    private int orderStatus;
    private int refundStatus;
    /**
     * The fee fields are independent ints, and orderRealFee is not computed from the others here.
     * For example, with orderSaleFee 1000, orderDiscountFee 100 and freight 50, the stored real
     * fee is whatever was set, not necessarily 950.
     */
    private int orderSaleFee;
    private int orderDiscountFee;
    private int freight;
    private int orderRealFee;
    private int tax;
    private int weight;
    /**
     * isDraw, isIncome and isAdjust are ints rather than booleans, so any integer can be stored
     * and callers decide which values count as set.
     */
    private int isDraw;
    private int isIncome;
    private int totalNum;
    private int lockDeductionFee;
    private int status;
    /**
     * profitMoney and userProfitMoney are separate values; neither is derived from the other or
     * from the order fees.
     */
    private int profitMoney;
    private int userProfitMoney;
    private int profitStatus;
    private int isAdjust;
    /**
     * stockSource and outOrderStatus are int codes kept exactly as set, with no range enforced.
     */
    private int stockSource;
    private int outOrderStatus;
    /**
     * createUserIdxCode and updateUserIdxCode are boxed Longs and may be null.
     */
    private Long createUserIdxCode;
    /**
     * createTime and updateTime are Strings, so comparing them as times needs parsing by the
     * caller.
     */
    private String createTime;
    private Long updateUserIdxCode;
    private String updateTime;
    /**
     * version is a primitive int defaulting to 0, and nothing here increments it when other fields
     * change.
     */
    private int version;
    /**
     * idxCode is a boxed Long separate from idx, and no code in this class links the two.
     */
    private Long idxCode;
    private String remark;
    private Long shopIdx;
    private String warehouseNo;
    /**
     * shipOrderTime, profitTime and finishTime are Strings that stay null until set, and no
     * ordering between them is checked.
     */
    private String shipOrderTime;
    private String profitTime;
    private String finishTime;
    /**
     * The three dispatch staff fields are set independently, so a record may carry a staff idx
     * with no name or phone.
     */
    private Long dispatchStaffIdx;
    private String dispatchStaffName;
    private String dispatchStaffPhone;

    public Long getIdx() {
        return idx;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getSubOrderNo() {
        return subOrderNo;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public int getOrderSaleFee() {
        return orderSaleFee;
    }

    public int getOrderDiscountFee() {
        return orderDiscountFee;
    }

    public int getFreight() {
        return freight;
    }

    /**
     * Returns the stored value only; it may differ from a sum computed from the other fee fields.
     */
    public int getOrderRealFee() {
        return orderRealFee;
    }

    public int getTax() {
        return tax;
    }

    public int getWeight() {
        return weight;
    }

    public int getIsDraw() {
        return isDraw;
    }

    public int getIsIncome() {
        return isIncome;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public int getLockDeductionFee() {
        return lockDeductionFee;
    }

    public int getStatus() {
        return status;
    }

    public int getProfitMoney() {
        return profitMoney;
    }

    public int getUserProfitMoney() {
        return userProfitMoney;
    }

    public int getProfitStatus() {
        return profitStatus;
    }

    public int getIsAdjust() {
        return isAdjust;
    }

    public int getStockSource() {
        return stockSource;
    }

    public int getOutOrderStatus() {
        return outOrderStatus;
    }

    public Long getCreateUserIdxCode() {
        return createUserIdxCode;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Long getUpdateUserIdxCode() {
        return updateUserIdxCode;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getVersion() {
        return version;
    }

    public Long getIdxCode() {
        return idxCode;
    }

    public String getRemark() {
        return remark;
    }

    public Long getShopIdx() {
        return shopIdx;
    }

    public String getWarehouseNo() {
        return warehouseNo;
    }

    public String getShipOrderTime() {
        return shipOrderTime;
    }

    public String getProfitTime() {
        return profitTime;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public Long getDispatchStaffIdx() {
        return dispatchStaffIdx;
    }

    public String getDispatchStaffName() {
        return dispatchStaffName;
    }

    public String getDispatchStaffPhone() {
        return dispatchStaffPhone;
    }

    /**
     * Setters assign directly without validation, so null identifiers and negative amounts are
     * accepted as given.
     */
    public void setIdx(Long idx) {
        this.idx = idx;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setSubOrderNo(String subOrderNo) {
        this.subOrderNo = subOrderNo;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setRefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
    }

    public void setOrderSaleFee(int orderSaleFee) {
        this.orderSaleFee = orderSaleFee;
    }

    public void setOrderDiscountFee(int orderDiscountFee) {
        this.orderDiscountFee = orderDiscountFee;
    }

    public void setFreight(int freight) {
        this.freight = freight;
    }

    public void setOrderRealFee(int orderRealFee) {
        this.orderRealFee = orderRealFee;
    }

    public void setTax(int tax) {
        this.tax = tax;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void setIsDraw(int isDraw) {
        this.isDraw = isDraw;
    }

    public void setIsIncome(int isIncome) {
        this.isIncome = isIncome;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public void setLockDeductionFee(int lockDeductionFee) {
        this.lockDeductionFee = lockDeductionFee;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setProfitMoney(int profitMoney) {
        this.profitMoney = profitMoney;
    }

    public void setUserProfitMoney(int userProfitMoney) {
        this.userProfitMoney = userProfitMoney;
    }

    public void setProfitStatus(int profitStatus) {
        this.profitStatus = profitStatus;
    }

    public void setIsAdjust(int isAdjust) {
        this.isAdjust = isAdjust;
    }

    public void setStockSource(int stockSource) {
        this.stockSource = stockSource;
    }

    public void setOutOrderStatus(int outOrderStatus) {
        this.outOrderStatus = outOrderStatus;
    }

    public void setCreateUserIdxCode(Long createUserIdxCode) {
        this.createUserIdxCode = createUserIdxCode;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setUpdateUserIdxCode(Long updateUserIdxCode) {
        this.updateUserIdxCode = updateUserIdxCode;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setIdxCode(Long idxCode) {
        this.idxCode = idxCode;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShopIdx(Long shopIdx) {
        this.shopIdx = shopIdx;
    }

    public void setWarehouseNo(String warehouseNo) {
        this.warehouseNo = warehouseNo;
    }

    public void setShipOrderTime(String shipOrderTime) {
        this.shipOrderTime = shipOrderTime;
    }

    public void setProfitTime(String profitTime) {
        this.profitTime = profitTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public void setDispatchStaffIdx(Long dispatchStaffIdx) {
        this.dispatchStaffIdx = dispatchStaffIdx;
    }

    public void setDispatchStaffName(String dispatchStaffName) {
        this.dispatchStaffName = dispatchStaffName;
    }

    public void setDispatchStaffPhone(String dispatchStaffPhone) {
        this.dispatchStaffPhone = dispatchStaffPhone;
    }
}

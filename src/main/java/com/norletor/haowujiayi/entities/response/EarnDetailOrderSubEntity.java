/*
 * Describes one sub-order in an earnings detail, together with the list of item entities bought in
 * it. Most fields are pass-through properties. The two profit fields groupProfitMoney and
 * userProfitMoney are double, and each has a second setter taking an int, while profitMoney stays
 * a String. Order-level totals such as orderSaleFee, orderRealFee, orderDiscountFee, freight, tax
 * and totalNum are stored as given and never recomputed from orderItemList, so they can differ
 * from the items' sums without any check.
 */
package com.norletor.haowujiayi.entities.response;

import java.util.List;

/**
 * Built empty through the default constructor and filled via setters. No field has an initial
 * value, so orderItemList stays null until setOrderItemList runs.
 */
public class EarnDetailOrderSubEntity {
//createTime
//createUserIdxCode
//expressCode
//freight
//groupProfitMoney
//idx
//idxCode
//isDraw
//isIncome
//lockDeductionFee
//logisticsNo
//logisticsTime
//orderDiscountFee
//orderItemList
//orderNo
//orderRealFee
//orderSaleFee
//orderStatus
//outOrderStatus
//profitMoney
//profitStatus
//profitTime
//refundStatus
//remark
//shopIdx
//status
//stockSource
//subOrderNo
//tax
//totalNum
//updateTime
//updateUserIdxCode
//userProfitMoney
//version
//warehouseNo
//weight

private long createTime;
private String createUserIdxCode;
private String expressCode;
    public long getCreateTime() {
        return createTime;
    }
 
    public String getCreateUserIdxCode() {
        return createUserIdxCode;
    }
 
    public String getExpressCode() {
        return expressCode;
    }
 
    public int getFreight() {
        return freight;
    }
 
    /**
     * Returns a double, so a caller that needs exact cents must round; for example, 0.1 plus 0.2
     * gives 0.30000000000000004.
     */
    public double getGroupProfitMoney() {
        return groupProfitMoney;
    }
 
    public String getIdx() {
        return idx;
    }
 
    public String getIdxCode() {
        return idxCode;
    }
 
    public int getIsDraw() {
        return isDraw;
    }
 
    public int getIsIncome() {
        return isIncome;
    }
 
    public int getLockDeductionFee() {
        return lockDeductionFee;
    }
 
    public String getLogisticsNo() {
        return logisticsNo;
    }
 
    public long getLogisticsTime() {
        return logisticsTime;
    }
 
    public int getOrderDiscountFee() {
        return orderDiscountFee;
    }
 
    /**
     * Returns the stored list itself rather than a copy, so adding or removing items through it
     * changes this entity. It is null when never set.
     */
    public List<EarnDetailOrderItemListEntity> getOrderItemList() {
        return orderItemList;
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
 
    public int getOutOrderStatus() {
        return outOrderStatus;
    }
 
    /**
     * Unlike the two double profit fields, profitMoney comes back as the stored String and can be
     * null.
     */
    public String getProfitMoney() {
        return profitMoney;
    }
 
    public int getProfitStatus() {
        return profitStatus;
    }
 
    public long getProfitTime() {
        return profitTime;
    }
 
    public int getRefundStatus() {
        return refundStatus;
    }
 
    public String getRemark() {
        return remark;
    }
 
    public String getShopIdx() {
        return shopIdx;
    }
 
    public int getStatus() {
        return status;
    }
 
    public int getStockSource() {
        return stockSource;
    }
 
    public String getSubOrderNo() {
        return subOrderNo;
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
 
    public double getUserProfitMoney() {
        return userProfitMoney;
    }
 
    public int getVersion() {
        return version;
    }
 
    public String getWarehouseNo() {
        return warehouseNo;
    }
 
    public int getWeight() {
        return weight;
    }
 
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
 
    public void setCreateUserIdxCode(String createUserIdxCode) {
        this.createUserIdxCode = createUserIdxCode;
    }
 
    public void setExpressCode(String expressCode) {
        this.expressCode = expressCode;
    }
 
    public void setFreight(int freight) {
        this.freight = freight;
    }
 
    public void setGroupProfitMoney(double groupProfitMoney) {
        this.groupProfitMoney = groupProfitMoney;
    }
 
    /**
     * Overload for whole amounts. Java widens the int to double on assignment, so 12 is stored as
     * 12.0 and both setters leave the same kind of value in the field.
     */
    public void setGroupProfitMoney(int groupProfitMoney) {
        this.groupProfitMoney = groupProfitMoney;
    }
 
    public void setIdx(String idx) {
        this.idx = idx;
    }
 
    public void setIdxCode(String idxCode) {
        this.idxCode = idxCode;
    }
 
    public void setIsDraw(int isDraw) {
        this.isDraw = isDraw;
    }
 
    public void setIsIncome(int isIncome) {
        this.isIncome = isIncome;
    }
 
    public void setLockDeductionFee(int lockDeductionFee) {
        this.lockDeductionFee = lockDeductionFee;
    }
 
    public void setLogisticsNo(String logisticsNo) {
        this.logisticsNo = logisticsNo;
    }
 
    public void setLogisticsTime(long logisticsTime) {
        this.logisticsTime = logisticsTime;
    }
 
    public void setOrderDiscountFee(int orderDiscountFee) {
        this.orderDiscountFee = orderDiscountFee;
    }
 
    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list show up
     * in getOrderItemList.
     */
    public void setOrderItemList(List<EarnDetailOrderItemListEntity> orderItemList) {
        this.orderItemList = orderItemList;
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
 
    public void setOutOrderStatus(int outOrderStatus) {
        this.outOrderStatus = outOrderStatus;
    }
 
    public void setProfitMoney(String profitMoney) {
        this.profitMoney = profitMoney;
    }
 
    public void setProfitStatus(int profitStatus) {
        this.profitStatus = profitStatus;
    }
 
    public void setProfitTime(long profitTime) {
        this.profitTime = profitTime;
    }
 
    public void setRefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
    }
 
    public void setRemark(String remark) {
        this.remark = remark;
    }
 
    public void setShopIdx(String shopIdx) {
        this.shopIdx = shopIdx;
    }
 
    public void setStatus(int status) {
        this.status = status;
    }
 
    public void setStockSource(int stockSource) {
        this.stockSource = stockSource;
    }
 
    public void setSubOrderNo(String subOrderNo) {
        this.subOrderNo = subOrderNo;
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
 
    public void setUserProfitMoney(double userProfitMoney) {
        this.userProfitMoney = userProfitMoney;
    }
 
    /**
     * Uses the same widening as setGroupProfitMoney(int): an argument of 3 is stored as 3.0.
     */
    public void setUserProfitMoney(int userProfitMoney) {
        this.userProfitMoney = userProfitMoney;
    }
 
    public void setVersion(int version) {
        this.version = version;
    }
 
    public void setWarehouseNo(String warehouseNo) {
        this.warehouseNo = warehouseNo;
    }
 
    public void setWeight(int weight) {
        this.weight = weight;
    }

private int freight;//运费
/**
 * A double rather than an int, so fractional amounts fit here, while the fee fields below, all
 * int, cannot hold them.
 */
private double groupProfitMoney;
private String idx;
private String idxCode;
/**
 * isDraw and isIncome are int, not boolean, so any integer is accepted; the class does not limit
 * them to 0 and 1.
 */
private int isDraw;
private int isIncome;
private int lockDeductionFee;

private String logisticsNo;//快递单号
private long logisticsTime;//快递时间
private int orderDiscountFee;//订单折扣
/**
 * The elements are EarnDetailOrderItemListEntity, which repeats orderNo and subOrderNo so each
 * item carries the keys of this sub-order.
 */
private List<EarnDetailOrderItemListEntity> orderItemList;
private String orderNo;//订单编号

private int orderRealFee;//订单实付
private int orderSaleFee;//售价
/**
 * orderStatus, outOrderStatus, status, profitStatus and refundStatus are separate raw ints, and
 * setting one never updates another.
 */
private int orderStatus;//订单状态
private int outOrderStatus;
private String profitMoney;

private int profitStatus;
/**
 * The timestamps here (createTime, logisticsTime, profitTime and updateTime) are primitive long,
 * so an unset one reads as 0.
 */
private long profitTime;
private int refundStatus;
private String remark;
private String shopIdx;

private int status;//订单子状态
private int stockSource;
private String subOrderNo;
private int tax;//税费
private int totalNum;//购买数量

private long updateTime;
private String updateUserIdxCode;
private double userProfitMoney;
private int version;
private String warehouseNo;

/**
 * A plain int with no unit conversion; the value is returned exactly as set.
 */
private int weight;//重量



}

/*
 * Carries one set of price and profit figures for an item, and ProductEntity refers to it through
 * its itemPriceGgpo field. The prices and platformProfit are stored as int, while the profit rates
 * and userProfit are stored as double. The class computes none of these figures from the others,
 * so whatever values are set are returned as is.
 */
package com.norletor.haowujiayi.entities.response;

import java.io.Serializable;

/**
 * 商品利润实体
 */
public class ProductEarnEntity implements Serializable {

    /**
     * The int fields start at 0 when never set, so a getter cannot tell an unset price from a real
     * zero.
     */
    private int buyingPrice;
    private Object createTime;
    private String idx;
    private int isHot;
    /**
     * ProductEntity also has an itemOfficialIdx field, and nothing here checks that the two values
     * match.
     */
    private String itemOfficialIdx;
    /**
     * platformProfit is an int while userProfit is a double, so a fractional platform profit must
     * be cast by the caller before setting it, which truncates it, whereas userProfit keeps the
     * fraction.
     */
    private int platformProfit;
    private double platformProfitRate;
    private int retailPrice;
    /**
     * Status, timestamps and version are kept as Object and handed back without any conversion.
     */
    private Object status;
    private int supplyPrice;
    private Object updateTime;
    private double userProfit;
    private double userProfitRate;
    private Object version;

    public int getBuyingPrice() {
        return buyingPrice;
    }

    public Object getCreateTime() {
        return createTime;
    }

    public String getIdx() {
        return idx;
    }

    public int getIsHot() {
        return isHot;
    }

    public String getItemOfficialIdx() {
        return itemOfficialIdx;
    }

    public int getPlatformProfit() {
        return platformProfit;
    }

    public double getPlatformProfitRate() {
        return platformProfitRate;
    }

    public int getRetailPrice() {
        return retailPrice;
    }

    public Object getStatus() {
        return status;
    }

    public int getSupplyPrice() {
        return supplyPrice;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public double getUserProfit() {
        return userProfit;
    }

    public double getUserProfitRate() {
        return userProfitRate;
    }

    public Object getVersion() {
        return version;
    }

    public void setBuyingPrice(int buyingPrice) {
        this.buyingPrice = buyingPrice;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public void setIdx(String idx) {
        this.idx = idx;
    }

    public void setIsHot(int isHot) {
        this.isHot = isHot;
    }

    public void setItemOfficialIdx(String itemOfficialIdx) {
        this.itemOfficialIdx = itemOfficialIdx;
    }

    public void setPlatformProfit(int platformProfit) {
        this.platformProfit = platformProfit;
    }

    public void setPlatformProfitRate(double platformProfitRate) {
        this.platformProfitRate = platformProfitRate;
    }

    public void setRetailPrice(int retailPrice) {
        this.retailPrice = retailPrice;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    public void setSupplyPrice(int supplyPrice) {
        this.supplyPrice = supplyPrice;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserProfit(double userProfit) {
        this.userProfit = userProfit;
    }

    public void setUserProfitRate(double userProfitRate) {
        this.userProfitRate = userProfitRate;
    }

    public void setVersion(Object version) {
        this.version = version;
    }
}

/*
 * Groups a shop's withdrawal totals in one bean with plain getters and setters. The amounts are
 * int and the ids long, while both timestamps are String.
 */
package com.norletor.haowujiayi.entities.response;

/**
 * Unlike the two entities above, this class is not Serializable. Its fields carry no access
 * modifier, so any class in this package can read or write them directly without going through the
 * setters.
 */
public class DrawNoteTotalEntity {
int applyDrawMoney;
String createTime;
/**
 * Primitive long, so an absent id reads as 0 rather than null.
 */
long idx;
 
    public int getApplyDrawMoney() {
        return applyDrawMoney;
    }
 
    public String getCreateTime() {
        return createTime;
    }
 
    public long getIdx() {
        return idx;
    }
 
    public int getInDrawMoney() {
        return inDrawMoney;
    }
 
    public long getShopId() {
        return shopId;
    }
 
    public int getStatus() {
        return status;
    }
 
    public int getTotalDrawMoney() {
        return totalDrawMoney;
    }
 
    public String getUpdateTime() {
        return updateTime;
    }
 
    public int getVersion() {
        return version;
    }
 
    public void setApplyDrawMoney(int applyDrawMoney) {
        this.applyDrawMoney = applyDrawMoney;
    }
 
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
 
    public void setIdx(long idx) {
        this.idx = idx;
    }
 
    public void setInDrawMoney(int inDrawMoney) {
        this.inDrawMoney = inDrawMoney;
    }
 
    public void setShopId(long shopId) {
        this.shopId = shopId;
    }
 
    public void setStatus(int status) {
        this.status = status;
    }
 
    public void setTotalDrawMoney(int totalDrawMoney) {
        this.totalDrawMoney = totalDrawMoney;
    }
 
    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
 
    public void setVersion(int version) {
        this.version = version;
    }

/**
 * Like the other amounts, this is an int, so no fractional part can be stored.
 */
int inDrawMoney;
long shopId;
int status;
int totalDrawMoney;
String updateTime;
int version;


}

/*
 * Serializable record of an order tied to a shop, holding ids, user details, recharge item name
 * and image, a fee, status codes and timestamps, plus a nested ShopInfoBean. Every method is a
 * direct getter or setter, with no validation or derived values.
 */
package com.norletor.haowujiayi.entities.response;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape; adding,
 * removing or retyping a field changes it and copies serialized before the change no longer read
 * back.
 */
public class OrderInfoByshopEntity implements Serializable {

    /**
     * The four time fields are longs holding whatever number was set, 0 when never set; nothing
     * here converts them or fixes their unit.
     */
    private long createTime;
    private String idx;
    /**
     * Stored as an int, so fractional values cannot be held and the largest value is
     * 2,147,483,647.
     */
    private int orderFee;
    private long payNotifyTime;
    private int payStatus;
    private long payTime;
    private String rechargeItemImg;
    private String rechargeItemName;
    private int rechargeType;
    private String shopIdx;
    /**
     * Java serialization writes this nested object as well, so serializing an instance whose
     * shopInfo is non-null works only if that object's class is serializable too.
     */
    private ShopInfoBean shopInfo;
    private int status;
    private long updateTime;
    private String userAccount;
    private String userIdx;
    private String userName;
    /**
     * version, payStatus, status and rechargeType are plain ints that default to 0, and their
     * setters accept any value.
     */
    private int version;

    public long getCreateTime() {
        return createTime;
    }

    public String getIdx() {
        return idx;
    }

    public int getOrderFee() {
        return orderFee;
    }

    public long getPayNotifyTime() {
        return payNotifyTime;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public long getPayTime() {
        return payTime;
    }

    public String getRechargeItemImg() {
        return rechargeItemImg;
    }

    public String getRechargeItemName() {
        return rechargeItemName;
    }

    public int getRechargeType() {
        return rechargeType;
    }

    public String getShopIdx() {
        return shopIdx;
    }

    public ShopInfoBean getShopInfo() {
        return shopInfo;
    }

    public int getStatus() {
        return status;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public String getUserIdx() {
        return userIdx;
    }

    public String getUserName() {
        return userName;
    }

    public int getVersion() {
        return version;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setIdx(String idx) {
        this.idx = idx;
    }

    public void setOrderFee(int orderFee) {
        this.orderFee = orderFee;
    }

    public void setPayNotifyTime(long payNotifyTime) {
        this.payNotifyTime = payNotifyTime;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    public void setRechargeItemImg(String rechargeItemImg) {
        this.rechargeItemImg = rechargeItemImg;
    }

    public void setRechargeItemName(String rechargeItemName) {
        this.rechargeItemName = rechargeItemName;
    }

    public void setRechargeType(int rechargeType) {
        this.rechargeType = rechargeType;
    }

    public void setShopIdx(String shopIdx) {
        this.shopIdx = shopIdx;
    }

    public void setShopInfo(ShopInfoBean shopInfo) {
        this.shopInfo = shopInfo;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public void setUserIdx(String userIdx) {
        this.userIdx = userIdx;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVersion(int version) {
        this.version = version;
    }

}

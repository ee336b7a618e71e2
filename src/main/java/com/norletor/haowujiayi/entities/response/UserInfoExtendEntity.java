/*
 * Holds extra per-user data as a mutable value object: invite codes, shop identifiers, a user
 * level, several milestone times and bookkeeping fields. It is reached through UserInfoEntity's
 * extension field and is Serializable, so it travels with its parent under Java serialization.
 * Every accessor reads or writes its field directly, with no checks or derived values.
 */
package com.norletor.haowujiayi.entities.response;

import java.io.Serializable;

/**
 * Only the implicit no-argument constructor exists, so any field may be null or 0 when a partly
 * filled instance is read.
 */
public class UserInfoExtendEntity implements Serializable {
    private String accountIdx;
    private long createTime;
    private String idx;
    /**
     * An int flag whose values the class does not interpret. It defaults to 0.
     */
    private int isPurchase168;
    /**
     * The code a user registered with is separate from userInviteCode below. Nothing here links or
     * compares the two.
     */
    private String regWithInviteCode;
    private String remark;
    /**
     * Only identifiers and text are held here: shopIdx, shopName and shopType. No shop object is
     * referenced, so keeping them consistent with other shop data is up to the caller.
     */
    private String shopIdx;
    private String shopName;
    private String shopType;
    private int status;
    private String timeOpenShop;
    /**
     * timeToReg is a long while timeOpenShop and the other timeTo fields are Strings. Sorting or
     * comparing these milestones needs conversion to a common form first.
     */
    private long timeToReg;
    private String timeToShopkeeper;
    /**
     * Five separately named fields, timeToY1 to timeToY5, rather than an indexed collection.
     * Supporting another step means adding a field and both accessors.
     */
    private String timeToY1;
    private String timeToY2;
    private String timeToY3;
    private String timeToY4;
    private String timeToY5;
    private long updateTime;
    private String userIdx;
    private String userInviteCode;
    /**
     * An int that defaults to 0. Nothing here ties it to the timeTo fields.
     */
    private int userLevel;
    private int version;
    private String wxGroup;

    public String getAccountIdx() {
        return this.accountIdx;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public String getIdx() {
        return this.idx;
    }

    public int getIsPurchase168() {
        return this.isPurchase168;
    }

    public String getRegWithInviteCode() {
        return this.regWithInviteCode;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getShopIdx() {
        return this.shopIdx;
    }

    public String getShopName() {
        return this.shopName;
    }

    public String getShopType() {
        return this.shopType;
    }

    public int getStatus() {
        return this.status;
    }

    public String getTimeOpenShop() {
        return this.timeOpenShop;
    }

    public long getTimeToReg() {
        return this.timeToReg;
    }

    public String getTimeToShopkeeper() {
        return this.timeToShopkeeper;
    }

    public String getTimeToY1() {
        return this.timeToY1;
    }

    public String getTimeToY2() {
        return this.timeToY2;
    }

    public String getTimeToY3() {
        return this.timeToY3;
    }

    public String getTimeToY4() {
        return this.timeToY4;
    }

    public String getTimeToY5() {
        return this.timeToY5;
    }

    public long getUpdateTime() {
        return this.updateTime;
    }

    public String getUserIdx() {
        return this.userIdx;
    }

    public String getUserInviteCode() {
        return this.userInviteCode;
    }

    public int getUserLevel() {
        return this.userLevel;
    }

    public int getVersion() {
        return this.version;
    }

    public String getWxGroup() {
        return this.wxGroup;
    }

    public void setAccountIdx(String accountIdx) {
        this.accountIdx = accountIdx;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setIdx(String idx) {
        this.idx = idx;
    }

    public void setIsPurchase168(int isPurchase168) {
        this.isPurchase168 = isPurchase168;
    }

    public void setRegWithInviteCode(String regWithInviteCode) {
        this.regWithInviteCode = regWithInviteCode;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShopIdx(String shopIdx) {
        this.shopIdx = shopIdx;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTimeOpenShop(String timeOpenShop) {
        this.timeOpenShop = timeOpenShop;
    }

    public void setTimeToReg(long timeToReg) {
        this.timeToReg = timeToReg;
    }

    public void setTimeToShopkeeper(String timeToShopkeeper) {
        this.timeToShopkeeper = timeToShopkeeper;
    }

    public void setTimeToY1(String timeToY1) {
        this.timeToY1 = timeToY1;
    }

    public void setTimeToY2(String timeToY2) {
        this.timeToY2 = timeToY2;
    }

    public void setTimeToY3(String timeToY3) {
        this.timeToY3 = timeToY3;
    }

    public void setTimeToY4(String timeToY4) {
        this.timeToY4 = timeToY4;
    }

    public void setTimeToY5(String timeToY5) {
        this.timeToY5 = timeToY5;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserIdx(String userIdx) {
        this.userIdx = userIdx;
    }

    public void setUserInviteCode(String userInviteCode) {
        this.userInviteCode = userInviteCode;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setWxGroup(String wxGroup) {
        this.wxGroup = wxGroup;
    }
}

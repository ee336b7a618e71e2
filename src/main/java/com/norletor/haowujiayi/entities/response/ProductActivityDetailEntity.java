/*
 * Describes one promotional activity attached to a product, using a single flat set of fields that
 * covers coupon, group-buying and seckill data plus audit and status values. Each field has a
 * getter and setter that store or return it unchanged, with no checks or derived values. Any field
 * never set keeps 0 if it is an int and null if it is a String or Long.
 */
package com.norletor.haowujiayi.entities.response;

import java.io.Serializable;

/**
 * Implements Serializable without a serialVersionUID, so the runtime computes one from the class
 * shape and any field change breaks reading older serialized copies. Every field is a String, int
 * or Long, so serialization does not fail on field types.
 */
public class ProductActivityDetailEntity implements Serializable {
    private int status;
    private String createByMemberIdx;
    /**
     * All time values in this class are Strings, including createTime, updateTime and the seckill,
     * group and receive begin and end fields, plus useEffectiveBeginCopy1 and
     * useEffectiveEndCopy1. Nothing parses them or checks that a begin precedes its end, so
     * ordering or expiry checks must parse them first.
     */
    private String createTime;
    private String updateByMemberIdx;
    private String updateTime;
    /**
     * version is a primitive int that reads 0 when unset. Nothing here increments it; only its
     * setter changes it.
     */
    private int version;
    private String idx;
    private int isBack;
    /**
     * itemPrice, groupItemPrice and seckillItemPrice are separate int prices with no stated unit.
     * None is computed from another or from discount, so each must be set explicitly.
     */
    private int itemPrice;
    private int groupItemPrice;
    private int groupValidityNum;
    private int groupValidityTime;
    private int collageGroupBuyingAccount;
    private String cnName;
    /**
     * amount, usedAmount and claimAmount are independent ints. Nothing checks that usedAmount or
     * claimAmount stays within amount, and unset values read 0.
     */
    private int amount;
    private int usedAmount;
    /**
     * type, limitType, timeStatus, drawType, timeAndUseStatus, couponStatus and isBack are raw int
     * codes with no enum or constant defined here. Their meanings come from whatever produced the
     * data, and an unset code reads 0.
     */
    private int type;
    private int claimAmount;
    private int discount;
    private String ext;
    /**
     * itemXcxIdx is a boxed Long and may be null. Unboxing its getter into a long throws
     * NullPointerException when it is unset.
     */
    private Long itemXcxIdx;
    private String img;
    private int limitType;
    /**
     * An unset limitCount reads 0, which cannot be told apart from an explicit 0.
     */
    private int limitCount;
    private int timeStatus;
    private int drawType;
    private String useEffectiveBeginCopy1;
    private String useEffectiveEndCopy1;
    private String itemName;
    private int timeAndUseStatus;
    private String title;
    private int couponStatus;
    private String seckillBeginTime;
    private String seckillEndTime;
    private int seckillItemPrice;
    private int seckillItemNum;
    private String groupBeginTime;
    private String groupEndTime;
    /**
     * idxCode is a Long here, while OrderProductEntity keeps its idxCode as a String, so comparing
     * the two needs an explicit conversion. It may also be null.
     */
    private Long idxCode;
    /**
     * circulation is a primitive int, so an absent value and an explicit 0 look the same.
     */
    private int circulation;
    private String receiveEffectiveBegin;
    private String receiveEffectiveEnd;

    /**
     * The accessors for receiveEffectiveBegin, receiveEffectiveEnd, circulation and idxCode come
     * before the rest. The order has no effect, since each pair touches only its own field.
     */
    public void setReceiveEffectiveBegin(String receiveEffectiveBegin) {
        this.receiveEffectiveBegin = receiveEffectiveBegin;
    }

    public void setReceiveEffectiveEnd(String receiveEffectiveEnd) {
        this.receiveEffectiveEnd = receiveEffectiveEnd;
    }

    public String getReceiveEffectiveBegin() {
        return receiveEffectiveBegin;
    }

    public String getReceiveEffectiveEnd() {
        return receiveEffectiveEnd;
    }

    public int getCirculation() {
        return circulation;
    }

    public void setCirculation(int circulation) {
        this.circulation = circulation;
    }

    public Long getIdxCode() {
        return idxCode;
    }

    public void setIdxCode(Long idxCode) {
        this.idxCode = idxCode;
    }

    public int getStatus() {
        return status;
    }

    public String getCreateByMemberIdx() {
        return createByMemberIdx;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUpdateByMemberIdx() {
        return updateByMemberIdx;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getVersion() {
        return version;
    }

    public String getIdx() {
        return idx;
    }

    public int getIsBack() {
        return isBack;
    }

    public int getItemPrice() {
        return itemPrice;
    }

    public int getGroupItemPrice() {
        return groupItemPrice;
    }

    public int getGroupValidityNum() {
        return groupValidityNum;
    }

    public int getGroupValidityTime() {
        return groupValidityTime;
    }

    public int getCollageGroupBuyingAccount() {
        return collageGroupBuyingAccount;
    }

    public String getCnName() {
        return cnName;
    }

    public int getAmount() {
        return amount;
    }

    public int getUsedAmount() {
        return usedAmount;
    }

    public int getType() {
        return type;
    }

    public int getClaimAmount() {
        return claimAmount;
    }

    public int getDiscount() {
        return discount;
    }

    public String getExt() {
        return ext;
    }

    public Long getItemXcxIdx() {
        return itemXcxIdx;
    }

    public String getImg() {
        return img;
    }

    public int getLimitType() {
        return limitType;
    }

    public int getLimitCount() {
        return limitCount;
    }

    public int getTimeStatus() {
        return timeStatus;
    }

    public int getDrawType() {
        return drawType;
    }

    public String getUseEffectiveBeginCopy1() {
        return useEffectiveBeginCopy1;
    }

    public String getUseEffectiveEndCopy1() {
        return useEffectiveEndCopy1;
    }

    public String getItemName() {
        return itemName;
    }

    public int getTimeAndUseStatus() {
        return timeAndUseStatus;
    }

    public String getTitle() {
        return title;
    }

    public int getCouponStatus() {
        return couponStatus;
    }

    public String getSeckillBeginTime() {
        return seckillBeginTime;
    }

    public String getSeckillEndTime() {
        return seckillEndTime;
    }

    public int getSeckillItemPrice() {
        return seckillItemPrice;
    }

    public int getSeckillItemNum() {
        return seckillItemNum;
    }

    public String getGroupBeginTime() {
        return groupBeginTime;
    }

    public String getGroupEndTime() {
        return groupEndTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setCreateByMemberIdx(String createByMemberIdx) {
        this.createByMemberIdx = createByMemberIdx;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setUpdateByMemberIdx(String updateByMemberIdx) {
        this.updateByMemberIdx = updateByMemberIdx;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setIdx(String idx) {
        this.idx = idx;
    }

    public void setIsBack(int isBack) {
        this.isBack = isBack;
    }

    public void setItemPrice(int itemPrice) {
        this.itemPrice = itemPrice;
    }

    public void setGroupItemPrice(int groupItemPrice) {
        this.groupItemPrice = groupItemPrice;
    }

    public void setGroupValidityNum(int groupValidityNum) {
        this.groupValidityNum = groupValidityNum;
    }

    public void setGroupValidityTime(int groupValidityTime) {
        this.groupValidityTime = groupValidityTime;
    }

    public void setCollageGroupBuyingAccount(int collageGroupBuyingAccount) {
        this.collageGroupBuyingAccount = collageGroupBuyingAccount;
    }

    public void setCnName(String cnName) {
        this.cnName = cnName;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setUsedAmount(int usedAmount) {
        this.usedAmount = usedAmount;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setClaimAmount(int claimAmount) {
        this.claimAmount = claimAmount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setItemXcxIdx(Long itemXcxIdx) {
        this.itemXcxIdx = itemXcxIdx;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setLimitType(int limitType) {
        this.limitType = limitType;
    }

    public void setLimitCount(int limitCount) {
        this.limitCount = limitCount;
    }

    public void setTimeStatus(int timeStatus) {
        this.timeStatus = timeStatus;
    }

    public void setDrawType(int drawType) {
        this.drawType = drawType;
    }

    public void setUseEffectiveBeginCopy1(String useEffectiveBeginCopy1) {
        this.useEffectiveBeginCopy1 = useEffectiveBeginCopy1;
    }

    public void setUseEffectiveEndCopy1(String useEffectiveEndCopy1) {
        this.useEffectiveEndCopy1 = useEffectiveEndCopy1;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setTimeAndUseStatus(int timeAndUseStatus) {
        this.timeAndUseStatus = timeAndUseStatus;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCouponStatus(int couponStatus) {
        this.couponStatus = couponStatus;
    }

    public void setSeckillBeginTime(String seckillBeginTime) {
        this.seckillBeginTime = seckillBeginTime;
    }

    public void setSeckillEndTime(String seckillEndTime) {
        this.seckillEndTime = seckillEndTime;
    }

    public void setSeckillItemPrice(int seckillItemPrice) {
        this.seckillItemPrice = seckillItemPrice;
    }

    public void setSeckillItemNum(int seckillItemNum) {
        this.seckillItemNum = seckillItemNum;
    }

    public void setGroupBeginTime(String groupBeginTime) {
        this.groupBeginTime = groupBeginTime;
    }

    public void setGroupEndTime(String groupEndTime) {
        this.groupEndTime = groupEndTime;
    }

}

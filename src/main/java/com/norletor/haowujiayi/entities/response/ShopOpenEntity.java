/*
 * Holds the details of one shop opening as a mutable value object: location text, coordinates,
 * contact and description, audit state, template references and timestamps. Each accessor reads or
 * writes its field directly, with no checks or derived values, so unset Strings read back as null
 * and unset numbers as 0. The class implements Serializable, so instances can go through Java
 * serialization unchanged.
 */
package com.norletor.haowujiayi.entities.response;

import java.io.Serializable;

/**
 * Only the implicit no-argument constructor exists, so an instance is filled one setter at a time
 * and may be partly populated.
 */
public class ShopOpenEntity implements Serializable {

    private String address;
    /**
     * Time values here mix types: applyTime, createTime and updateTime are longs, while auditTime,
     * timeOpen and timeOpenAfter7Days are Strings. Code that orders or compares them must convert
     * them first.
     */
    private long applyTime;
    /**
     * An int that defaults to 0, while auditType is free text. The class does not relate the two.
     */
    private int auditStatus;
    private String auditTime;
    private String auditType;
    /**
     * The lowercase "idx" is part of the accessor names getChannelAccountidx and
     * setChannelAccountidx, so callers must match that exact spelling.
     */
    private String channelAccountidx;
    private String channelshoptemplateIdx;
    /**
     * Held as a String rather than a boolean, so any yes/no meaning is encoded in text the caller
     * must interpret. Null means it was never set.
     */
    private String checked;
    private String city;
    private long createTime;
    private String district;
    private String idx;
    private String image;
    /**
     * Latitude and longitude are kept as text. Any distance or map calculation must parse them and
     * handle null or malformed values.
     */
    private String latitude;
    private String longitude;
    private String name;
    private String openId;
    private String province;
    private String shopLevel;
    private String shopPhone;
    private String shortInfo;
    private int status;
    /**
     * Spelled as it stands in both accessors. It is a String and is independent of the int version
     * field below.
     */
    private String tempateVersion;
    private String timeOpen;
    /**
     * Stored independently. The class does not compute it from timeOpen, so setting timeOpen
     * leaves this value unchanged.
     */
    private String timeOpenAfter7Days;
    private long updateTime;
    private String userIdx;
    /**
     * An int that defaults to 0. It is not connected to tempateVersion.
     */
    private int version;
    /**
     * A String flag whose values the class does not interpret.
     */
    private String whetherReceive;
    private String wxNickName;

    public String getAddress() {
        return this.address;
    }

    public long getApplyTime() {
        return this.applyTime;
    }

    public int getAuditStatus() {
        return this.auditStatus;
    }

    public String getAuditTime() {
        return this.auditTime;
    }

    public String getAuditType() {
        return this.auditType;
    }

    public String getChannelAccountidx() {
        return this.channelAccountidx;
    }

    public String getChannelshoptemplateIdx() {
        return this.channelshoptemplateIdx;
    }

    public String getChecked() {
        return this.checked;
    }

    public String getCity() {
        return this.city;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public String getDistrict() {
        return this.district;
    }

    public String getIdx() {
        return this.idx;
    }

    public String getImage() {
        return this.image;
    }

    public String getLatitude() {
        return this.latitude;
    }

    public String getLongitude() {
        return this.longitude;
    }

    public String getName() {
        return this.name;
    }

    public String getOpenId() {
        return this.openId;
    }

    public String getProvince() {
        return this.province;
    }

    public String getShopLevel() {
        return this.shopLevel;
    }

    public String getShopPhone() {
        return this.shopPhone;
    }

    public String getShortInfo() {
        return this.shortInfo;
    }

    public int getStatus() {
        return this.status;
    }

    public String getTempateVersion() {
        return this.tempateVersion;
    }

    public String getTimeOpen() {
        return this.timeOpen;
    }

    public String getTimeOpenAfter7Days() {
        return this.timeOpenAfter7Days;
    }

    public long getUpdateTime() {
        return this.updateTime;
    }

    public String getUserIdx() {
        return this.userIdx;
    }

    public int getVersion() {
        return this.version;
    }

    public String getWhetherReceive() {
        return this.whetherReceive;
    }

    public String getWxNickName() {
        return this.wxNickName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setApplyTime(long applyTime) {
        this.applyTime = applyTime;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public void setAuditType(String auditType) {
        this.auditType = auditType;
    }

    public void setChannelAccountidx(String channelAccountidx) {
        this.channelAccountidx = channelAccountidx;
    }

    public void setChannelshoptemplateIdx(String channelshoptemplateIdx) {
        this.channelshoptemplateIdx = channelshoptemplateIdx;
    }

    public void setChecked(String checked) {
        this.checked = checked;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setIdx(String idx) {
        this.idx = idx;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setShopLevel(String shopLevel) {
        this.shopLevel = shopLevel;
    }

    public void setShopPhone(String shopPhone) {
        this.shopPhone = shopPhone;
    }

    public void setShortInfo(String shortInfo) {
        this.shortInfo = shortInfo;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTempateVersion(String tempateVersion) {
        this.tempateVersion = tempateVersion;
    }

    public void setTimeOpen(String timeOpen) {
        this.timeOpen = timeOpen;
    }

    public void setTimeOpenAfter7Days(String timeOpenAfter7Days) {
        this.timeOpenAfter7Days = timeOpenAfter7Days;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserIdx(String userIdx) {
        this.userIdx = userIdx;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setWhetherReceive(String whetherReceive) {
        this.whetherReceive = whetherReceive;
    }

    public void setWxNickName(String wxNickName) {
        this.wxNickName = wxNickName;
    }
}

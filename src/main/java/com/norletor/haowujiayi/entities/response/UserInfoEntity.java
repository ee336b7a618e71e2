/*
 * Holds one user's profile as a mutable value object: account and contact details, location,
 * login-related strings, role data, status fields and a nested extension object. Each accessor
 * reads or writes its field directly with no validation, hashing or conversion. The nested
 * UserInfoExtendEntity is reached only through getGgpoChanneluserExt, and because both classes
 * implement Serializable, serializing a user writes the nested object along with it.
 */
package com.norletor.haowujiayi.entities.response;

import java.io.Serializable;

/**
 * Only the implicit no-argument constructor exists, so a fresh instance has null Strings, a null
 * extension and 0 for every numeric field.
 */
public class UserInfoEntity implements Serializable {
    private String account;
    private String area;
    private String birthday;
    /**
     * The lowercase "idx" matches the accessor names exactly.
     */
    private String channelAccountidx;
    private String city;
    private String country;
    private long createTime;
    private String email;
    /**
     * The setter stores the given reference, not a copy, so the same extension instance is shared
     * with the caller and changes made through either side are visible to both. It is null until
     * set.
     */
    private UserInfoExtendEntity ggpoChanneluserExt;
    private String headimgurl;
    private String idx;
    /**
     * Spelled as it stands in both accessors. It is an int whose values the class does not
     * interpret.
     */
    private int isFristReg;
    /**
     * An int, so only whole numbers fit. This differs from the String amounts used in
     * ShopEarnEntity, so combining the two requires conversion.
     */
    private int money;
    private String nickname;
    private String openid;
    /**
     * Kept as plain text like salt and smsCode. This class does no hashing, masking or comparison
     * with these values.
     */
    private String passwd;
    private String privilege;
    private String province;
    /**
     * A single String rather than a collection. Any list it represents is encoded in the text and
     * must be split by the reader.
     */
    private String roleIds;
    /**
     * Also a single String despite its name, so any map or list structure inside it must be parsed
     * by the caller.
     */
    private String roleIdxNameMapList;
    private String salt;
    private String sex;
    private String smsCode;
    /**
     * The int status and the String userStatus below are separate fields. Setting one leaves the
     * other as it was.
     */
    private int status;
    private String tel;
    private String unionid;
    private long updateTime;
    private String userStatus;
    /**
     * An int that stays 0 until set.
     */
    private int version;

    public String getAccount() {
        return this.account;
    }

    public String getArea() {
        return this.area;
    }

    public String getBirthday() {
        return this.birthday;
    }

    public String getChannelAccountidx() {
        return this.channelAccountidx;
    }

    public String getCity() {
        return this.city;
    }

    public String getCountry() {
        return this.country;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public String getEmail() {
        return this.email;
    }

    public UserInfoExtendEntity getGgpoChanneluserExt() {
        return this.ggpoChanneluserExt;
    }

    public String getHeadimgurl() {
        return this.headimgurl;
    }

    public String getIdx() {
        return this.idx;
    }

    public int getIsFristReg() {
        return this.isFristReg;
    }

    public int getMoney() {
        return this.money;
    }

    public String getNickname() {
        return this.nickname;
    }

    public String getOpenid() {
        return this.openid;
    }

    public String getPasswd() {
        return this.passwd;
    }

    public String getPrivilege() {
        return this.privilege;
    }

    public String getProvince() {
        return this.province;
    }

    public String getRoleIds() {
        return this.roleIds;
    }

    public String getRoleIdxNameMapList() {
        return this.roleIdxNameMapList;
    }

    public String getSalt() {
        return this.salt;
    }

    public String getSex() {
        return this.sex;
    }

    public String getSmsCode() {
        return this.smsCode;
    }

    public int getStatus() {
        return this.status;
    }

    public String getTel() {
        return this.tel;
    }

    public String getUnionid() {
        return this.unionid;
    }

    public long getUpdateTime() {
        return this.updateTime;
    }

    public String getUserStatus() {
        return this.userStatus;
    }

    public int getVersion() {
        return this.version;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setChannelAccountidx(String channelAccountidx) {
        this.channelAccountidx = channelAccountidx;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGgpoChanneluserExt(UserInfoExtendEntity userInfoExtendEntity) {
        this.ggpoChanneluserExt = userInfoExtendEntity;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public void setIdx(String idx) {
        this.idx = idx;
    }

    public void setIsFristReg(int isFristReg) {
        this.isFristReg = isFristReg;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setPasswd(String passwd) {
        this.passwd = passwd;
    }

    public void setPrivilege(String privilege) {
        this.privilege = privilege;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRoleIds(String roleIds) {
        this.roleIds = roleIds;
    }

    public void setRoleIdxNameMapList(String roleIdxNameMapList) {
        this.roleIdxNameMapList = roleIdxNameMapList;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}

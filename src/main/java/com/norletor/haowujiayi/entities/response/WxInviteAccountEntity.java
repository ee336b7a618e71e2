/*
 * Holds the details of one account: contact and platform text, counters, status codes, timestamps
 * and nested objects of types UserInfoEntity, UserInfoExtendEntity and ShopOpenEntity. Each of the
 * twenty-seven fields is read and written only through its own getter and setter, with no checks
 * or derived values. Eight fields are typed Object, so they return whatever was stored, and
 * callers must test the runtime type before casting.
 */
package com.norletor.haowujiayi.entities.response;

public class WxInviteAccountEntity {

    private String idx;
    private String linkMan;
    private String socialPlatforms;
    /**
     * Stored as an int, so a negative value is kept as given.
     */
    private int fansNumber;
    private String category;
    /**
     * An int, while the three brandFor fields after it are Strings, so the four cannot be handled
     * through one common type.
     */
    private int brandForprice;
    private String brandForperson;
    private String brandForconsumption;
    private String brandForgross;
    private int status;
    private int accountType;
    /**
     * Typed Object, like auditStatus, so whatever was stored (number, text or null) comes back
     * unchanged, and casting it needs a type check first.
     */
    private Object companyType;
    private String companyName;
    private Object auditStatus;
    /**
     * A long, while updateTime below is an Object, so the two timestamps need different handling.
     */
    private long createTime;
    private Object updateTime;
    private int version;
    /**
     * A nested object returned as the same reference that was set, so changes made through the
     * getter's result change the object held here.
     */
    private UserInfoEntity channeluser;
    private Object channeluserdraw;
    /**
     * Like channeluser, this is held by reference and is null until set.
     */
    private UserInfoExtendEntity ggpoChanneluserExt;
    /**
     * An Object rather than a boolean, so a null, a Boolean or any other value may come back and
     * must be checked before use.
     */
    private Object whetherWemedia;
    /**
     * Typed Object, unlike the int wxChatGruopNums in VIPNowEntity, so reading it as a number
     * means checking and casting its runtime type.
     */
    private Object wxChatGroupNums;
    private String wxPublicname;
    private String wxPublicno;
    /**
     * Also an Object, where VIPNowEntity and WXGroupEntity hold their groupMemberNums and
     * wxGroupMemberNums as int; a value stored here is not converted.
     */
    private Object groupMemberNums;
    private Object groupUsers;
    /**
     * Null until setChannelshop is called; getChannelshop returns that reference without copying.
     */
    private ShopOpenEntity channelshop;

    public int getAccountType() {
        return accountType;
    }

    public Object getAuditStatus() {
        return auditStatus;
    }

    public String getBrandForconsumption() {
        return brandForconsumption;
    }

    public String getBrandForgross() {
        return brandForgross;
    }

    public String getBrandForperson() {
        return brandForperson;
    }

    public int getBrandForprice() {
        return brandForprice;
    }

    public String getCategory() {
        return category;
    }

    public ShopOpenEntity getChannelshop() {
        return channelshop;
    }

    public UserInfoEntity getChanneluser() {
        return channeluser;
    }

    public Object getChanneluserdraw() {
        return channeluserdraw;
    }

    public String getCompanyName() {
        return companyName;
    }

    public Object getCompanyType() {
        return companyType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getFansNumber() {
        return fansNumber;
    }

    public UserInfoExtendEntity getGgpoChanneluserExt() {
        return ggpoChanneluserExt;
    }

    public Object getGroupMemberNums() {
        return groupMemberNums;
    }

    public Object getGroupUsers() {
        return groupUsers;
    }

    public String getIdx() {
        return idx;
    }

    public String getLinkMan() {
        return linkMan;
    }

    public String getSocialPlatforms() {
        return socialPlatforms;
    }

    public int getStatus() {
        return status;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public int getVersion() {
        return version;
    }

    public Object getWhetherWemedia() {
        return whetherWemedia;
    }

    public Object getWxChatGroupNums() {
        return wxChatGroupNums;
    }

    public String getWxPublicname() {
        return wxPublicname;
    }

    public String getWxPublicno() {
        return wxPublicno;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public void setAuditStatus(Object auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setBrandForconsumption(String brandForconsumption) {
        this.brandForconsumption = brandForconsumption;
    }

    public void setBrandForgross(String brandForgross) {
        this.brandForgross = brandForgross;
    }

    public void setBrandForperson(String brandForperson) {
        this.brandForperson = brandForperson;
    }

    public void setBrandForprice(int brandForprice) {
        this.brandForprice = brandForprice;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setChannelshop(ShopOpenEntity channelshop) {
        this.channelshop = channelshop;
    }

    public void setChanneluser(UserInfoEntity channeluser) {
        this.channeluser = channeluser;
    }

    public void setChanneluserdraw(Object channeluserdraw) {
        this.channeluserdraw = channeluserdraw;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyType(Object companyType) {
        this.companyType = companyType;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setFansNumber(int fansNumber) {
        this.fansNumber = fansNumber;
    }

    public void setGgpoChanneluserExt(UserInfoExtendEntity ggpoChanneluserExt) {
        this.ggpoChanneluserExt = ggpoChanneluserExt;
    }

    public void setGroupMemberNums(Object groupMemberNums) {
        this.groupMemberNums = groupMemberNums;
    }

    public void setGroupUsers(Object groupUsers) {
        this.groupUsers = groupUsers;
    }

    public void setIdx(String idx) {
        this.idx = idx;
    }

    public void setLinkMan(String linkMan) {
        this.linkMan = linkMan;
    }

    public void setSocialPlatforms(String socialPlatforms) {
        this.socialPlatforms = socialPlatforms;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setWhetherWemedia(Object whetherWemedia) {
        this.whetherWemedia = whetherWemedia;
    }

    public void setWxChatGroupNums(Object wxChatGroupNums) {
        this.wxChatGroupNums = wxChatGroupNums;
    }

    public void setWxPublicname(String wxPublicname) {
        this.wxPublicname = wxPublicname;
    }

    public void setWxPublicno(String wxPublicno) {
        this.wxPublicno = wxPublicno;
    }
}

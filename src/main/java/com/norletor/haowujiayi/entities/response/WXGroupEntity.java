/*
 * Holds one group record of fourteen fields, each reached only through its own getter and setter,
 * with no validation or derived values. Timestamps are not typed alike: createTime is a long,
 * while updateTime and wxGroupCreateTime are Strings, so code that compares or formats them must
 * treat each by its own type. Numeric fields read zero and String fields read null until they are
 * set.
 */
package com.norletor.haowujiayi.entities.response;

public class WXGroupEntity {

    private String accountIdx;
    /**
     * Stored as a long number, unlike updateTime below, which is kept as text.
     */
    private long createTime;
    private String idx;
    private int status;
    /**
     * Held as text, so any ordering by it follows String comparison rather than numeric time.
     */
    private String updateTime;
    private String userIdx;
    private int version;
    /**
     * An int code that nothing here checks; any value set is stored and returned unchanged.
     */
    private int wxGroupAuditStatus;
    private String wxGroupBarcode;
    /**
     * Also text, and separate from the numeric createTime; nothing here keeps the two in
     * agreement.
     */
    private String wxGroupCreateTime;
    /**
     * Nothing here compares it with any list, and negative values are stored as given.
     */
    private int wxGroupMemberNums;
    private String wxGroupName;
    private String wxGroupProveImage;
    private String wxGroupRemark;

    public String getAccountIdx() {
        return accountIdx;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getIdx() {
        return idx;
    }

    public int getStatus() {
        return status;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserIdx() {
        return userIdx;
    }

    public int getVersion() {
        return version;
    }

    public int getWxGroupAuditStatus() {
        return wxGroupAuditStatus;
    }

    public String getWxGroupBarcode() {
        return wxGroupBarcode;
    }

    public String getWxGroupCreateTime() {
        return wxGroupCreateTime;
    }

    public int getWxGroupMemberNums() {
        return wxGroupMemberNums;
    }

    public String getWxGroupName() {
        return wxGroupName;
    }

    public String getWxGroupProveImage() {
        return wxGroupProveImage;
    }

    public String getWxGroupRemark() {
        return wxGroupRemark;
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

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserIdx(String userIdx) {
        this.userIdx = userIdx;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setWxGroupAuditStatus(int wxGroupAuditStatus) {
        this.wxGroupAuditStatus = wxGroupAuditStatus;
    }

    public void setWxGroupBarcode(String wxGroupBarcode) {
        this.wxGroupBarcode = wxGroupBarcode;
    }

    public void setWxGroupCreateTime(String wxGroupCreateTime) {
        this.wxGroupCreateTime = wxGroupCreateTime;
    }

    public void setWxGroupMemberNums(int wxGroupMemberNums) {
        this.wxGroupMemberNums = wxGroupMemberNums;
    }

    public void setWxGroupName(String wxGroupName) {
        this.wxGroupName = wxGroupName;
    }

    public void setWxGroupProveImage(String wxGroupProveImage) {
        this.wxGroupProveImage = wxGroupProveImage;
    }

    public void setWxGroupRemark(String wxGroupRemark) {
        this.wxGroupRemark = wxGroupRemark;
    }
}

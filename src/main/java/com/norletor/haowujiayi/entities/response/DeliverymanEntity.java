/*
 * Holds one staff record of a shop as a plain bean in which each private field has a getter and
 * setter that pass the value straight through, with no validation. It is Serializable. The two
 * timestamps are boxed Long fields, but their setters take a primitive long, so each timestamp
 * field is null only until its setter runs.
 */
package com.norletor.haowujiayi.entities.response;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field changes that value for instances serialized earlier.
 */
public class DeliverymanEntity implements Serializable {
/**
 * createTime
 * idx
 * idxCode
 * isDefault
 * shopIdx
 * staffName
 * staffPhone
 * status
 * updateTime
 * version
 */

private Long createTime;//创建时间
private String idx;
private String idxCode;
private int isDefault;
private String shopIdx;
private String staffName;//姓名
    /**
     * Unboxes createTime with no null check, so createTime must be set before this is called.
     * getUpdateTime below returns 0 in the same situation.
     */
    public long getCreateTime() {
        return createTime;
    }
 
    public String getIdx() {
        return idx;
    }
 
    public String getIdxCode() {
        return idxCode;
    }
 
    public int getIsDefault() {
        return isDefault;
    }
 
    public String getShopIdx() {
        return shopIdx;
    }
 
    public String getStaffName() {
        return staffName;
    }
 
    public String getStaffPhone() {
        return staffPhone;
    }
 
    public int getStatus() {
        return status;
    }
 
    /**
     * updateTime is a boxed Long; this getter returns 0 while the field is still null.
     */
    public long getUpdateTime() {
        return updateTime == null ? 0L : updateTime;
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
 
    public void setIdxCode(String idxCode) {
        this.idxCode = idxCode;
    }
 
    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }
 
    public void setShopIdx(String shopIdx) {
        this.shopIdx = shopIdx;
    }
 
    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }
 
    public void setStaffPhone(String staffPhone) {
        this.staffPhone = staffPhone;
    }
 
    public void setStatus(int status) {
        this.status = status;
    }
 
    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
 
    public void setVersion(int version) {
        this.version = version;
    }

private String staffPhone;//号码

private int status;
private Long updateTime;//更新时间
private int version;

}

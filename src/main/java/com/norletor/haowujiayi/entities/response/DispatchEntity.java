/*
 * Carries one shop's delivery settings as a Serializable bean whose getters and setters pass
 * values through unchanged. Unlike the staff record, both timestamps and the start and end of the
 * send window are kept as String, so nothing here parses, orders or compares them and a caller
 * must do that itself. The numeric fields are primitive int and read 0 when never set.
 */
package com.norletor.haowujiayi.entities.response;

import java.io.Serializable;

/**
 * There is no declared serialVersionUID, so the serialized form's identity follows the field list.
 * Renaming or retyping a field affects instances stored earlier.
 */
public class DispatchEntity implements Serializable{
//createTime
//idx
//idxCode
//minAmount
//operateStatus
//sendEndTime
//sendStartTime
//shopIdx
//status
//updateTime
//version

private String createTime;
private String idx;
private String idxCode;


 
    public String getCreateTime() {
        return createTime;
    }
 
    public String getIdx() {
        return idx;
    }
 
    public String getIdxCode() {
        return idxCode;
    }
 
    public int getMinAmount() {
        return minAmount;
    }
 
    public int getOperateStatus() {
        return operateStatus;
    }
 
    public String getSendEndTime() {
        return sendEndTime;
    }
 
    public String getSendStartTime() {
        return sendStartTime;
    }
 
    public String getShopIdx() {
        return shopIdx;
    }
 
    public int getStatus() {
        return status;
    }
 
    public String getUpdateTime() {
        return updateTime;
    }
 
    public int getVersion() {
        return version;
    }
 
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
 
    public void setIdx(String idx) {
        this.idx = idx;
    }
 
    public void setIdxCode(String idxCode) {
        this.idxCode = idxCode;
    }
 
    public void setMinAmount(int minAmount) {
        this.minAmount = minAmount;
    }
 
    public void setOperateStatus(int operateStatus) {
        this.operateStatus = operateStatus;
    }
 
    public void setSendEndTime(String sendEndTime) {
        this.sendEndTime = sendEndTime;
    }
 
    public void setSendStartTime(String sendStartTime) {
        this.sendStartTime = sendStartTime;
    }
 
    public void setShopIdx(String shopIdx) {
        this.shopIdx = shopIdx;
    }
 
    public void setStatus(int status) {
        this.status = status;
    }
 
    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
 
    public void setVersion(int version) {
        this.version = version;
    }

/**
 * Primitive int, so an unset minimum reads as 0 and cannot be told apart from an explicit zero.
 */
private int minAmount;//最小配送金额
private int operateStatus;
/**
 * Not checked against sendStartTime, so an end earlier than the start is stored as given.
 */
private String sendEndTime;//结束时间
private String sendStartTime;//开始时间
private String shopIdx;
private int status;
private String updateTime;
private int version;



}

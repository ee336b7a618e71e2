/*
 * Holds one logistics entry: a display time string built from a timestamp, a remark, and id,
 * status and version fields that only the setters fill.
 */
package com.norletor.haowujiayi.entities.response;

import com.norletor.haowujiayi.core.util.DateUtils;

public class OrderLosisticsEntity {

    private long createTime;
    private String dateTime;
    private String idx;
    private String orderLogisticsIdx;
    private String remark;
    private int status;
    private String updateTime;
    private int version;


    /**
     * The only constructor, so code creating an entry must supply a time and a remark; it sets
     * dateTime and remark alone, leaving createTime, status and version at 0 and the other Strings
     * null.
     */
    public OrderLosisticsEntity(Long time, String remark) {
        // The timestamp is turned into text through DateUtils with a year-month-day then
        // hour:minute:second pattern; the raw number is not kept, so createTime stays 0 unless set
        // separately.
        this.dateTime = DateUtils.formatDate(time, "yyyy-MM-dd HH:mm:ss");
        this.remark = remark;
    }



    public long getCreateTime() {
        return createTime;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getIdx() {
        return idx;
    }

    public String getOrderLogisticsIdx() {
        return orderLogisticsIdx;
    }

    public String getRemark() {
        return remark;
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

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setIdx(String idx) {
        this.idx = idx;
    }

    public void setOrderLogisticsIdx(String orderLogisticsIdx) {
        this.orderLogisticsIdx = orderLogisticsIdx;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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
}

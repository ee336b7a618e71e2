/*
 * Holds one shop's summary counters: on-sale item count and seven-day flow, order and
 * promoted-member counts, each paired with a lastDay7 field for the same metric, plus an id,
 * status, version and timestamps. All values are plain ints or longs, set and read as given. The
 * class computes no differences or ratios, so any comparison between a current count and its
 * lastDay7 count is done by callers.
 */
package com.norletor.haowujiayi.entities.response;

public class ShopDataEntity {
    /**
     * createTime and updateTime are longs that read 0 when unset; this class fixes no unit or
     * epoch for them.
     */
    private long   createTime;
    /**
     * The counters are primitive ints, so a missing value reads as 0, and a caller dividing by a
     * lastDay7 count must guard against that zero.
     */
    private int day7FlowNum;// 七天流量
    private int day7MemberNum;// 7天推广会员数
    private int day7OrderNum;// 七天订单数
    private String idx;
    private int itemOnSaleNum; // 在售商品数
    private int lastDay7FlowNum;
    private int lastDay7MemberNum;
    private int lastDay7OrderNum;
    private String shopId;
    /**
     * status and version are ints with no range check.
     */
    private int status;
    private long   updateTime;
    private int version;

    public long getCreateTime() {
        return createTime;
    }

    public int getDay7FlowNum() {
        return day7FlowNum;
    }

    public int getDay7MemberNum() {
        return day7MemberNum;
    }

    public int getDay7OrderNum() {
        return day7OrderNum;
    }

    public String getIdx() {
        return idx;
    }

    public int getItemOnSaleNum() {
        return itemOnSaleNum;
    }

    public int getLastDay7FlowNum() {
        return lastDay7FlowNum;
    }

    public int getLastDay7MemberNum() {
        return lastDay7MemberNum;
    }

    public int getLastDay7OrderNum() {
        return lastDay7OrderNum;
    }

    public String getShopId() {
        return shopId;
    }

    public int getStatus() {
        return status;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public int getVersion() {
        return version;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDay7FlowNum(int day7FlowNum) {
        this.day7FlowNum = day7FlowNum;
    }

    public void setDay7MemberNum(int day7MemberNum) {
        this.day7MemberNum = day7MemberNum;
    }

    public void setDay7OrderNum(int day7OrderNum) {
        this.day7OrderNum = day7OrderNum;
    }

    public void setIdx(String idx) {
        this.idx = idx;
    }

    public void setItemOnSaleNum(int itemOnSaleNum) {
        this.itemOnSaleNum = itemOnSaleNum;
    }

    public void setLastDay7FlowNum(int lastDay7FlowNum) {
        this.lastDay7FlowNum = lastDay7FlowNum;
    }

    public void setLastDay7MemberNum(int lastDay7MemberNum) {
        this.lastDay7MemberNum = lastDay7MemberNum;
    }

    public void setLastDay7OrderNum(int lastDay7OrderNum) {
        this.lastDay7OrderNum = lastDay7OrderNum;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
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
}

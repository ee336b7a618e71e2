/*
 * Holds one product's price record: three int prices plus ids, audit slots and a type name, each
 * read and written through a plain getter and setter with no checks or logic between them. Values
 * are stored exactly as given, so any rule between prices, such as a selling price above the
 * supply price, is left to callers.
 */
package com.norletor.haowujiayi.entities.response;

import java.io.Serializable;

public class ProductPriceEntity implements Serializable {
    /**
     * The prices are primitive ints, so a price that was never set reads as 0 and cannot be told
     * apart from a real price of zero.
     */
    private int channelSupplyPrice; // 渠道价格
    /**
     * Fields typed Object hold whatever value was set, including null, so callers must check the
     * runtime type before casting.
     */
    private Object createByMemberIdx;
    private Object createTime;
    private String esTypeName;
    private Object ext;
    /**
     * Both id and idx are kept as separate strings; nothing in the class links them or checks them
     * against each other.
     */
    private String id;
    private String idx;
    private Object idxCode;
    private String itemOfficialIdx;
    /**
     * marketPrice has no label here; like the other prices it is a bare int with no unit or range
     * enforced, so a negative value is stored as given.
     */
    private int marketPrice;
    private Object minibuykerStock;
    private int sellingPrice; // 销售价格
    private Object status;
    private int supplyPrice; // 供应链价格 拿货价
    private Object updateByMemberIdx;
    private Object updateTime;
    private Object version;

    public int getChannelSupplyPrice() {
        return channelSupplyPrice;
    }

    public Object getCreateByMemberIdx() {
        return createByMemberIdx;
    }

    public Object getCreateTime() {
        return createTime;
    }

    public String getEsTypeName() {
        return esTypeName;
    }

    public Object getExt() {
        return ext;
    }

    public String getId() {
        return id;
    }

    public String getIdx() {
        return idx;
    }

    public Object getIdxCode() {
        return idxCode;
    }

    public String getItemOfficialIdx() {
        return itemOfficialIdx;
    }

    public int getMarketPrice() {
        return marketPrice;
    }

    public Object getMinibuykerStock() {
        return minibuykerStock;
    }

    public int getSellingPrice() {
        return sellingPrice;
    }

    public Object getStatus() {
        return status;
    }

    public int getSupplyPrice() {
        return supplyPrice;
    }

    public Object getUpdateByMemberIdx() {
        return updateByMemberIdx;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public Object getVersion() {
        return version;
    }

    public void setChannelSupplyPrice(int channelSupplyPrice) {
        this.channelSupplyPrice = channelSupplyPrice;
    }

    public void setCreateByMemberIdx(Object createByMemberIdx) {
        this.createByMemberIdx = createByMemberIdx;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public void setEsTypeName(String esTypeName) {
        this.esTypeName = esTypeName;
    }

    public void setExt(Object ext) {
        this.ext = ext;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdx(String idx) {
        this.idx = idx;
    }

    public void setIdxCode(Object idxCode) {
        this.idxCode = idxCode;
    }

    public void setItemOfficialIdx(String itemOfficialIdx) {
        this.itemOfficialIdx = itemOfficialIdx;
    }

    public void setMarketPrice(int marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setMinibuykerStock(Object minibuykerStock) {
        this.minibuykerStock = minibuykerStock;
    }

    public void setSellingPrice(int sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    public void setSupplyPrice(int supplyPrice) {
        this.supplyPrice = supplyPrice;
    }

    public void setUpdateByMemberIdx(Object updateByMemberIdx) {
        this.updateByMemberIdx = updateByMemberIdx;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public void setVersion(Object version) {
        this.version = version;
    }
}

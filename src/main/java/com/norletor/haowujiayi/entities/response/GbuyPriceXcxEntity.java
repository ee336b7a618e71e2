/*
 * Holds another price record for a product as Strings: supply, channel supply, market and selling
 * prices, a stock value and record metadata. Each getter returns its field and each setter
 * overwrites it; nothing is computed, validated or defaulted, so fields are null until set.
 * GbuyInfoEntity holds one of these by reference alongside a GbuyPriceGgpoEntity, and the two are
 * filled independently.
 */
package com.norletor.haowujiayi.entities.response;

import java.io.Serializable;

public class GbuyPriceXcxEntity implements Serializable{
    /**
     * channelSupplyPrice and supplyPrice are separate values; neither is derived from the other,
     * and the supplyPrice here is unrelated to the field of the same name in GbuyPriceGgpoEntity.
     */
    private String channelSupplyPrice;
    private String createByMemberIdx;
    private String createTime;
    private String esTypeName;
    private String ext;
    private String itemOfficialIdx;
    private String id;
    private String idx;
    private String idxCode;
    private String status;
    /**
     * marketPrice and sellingPrice are text; comparing them to find a discount needs numeric
     * parsing first, since "100" sorts before "99" as strings.
     */
    private String marketPrice;
    private String supplyPrice;
    private String updateByMemberIdx;
    private String updateTime;
    private String version;
    private String sellingPrice;
    /**
     * Stock count kept as text and separate from the stock field on GbuyInfoEntity; updating one
     * leaves the other unchanged.
     */
    private String minibuykerStock;

    /**
     * Accessors below follow JavaBean naming, so property names match field names, and renaming a
     * field or an accessor changes the property seen by bean tools.
     */
    public String getChannelSupplyPrice() {
        return channelSupplyPrice;
    }

    public void setChannelSupplyPrice(String channelSupplyPrice) {
        this.channelSupplyPrice = channelSupplyPrice;
    }

    public String getCreateByMemberIdx() {
        return createByMemberIdx;
    }

    public void setCreateByMemberIdx(String createByMemberIdx) {
        this.createByMemberIdx = createByMemberIdx;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getEsTypeName() {
        return esTypeName;
    }

    public void setEsTypeName(String esTypeName) {
        this.esTypeName = esTypeName;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public String getItemOfficialIdx() {
        return itemOfficialIdx;
    }

    public void setItemOfficialIdx(String itemOfficialIdx) {
        this.itemOfficialIdx = itemOfficialIdx;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIdx() {
        return idx;
    }

    public void setIdx(String idx) {
        this.idx = idx;
    }

    public String getIdxCode() {
        return idxCode;
    }

    public void setIdxCode(String idxCode) {
        this.idxCode = idxCode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public String getSupplyPrice() {
        return supplyPrice;
    }

    public void setSupplyPrice(String supplyPrice) {
        this.supplyPrice = supplyPrice;
    }

    public String getUpdateByMemberIdx() {
        return updateByMemberIdx;
    }

    public void setUpdateByMemberIdx(String updateByMemberIdx) {
        this.updateByMemberIdx = updateByMemberIdx;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getSellingPrice() { return sellingPrice;}

    public void setSellingPrice(String sellingPrice) {this.sellingPrice = sellingPrice;}

    public String getMinibuykerStock() {return minibuykerStock;}

    /**
     * Last setter; like the rest it stores the given text as is, null included.
     */
    public void setMinibuykerStock(String minibuykerStock) {this.minibuykerStock = minibuykerStock;}



}

/*
 * Describes one product's listing in a shop: product and shop ids, selling price, hot and
 * up-or-lower flags, online and offline audit slots, and creation and update slots. Every field is
 * read and written through a direct getter and setter, with no validation and no link between
 * fields. A record can, for example, hold an online time together with an offline time, and the
 * class will not reject it.
 */
package com.norletor.haowujiayi.entities.response;

public class SelfProMsgEntity {
    /**
     * createByMemberIdx and onlineByMemberIdx are Strings, while firstOnlineByMemberIdx,
     * offlineByMemberIdx and updateByMemberIdx are Object, so the member id slots cannot be used
     * interchangeably without a type check.
     */
    private String createByMemberIdx;
    /**
     * createTime and onlineTime are primitive longs and read 0 when never set, whereas
     * firstOnlineTime, offlineTime and updateTime are Object and read null, so each group needs
     * its own test for a missing value.
     */
    private long createTime;
    private String esTypeName;
    /**
     * ext, status and version are untyped Object values; callers must check their runtime type
     * before casting.
     */
    private Object ext;
    private Object firstOnlineByMemberIdx;
    private Object firstOnlineTime;
    private String id;
    private String idx;
    private String idxCode;
    /**
     * isHot is an int with no range check; an unset value reads as 0.
     */
    private int    isHot;
    private String itemXcxIdx;// 商品id
    private Object offlineByMemberIdx;
    private Object offlineTime;
    private String onlineByMemberIdx;
    private long   onlineTime;
    /**
     * sellingPrice is a bare int with no unit or lower bound enforced; a negative value is stored
     * as given.
     */
    private int    sellingPrice;// 销售价
    private String shopIdx; //店铺Id
    private Object status;
    /**
     * upOrLower is an int here, while SelfProductEntity keeps ytUpOrLower as a String, so
     * comparing the two needs a conversion.
     */
    private int upOrLower;
    private Object updateByMemberIdx;
    private Object updateTime;
    private Object version;

    public String getCreateByMemberIdx() {
        return createByMemberIdx;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getEsTypeName() {
        return esTypeName;
    }

    public Object getExt() {
        return ext;
    }

    public Object getFirstOnlineByMemberIdx() {
        return firstOnlineByMemberIdx;
    }

    public Object getFirstOnlineTime() {
        return firstOnlineTime;
    }

    public String getId() {
        return id;
    }

    public String getIdx() {
        return idx;
    }

    public String getIdxCode() {
        return idxCode;
    }

    public int getIsHot() {
        return isHot;
    }

    public String getItemXcxIdx() {
        return itemXcxIdx;
    }

    public Object getOfflineByMemberIdx() {
        return offlineByMemberIdx;
    }

    public Object getOfflineTime() {
        return offlineTime;
    }

    public String getOnlineByMemberIdx() {
        return onlineByMemberIdx;
    }

    public long getOnlineTime() {
        return onlineTime;
    }

    public int getSellingPrice() {
        return sellingPrice;
    }

    public String getShopIdx() {
        return shopIdx;
    }

    public Object getStatus() {
        return status;
    }

    public int getUpOrLower() {
        return upOrLower;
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

    public void setCreateByMemberIdx(String createByMemberIdx) {
        this.createByMemberIdx = createByMemberIdx;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setEsTypeName(String esTypeName) {
        this.esTypeName = esTypeName;
    }

    public void setExt(Object ext) {
        this.ext = ext;
    }

    public void setFirstOnlineByMemberIdx(Object firstOnlineByMemberIdx) {
        this.firstOnlineByMemberIdx = firstOnlineByMemberIdx;
    }

    public void setFirstOnlineTime(Object firstOnlineTime) {
        this.firstOnlineTime = firstOnlineTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdx(String idx) {
        this.idx = idx;
    }

    public void setIdxCode(String idxCode) {
        this.idxCode = idxCode;
    }

    public void setIsHot(int isHot) {
        this.isHot = isHot;
    }

    public void setItemXcxIdx(String itemXcxIdx) {
        this.itemXcxIdx = itemXcxIdx;
    }

    public void setOfflineByMemberIdx(Object offlineByMemberIdx) {
        this.offlineByMemberIdx = offlineByMemberIdx;
    }

    public void setOfflineTime(Object offlineTime) {
        this.offlineTime = offlineTime;
    }

    public void setOnlineByMemberIdx(String onlineByMemberIdx) {
        this.onlineByMemberIdx = onlineByMemberIdx;
    }

    public void setOnlineTime(long onlineTime) {
        this.onlineTime = onlineTime;
    }

    public void setSellingPrice(int sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public void setShopIdx(String shopIdx) {
        this.shopIdx = shopIdx;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    public void setUpOrLower(int upOrLower) {
        this.upOrLower = upOrLower;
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

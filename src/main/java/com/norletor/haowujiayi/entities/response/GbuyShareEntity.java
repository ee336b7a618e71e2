/*
 * Carries seven String values through plain getters and setters, with no validation or conversion.
 * Every field starts null, and Serializable lets instances go through Java object serialization.
 */
package com.norletor.haowujiayi.entities.response;

import java.io.Serializable;

public class GbuyShareEntity implements Serializable {

    /**
     * Identifier fields are kept as text, so comparisons need equals rather than ==. No numeric
     * form is checked.
     */
    private String ggpoGroupBuyingIdx;
    private String groupDescribe;
    /**
     * Holds whatever text the setter received; nothing here checks its format.
     */
    private String groupImg;
    private String itemGroupGgpoIdx;
    private String openGidx;
    private String orderIdx;
    private String shopIdx;

    public String getGgpoGroupBuyingIdx() {
        return ggpoGroupBuyingIdx;
    }

    public String getGroupDescribe() {
        return groupDescribe;
    }

    public String getGroupImg() {
        return groupImg;
    }

    public String getItemGroupGgpoIdx() {
        return itemGroupGgpoIdx;
    }

    public String getOpenGidx() {
        return openGidx;
    }

    public String getOrderIdx() {
        return orderIdx;
    }

    public String getShopIdx() {
        return shopIdx;
    }

    public void setGgpoGroupBuyingIdx(String ggpoGroupBuyingIdx) {
        this.ggpoGroupBuyingIdx = ggpoGroupBuyingIdx;
    }

    public void setGroupDescribe(String groupDescribe) {
        this.groupDescribe = groupDescribe;
    }

    public void setGroupImg(String groupImg) {
        this.groupImg = groupImg;
    }

    public void setItemGroupGgpoIdx(String itemGroupGgpoIdx) {
        this.itemGroupGgpoIdx = itemGroupGgpoIdx;
    }

    public void setOpenGidx(String openGidx) {
        this.openGidx = openGidx;
    }

    public void setOrderIdx(String orderIdx) {
        this.orderIdx = orderIdx;
    }

    public void setShopIdx(String shopIdx) {
        this.shopIdx = shopIdx;
    }
}

/*
 * Extends ProductEntity with shop-side product details: a shipping template, weight, vendor, shop
 * id, sync and import markers, area-limit and on-sale markers, and two account strings. The added
 * fields are package-private, so same-package code can read or change them without going through
 * the accessors. The accessors add no checks either way.
 */
package com.norletor.haowujiayi.entities.response;

public class SelfProductEntity extends ProductEntity {
    String collageGroupBuyingAllAccount;
    /**
     * haveCardId and isSynced are ints that read 0 when never set; the other added fields are
     * Strings that read null.
     */
    int haveCardId;
    String haveLimitArea;
    String isImport;
    int isSynced;
    /**
     * itemWeight is text, so it must be parsed, with null and non-numeric handling, before any
     * weight arithmetic.
     */
    String itemWeight; // 重量
    /**
     * The template id and name are stored separately, and nothing here keeps them matched.
     */
    String shippingTemplateIdx; // 快递模板Id
    String shippingTemplateName;
    String shopIdx;
    String  singleItemOrder;
    String successPastDueAccount;
    /**
     * vendorId and vendorName are independent strings with no check linking them.
     */
    String  vendorId;
    String  vendorName;
    /**
     * This value is stored as text, so an on-sale check compares strings; null means it was never
     * set.
     */
    String ytUpOrLower;// 是否在售

    public String getCollageGroupBuyingAllAccount() {
        return collageGroupBuyingAllAccount;
    }

    public int getHaveCardId() {
        return haveCardId;
    }

    public String getHaveLimitArea() {
        return haveLimitArea;
    }

    public String getIsImport() {
        return isImport;
    }

    public int getIsSynced() {
        return isSynced;
    }

    public String getItemWeight() {
        return itemWeight;
    }

    public String getShippingTemplateIdx() {
        return shippingTemplateIdx;
    }

    public String getShippingTemplateName() {
        return shippingTemplateName;
    }

    public String getShopIdx() {
        return shopIdx;
    }

    public String getSingleItemOrder() {
        return singleItemOrder;
    }

    public String getSuccessPastDueAccount() {
        return successPastDueAccount;
    }

    public String getVendorId() {
        return vendorId;
    }

    public String getVendorName() {
        return vendorName;
    }

    public String getYtUpOrLower() {
        return ytUpOrLower;
    }

    public void setCollageGroupBuyingAllAccount(String collageGroupBuyingAllAccount) {
        this.collageGroupBuyingAllAccount = collageGroupBuyingAllAccount;
    }

    public void setHaveCardId(int haveCardId) {
        this.haveCardId = haveCardId;
    }

    public void setHaveLimitArea(String haveLimitArea) {
        this.haveLimitArea = haveLimitArea;
    }

    public void setIsImport(String isImport) {
        this.isImport = isImport;
    }

    public void setIsSynced(int isSynced) {
        this.isSynced = isSynced;
    }

    public void setItemWeight(String itemWeight) {
        this.itemWeight = itemWeight;
    }

    public void setShippingTemplateIdx(String shippingTemplateIdx) {
        this.shippingTemplateIdx = shippingTemplateIdx;
    }

    public void setShippingTemplateName(String shippingTemplateName) {
        this.shippingTemplateName = shippingTemplateName;
    }

    public void setShopIdx(String shopIdx) {
        this.shopIdx = shopIdx;
    }

    public void setSingleItemOrder(String singleItemOrder) {
        this.singleItemOrder = singleItemOrder;
    }

    public void setSuccessPastDueAccount(String successPastDueAccount) {
        this.successPastDueAccount = successPastDueAccount;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public void setYtUpOrLower(String ytUpOrLower) {
        this.ytUpOrLower = ytUpOrLower;
    }
}

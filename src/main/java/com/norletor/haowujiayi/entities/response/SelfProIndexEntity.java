/*
 * Pairs a product's detail record with its shop listing record. Both fields are package-private,
 * so same-package code can read them without the getters, and neither field is checked for null.
 */
package com.norletor.haowujiayi.entities.response;

public class SelfProIndexEntity {
    SelfProductEntity itemBasicExtXcx;

    SelfProMsgEntity offlineShopItemXcx;

    public SelfProductEntity getItemBasicExtXcx() {
        return itemBasicExtXcx;
    }

    public SelfProMsgEntity getOfflineShopItemXcx() {
        return offlineShopItemXcx;
    }

    public void setItemBasicExtXcx(SelfProductEntity itemBasicExtXcx) {
        this.itemBasicExtXcx = itemBasicExtXcx;
    }

    public void setOfflineShopItemXcx(SelfProMsgEntity offlineShopItemXcx) {
        this.offlineShopItemXcx = offlineShopItemXcx;
    }
}

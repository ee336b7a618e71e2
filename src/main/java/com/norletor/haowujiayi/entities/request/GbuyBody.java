/*
 * Request body with three string ids, shopIdx, itemGroupGgpoIdx and openGidx; any left unset stays
 * null.
 */
package com.norletor.haowujiayi.entities.request;

public class GbuyBody {

    private String shopIdx;
    private String itemGroupGgpoIdx;
    private String openGidx;

    public void setShopIdx(String shopIdx) {
        this.shopIdx = shopIdx;
    }

    public void setItemGroupGgpoIdx(String itemGroupGgpoIdx) {
        this.itemGroupGgpoIdx = itemGroupGgpoIdx;
    }

    public void setOpenGidx(String openGidx) {
        this.openGidx = openGidx;
    }
}

/*
 * Request body naming one category id, a shop id and a list of item ids; the setter keeps the
 * caller's list.
 */
package com.norletor.haowujiayi.entities.request;

import java.util.List;

public class SelfProCategoryBody {

    private String categoryId;
    private String shopIdx;
    private List<String> itemIdList;

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setShopIdx(String shopIdx) {
        this.shopIdx = shopIdx;
    }

    public void setItemIdList(List<String> itemIdList) {
        this.itemIdList = itemIdList;
    }
}

/*
 * Request body with a shop id and a list of category ids; the setter keeps the caller's list, not
 * a copy.
 */
package com.norletor.haowujiayi.entities.request;

import java.util.List;

public class CategoryDelBody {

    private String shopId;
    private List<String> categoryIdList;

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setCategoryIdList(List<String> categoryIdList) {
        this.categoryIdList = categoryIdList;
    }
}

/*
 * Request body for a search: a list of category ids, a single item id, a brand-or-name text, two
 * sort orders and the shop id, plus page and page size.
 */
package com.norletor.haowujiayi.entities.request;

public class SearchBody {

    /**
     * The boxed Long array and Long let these stay null when not set, while page and size are ints
     * that default to 0.
     */
    private Long[] itemCategoryIds;
    private Long itemidx;
    private String itemBrandOrName;
    private int page;
    private int size;
    private String platformProfitRateOrder;
    private String priceOrder;
    private String shopIdx;

    public void setItemCategoryIds(Long[] itemCategoryIds) {
        this.itemCategoryIds = itemCategoryIds;
    }

    public void setItemidx(Long itemidx) {
        this.itemidx = itemidx;
    }

    public void setItemBrandOrName(String itemBrandOrName) {
        this.itemBrandOrName = itemBrandOrName;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setPlatformProfitRateOrder(String platformProfitRateOrder) {
        this.platformProfitRateOrder = platformProfitRateOrder;
    }

    public void setPriceOrder(String priceOrder) {
        this.priceOrder = priceOrder;
    }

    public void setShopIdx(String shopIdx) {
        this.shopIdx = shopIdx;
    }
}

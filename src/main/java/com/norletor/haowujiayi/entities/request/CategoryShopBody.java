/*
 * Request body with page, page size, category type and shop id, all fixed in the constructor and
 * never changed afterwards.
 */
package com.norletor.haowujiayi.entities.request;

public class CategoryShopBody {

    private int page;
    private int size;
    /**
     * Category type; callers send 2, as CategoryBody's top-level cateType "2".
     */
    private int cateType;
    private String shopIdx;

    public CategoryShopBody(int page, int size, int cateType, String shopIdx) {
        this.page = page;
        this.size = size;
        this.cateType = cateType;
        this.shopIdx = shopIdx;
    }
}

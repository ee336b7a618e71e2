/*
 * Mutable filter and paging bean for listing products. Category ids, hot flag, brand-or-name text,
 * item id, shop and status narrow the query, while page and size pick the slice. The boxed isHot
 * and status fields can be null, meaning unset. The paired int and Integer setters let a caller
 * pass either form.
 */
package com.norletor.haowujiayi.entities.request;

import java.util.List;

public class SelfProListBody {
   private List<Long> categoryIdList;
   private Integer isHot;
   private String itemBrandOrName;
   private String itemId;
   private int page;
   private String shopIdx;
   /**
    * Defaults to 10 until setSize is called. page has no initializer, so it starts at 0.
    */
   private  int size = 10;
   private Integer status;

    public List<Long> getCategoryIdList() {
        return categoryIdList;
    }

    public Integer getIsHot() {
        return isHot;
    }

    public String getItemBrandOrName() {
        return itemBrandOrName;
    }

    public String getItemId() {
        return itemId;
    }

    public int getPage() {
        return page;
    }

    public String getShopIdx() {
        return shopIdx;
    }

    public int getSize() {
        return size;
    }

    public Integer getStatus() {
        return status;
    }

    public void setCategoryIdList(List<Long> categoryIdList) {
        this.categoryIdList = categoryIdList;
    }

    /**
     * Boxes the int, so isHot is never null after this call. Only the Integer overload below can
     * put null back.
     */
    public void setIsHot(int isHot) {
        this.isHot = isHot;
    }

    public void setIsHot(Integer isHot) {
        this.isHot = isHot;
    }

    public void setItemBrandOrName(String itemBrandOrName) {
        this.itemBrandOrName = itemBrandOrName;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setShopIdx(String shopIdx) {
        this.shopIdx = shopIdx;
    }

    public void setSize(int size) {
        this.size = size;
    }

    /**
     * Same pairing as setIsHot: the int form always stores a value, while the Integer form may
     * store null.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}

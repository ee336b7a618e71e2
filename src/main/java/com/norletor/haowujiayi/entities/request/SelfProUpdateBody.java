/*
 * Carries the edited fields of one product for an update: category, product idx, description,
 * image list, price, stock, title, selling point and shop. Every accessor stores or returns the
 * value as given, with no checks. The primitive categoryId, itemStock and shopIdx read 0 when
 * never set, so an unset value cannot be told from a real 0.
 */
package com.norletor.haowujiayi.entities.request;

import java.util.List;

public class SelfProUpdateBody {

    private long categoryId;
    private String idx;
    private String itemDesc;
    private List<String> itemImgs;
    /**
     * The price is text. Nothing here parses it or checks its format.
     */
    private String itemPrice;
    private int itemStock;
    private String itemTitle;
    private String sellingPoint;
    /**
     * A long here, whereas SelfProListBody holds shopIdx as a String.
     */
    private long shopIdx;

    public long getCategoryId() {
        return categoryId;
    }

    public String getIdx() {
        return idx;
    }

    public String getItemDesc() {
        return itemDesc;
    }

    public List<String> getItemImgs() {
        return itemImgs;
    }

    public String getItemPrice() {
        return itemPrice;
    }

    public int getItemStock() {
        return itemStock;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public String getSellingPoint() {
        return sellingPoint;
    }

    public long getShopIdx() {
        return shopIdx;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public void setIdx(String idx) {
        this.idx = idx;
    }

    public void setItemDesc(String itemDesc) {
        this.itemDesc = itemDesc;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through getItemImgs.
     */
    public void setItemImgs(List<String> itemImgs) {
        this.itemImgs = itemImgs;
    }

    public void setItemPrice(String itemPrice) {
        this.itemPrice = itemPrice;
    }

    public void setItemStock(int itemStock) {
        this.itemStock = itemStock;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public void setSellingPoint(String sellingPoint) {
        this.sellingPoint = sellingPoint;
    }

    public void setShopIdx(long shopIdx) {
        this.shopIdx = shopIdx;
    }
}

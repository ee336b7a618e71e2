package com.norletor.haowujiayi.entities.request;

public class OfflineListBody {

    private String orderNo;
    // Boxed, so an unset status is left out of the JSON (no status filter).
    private Integer orderStatus;
    /**
     * page and size are primitives, so unset ones go as 0.
     */
    private int page;
    private String shopIdx;
    private int size;

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Takes an int, so once set the status cannot be cleared back to null through this setter.
     */
    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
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
}

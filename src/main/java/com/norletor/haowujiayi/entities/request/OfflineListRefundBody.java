/*
 * Request body with page, page size, shop id and an optional refund status.
 */
package com.norletor.haowujiayi.entities.request;

public class OfflineListRefundBody {

    private int page;
    private String shopIdx;
    private int size;
    /**
     * Boxed, so it can stay null when unset, while page and size default to 0.
     */
    private Integer refundOrderStartus;

    public void setPage(int page) {
        this.page = page;
    }

    public void setShopIdx(String shopIdx) {
        this.shopIdx = shopIdx;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setRefundOrderStartus(Integer refundOrderStartus) {
        this.refundOrderStartus = refundOrderStartus;
    }
}

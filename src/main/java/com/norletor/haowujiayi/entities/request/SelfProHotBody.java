/*
 * Request body of item ids, a shop id and an int status, the same shape as SelfProDownBody; status
 * is 0 unless set.
 */
package com.norletor.haowujiayi.entities.request;

import java.util.List;

public class SelfProHotBody {

    private List<String> itemIdList;
    private String shopIdx;
    private int status;

    public void setItemIdList(List<String> itemIdList) {
        this.itemIdList = itemIdList;
    }

    public void setShopIdx(String shopIdx) {
        this.shopIdx = shopIdx;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

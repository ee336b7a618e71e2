/*
 * Request body with a page number and page size, fixed at construction.
 */
package com.norletor.haowujiayi.entities.request;

public class OrderListBody {

    private int page;
    private int size;

    public OrderListBody(int page, int size) {
        this.page = page;
        this.size = size;
    }
}

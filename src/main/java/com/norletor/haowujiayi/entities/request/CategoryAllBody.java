/*
 * Fixed page number and page size, set once in the constructor.
 */
package com.norletor.haowujiayi.entities.request;

public class CategoryAllBody {

    private int page;
    private int size;

    public CategoryAllBody(int page, int size) {
        this.page = page;
        this.size = size;
    }
}

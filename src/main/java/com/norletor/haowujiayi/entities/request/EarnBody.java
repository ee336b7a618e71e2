/*
 * Request body holding only a page number, fixed at construction.
 */
package com.norletor.haowujiayi.entities.request;

public class EarnBody {

    private int page;

    public EarnBody(int page) {
        this.page = page;
    }
}

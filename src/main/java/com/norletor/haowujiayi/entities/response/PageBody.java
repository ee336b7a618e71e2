package com.norletor.haowujiayi.entities.response;

/**
 * Request body (kept in this package, where its callers import it) asking for one page.
 */
public class PageBody {

    private int page;

    /**
     * Only the page number is stored, as given.
     */
    public PageBody(int page) {
        this.page = page;
    }
}

/*
 * Holds one page of product search results: the ProductEntity list, paging numbers, a total count
 * and scroll slots, set and read through plain accessors with no paging arithmetic of its own.
 */
package com.norletor.haowujiayi.entities.response;

import java.util.List;

public class SearchResultEntity {
    private Object keyWord;
    private int pageNum;
    private int pageSize;
    private Object param;
    /**
     * retList stays null if it was never set, so callers must null-check it before iterating.
     */
    private List<ProductEntity> retList;
    private Object    scrollId;
    private Object    scrollIds;
    /**
     * total is a String while the page numbers are ints, so callers must parse it, handling null
     * and non-numeric text, before comparing it with pageNum times pageSize.
     */
    private String    total;

    public Object getKeyWord() {
        return keyWord;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public Object getParam() {
        return param;
    }

    public List<ProductEntity> getRetList() {
        return retList;
    }

    public Object getScrollId() {
        return scrollId;
    }

    public Object getScrollIds() {
        return scrollIds;
    }

    public String getTotal() {
        return total;
    }

    public void setKeyWord(Object keyWord) {
        this.keyWord = keyWord;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setParam(Object param) {
        this.param = param;
    }

    public void setRetList(List<ProductEntity> retList) {
        this.retList = retList;
    }

    public void setScrollId(Object scrollId) {
        this.scrollId = scrollId;
    }

    public void setScrollIds(Object scrollIds) {
        this.scrollIds = scrollIds;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}

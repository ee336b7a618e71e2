/*
 * Holds one page of shop product results, each element pairing product details with a listing
 * record, along with page number, size, start, total and a scroll slot, all set and read through
 * plain accessors.
 */
package com.norletor.haowujiayi.entities.response;

import java.util.List;

public class SelfProListEntity {
    private Object keyWord;
    private int pageNum;
    private int pageSize;
    private Object param;
    private List<SelfProIndexEntity> retList;
    private Object    scrollId;
    /**
     * start is stored on its own; nothing here derives it from pageNum and pageSize, so callers
     * that set one must keep the others consistent themselves.
     */
    private int    start;
    /**
     * total is text, so parse it with null handling before any numeric use.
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

    public List<SelfProIndexEntity> getRetList() {
        return retList;
    }

    public Object getScrollId() {
        return scrollId;
    }

    public int getStart() {
        return start;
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

    public void setRetList(List<SelfProIndexEntity> retList) {
        this.retList = retList;
    }

    public void setScrollId(Object scrollId) {
        this.scrollId = scrollId;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}

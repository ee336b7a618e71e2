/*
 * Describes one page of results: page number and size, a total, a list of IndexThemeRetListEntity
 * entries, and four Object-typed values, all set and read through plain accessors. No method
 * relates the fields to each other, so retList size, pageSize and total are only as consistent as
 * the values stored.
 */
package com.norletor.haowujiayi.entities.response;

import java.util.List;

public class IndexThemeEntity {

    private Object keyWord;
    private int pageNum;
    private int pageSize;
    private Object param;
    private Object scrollId;
    private Object scrollIds;
    /**
     * total is a String while pageNum and pageSize are ints, and Integer.parseInt(getTotal())
     * throws NumberFormatException for null or non-numeric text.
     */
    private String total;
    /**
     * Stored by reference without copying and null until set, so check for null before iterating.
     */
    private List<IndexThemeRetListEntity> retList;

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

    public Object getScrollId() {
        return scrollId;
    }

    public Object getScrollIds() {
        return scrollIds;
    }

    public String getTotal() {
        return total;
    }

    public List<IndexThemeRetListEntity> getRetList() {
        return retList;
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

    public void setScrollId(Object scrollId) {
        this.scrollId = scrollId;
    }

    public void setScrollIds(Object scrollIds) {
        this.scrollIds = scrollIds;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setRetList(List<IndexThemeRetListEntity> retList) {
        this.retList = retList;
    }

}

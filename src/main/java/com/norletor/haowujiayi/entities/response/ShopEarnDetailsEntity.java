/*
 * Wraps one page of earnings records: the EarnDetailOrderSubEntity list plus paging numbers
 * (current, size, pages, total, offset, limit) and sort slots and flags. Each value is stored
 * exactly as set. The class does not derive pages from total and size, or offset from current, so
 * callers that set one must keep the rest consistent.
 */
package com.norletor.haowujiayi.entities.response;

import java.util.List;

public class ShopEarnDetailsEntity {
    /**
     * ascs, descs, condition and orderByField are untyped Object slots that stay null unless set;
     * callers must check their runtime type before use.
     */
    private Object ascs;
    private Object condition;
    private int    current;
    private Object descs;
    private int    limit;
    private int    offset;
    private Object orderByField;
    private int    pages;
    /**
     * records stays null if never set, so guard against null before iterating.
     */
    private List<EarnDetailOrderSubEntity> records;
    private int   size;
    /**
     * total is an int here, unlike the String totals in the search result classes, so it needs no
     * parsing.
     */
    private int   total;
    /**
     * The boolean flags use is-prefixed getters and read false when never set.
     */
    private boolean asc;
    private boolean openSort;
    private boolean searchCount;

    public Object getAscs() {
        return ascs;
    }

    public Object getCondition() {
        return condition;
    }

    public int getCurrent() {
        return current;
    }

    public Object getDescs() {
        return descs;
    }

    public int getLimit() {
        return limit;
    }

    public int getOffset() {
        return offset;
    }

    public Object getOrderByField() {
        return orderByField;
    }

    public int getPages() {
        return pages;
    }

    public List<EarnDetailOrderSubEntity> getRecords() {
        return records;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public boolean isAsc() {
        return asc;
    }

    public boolean isOpenSort() {
        return openSort;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setAsc(boolean asc) {
        this.asc = asc;
    }

    public void setAscs(Object ascs) {
        this.ascs = ascs;
    }

    public void setCondition(Object condition) {
        this.condition = condition;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setDescs(Object descs) {
        this.descs = descs;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setOpenSort(boolean openSort) {
        this.openSort = openSort;
    }

    public void setOrderByField(Object orderByField) {
        this.orderByField = orderByField;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRecords(List<EarnDetailOrderSubEntity> records) {
        this.records = records;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}

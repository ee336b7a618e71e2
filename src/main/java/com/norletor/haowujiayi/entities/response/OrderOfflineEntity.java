/*
 * Wraps one page of offline order results: paging numbers (current, size, total, pages, offset,
 * limit), sort settings, a condition and the list of OrderOfflineContentEntity records. Every
 * method is a bare getter or setter, so the paging numbers stay exactly as set and are never
 * checked against each other or against the records.
 */
package com.norletor.haowujiayi.entities.response;

import java.util.List;

/**
 * Unlike its records, this class does not implement Serializable, so Java serialization of the
 * wrapper throws even though each record could be serialized alone.
 */
public class OrderOfflineEntity {

    private Object ascs;
    private boolean asc;
    private Object condition;
    private int current;
    private Object descs;
    private int limit;
    private int offset;
    private boolean openSort;
    private Object orderByField;
    /**
     * Not computed: with total 45 and size 10 set, pages stays 0 unless setPages is called, even
     * though 45 over 10 rounds up to 5.
     */
    private int pages;
    private boolean searchCount;
    private int size;
    private int total;
    /**
     * Null until set; the getter hands back this same list, so callers must null-check it, and any
     * change they make to it shows here.
     */
    private List<OrderOfflineContentEntity> records;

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

    public List<OrderOfflineContentEntity> getRecords() {
        return records;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    /**
     * The boolean properties use is-prefixed getters with set-prefixed setters, so bean-based
     * tools see them as asc, openSort and searchCount.
     */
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

    public void setRecords(List<OrderOfflineContentEntity> records) {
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

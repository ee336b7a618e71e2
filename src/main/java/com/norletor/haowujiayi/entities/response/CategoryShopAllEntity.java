/*
 * One page of CategoryShopEntity records with paging and sort metadata. It has the same layout and
 * accessors as CategoryAllEntity, differing only in the record type. Values are stored exactly as
 * set, so counts such as pages and total are never derived from each other. The fields read null,
 * 0 or false until a setter runs.
 */
package com.norletor.haowujiayi.entities.response;

import java.util.List;

public class CategoryShopAllEntity {
    private Object ascs;
    private Object condition;
    private int current;
    private Object descs;
    /**
     * A String, unlike the int offset and size, and never converted here.
     */
    private String limit;
    private int offset;
    private boolean openSort;
    private Object orderByField;
    /**
     * Not recomputed from total and size. For total 25 and size 10, pages holds 3 only if that was
     * set.
     */
    private int pages;
    private boolean searchCount;
    private int size;
    private int total;

    /**
     * Null until setRecords runs. The getter returns this list itself.
     */
    private List<CategoryShopEntity> records;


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

    public String getLimit() {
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

    public List<CategoryShopEntity> getRecords() {
        return records;
    }


    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }


    /**
     * Backed by the asc field at the bottom of the class, a flag independent of ascs.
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

    public void setLimit(String limit) {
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

    public void setRecords(List<CategoryShopEntity> records) {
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

    /**
     * A primitive flag that defaults to false. It is unrelated to the ascs Object.
     */
    private boolean asc;

}

/*
 * One page of CategoryEntity records with paging and sort metadata. The paging values are current,
 * pages, size, total, offset and limit. Sorting uses ascs, descs, asc, openSort and orderByField.
 * Every field is filled only through its setter, and no field is computed from another.
 */
package com.norletor.haowujiayi.entities.response;

import java.util.List;

public class CategoryAllEntity {

    private Object ascs;
    private Object condition;
    private int current;
    private Object descs;
    /**
     * Unlike the int offset and size, limit is a String and is never parsed here.
     */
    private String limit;
    private int offset;
    private boolean openSort;
    private Object orderByField;
    /**
     * Stored as given, never recomputed. For total 25 and size 10, pages reads 3 only if the
     * sender set it to 3.
     */
    private int pages;
    private boolean searchCount;
    private int size;
    private int total;
    /**
     * Null until setRecords is called. getRecords returns this same list.
     */
    private List<CategoryEntity> records;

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

    public List<CategoryEntity> getRecords() {
        return records;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Reads the boolean asc declared at the end of the class, which is false until set.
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

    public void setRecords(List<CategoryEntity> records) {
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
     * A separate flag from the Object-typed ascs above. Setting one does not touch the other.
     */
    private boolean asc;

}

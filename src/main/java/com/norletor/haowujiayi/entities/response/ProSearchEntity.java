/*
 * Models one page of a product search result: the records list of ProSearchContentEntity items
 * sits beside paging numbers, sort settings and a search condition. Every field is stored and
 * returned as given, and no method derives one value from another.
 */
package com.norletor.haowujiayi.entities.response;

import java.util.List;

public class ProSearchEntity {

    /**
     * ascs and descs are separate lists kept alongside the single asc flag and orderByField.
     * Nothing here checks that they agree or reconciles them.
     */
    private List<String> ascs;
    private boolean searchCount;
    private ConditionBean condition;
    /**
     * The setter keeps the list reference it is given and the getter returns that same reference,
     * so changes made through either are seen by every holder of this object. The field stays null
     * until set.
     */
    private List<ProSearchContentEntity> records;
    private boolean asc;
    private String orderByField;
    private boolean openSort;
    private List<String> descs;
    /**
     * size, total, current, pages, offset and limit are independent ints that default to 0.
     * Setting total or size does not update pages or offset, so related paging values must be set
     * together.
     */
    private int size;
    private int total;
    private int current;
    private int pages;//总页数
    private int offset;
    private int limit;

    public List<String> getAscs() {
        return ascs;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public ConditionBean getCondition() {
        return condition;
    }

    public List<ProSearchContentEntity> getRecords() {
        return records;
    }

    public boolean isAsc() {
        return asc;
    }

    public String getOrderByField() {
        return orderByField;
    }

    public boolean isOpenSort() {
        return openSort;
    }

    public List<String> getDescs() {
        return descs;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    public int getOffset() {
        return offset;
    }

    public int getLimit() {
        return limit;
    }

    public void setAscs(List<String> ascs) {
        this.ascs = ascs;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setCondition(ConditionBean condition) {
        this.condition = condition;
    }

    public void setRecords(List<ProSearchContentEntity> records) {
        this.records = records;
    }

    public void setAsc(boolean asc) {
        this.asc = asc;
    }

    public void setOrderByField(String orderByField) {
        this.orderByField = orderByField;
    }

    public void setOpenSort(boolean openSort) {
        this.openSort = openSort;
    }

    public void setDescs(List<String> descs) {
        this.descs = descs;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    /**
     * A static nested class, so it can be created without an enclosing ProSearchEntity instance.
     */
    public static class ConditionBean {
    }
}

/*
 * Holds one page of WXInviteEntity records alongside paging and sorting settings, with the same
 * field layout as WXGroupListEntity except that condition is a short. All values are stored and
 * returned as given. Nothing ties pages, total, size or offset to each other or to the length of
 * records.
 */
package com.norletor.haowujiayi.entities.response;

import java.util.List;

public class WXInviteListEntity {

    private String ascs;
    /**
     * A short here, not a String as in WXGroupListEntity, so it holds only -32768 to 32767;
     * casting an int into it drops the high bits, so 40000 becomes -25536.
     */
    private short condition;
    private int current;
    private String descs;
    private int limit;
    private int offset;
    private boolean openSort;
    private String orderByField;
    private int pages;
    private boolean searchCount;
    private int size;
    private int total;
    /**
     * Independent of ascs and descs; nothing here reconciles them.
     */
    private boolean asc;
    /**
     * Null until setRecords is called; the getter returns the stored list itself rather than a
     * copy.
     */
    private List<WXInviteEntity> records;

    public String getAscs() {
        return ascs;
    }

    public short getCondition() {
        return condition;
    }

    public int getCurrent() {
        return current;
    }

    public String getDescs() {
        return descs;
    }

    public int getLimit() {
        return limit;
    }

    public int getOffset() {
        return offset;
    }

    public String getOrderByField() {
        return orderByField;
    }

    public int getPages() {
        return pages;
    }

    public List<WXInviteEntity> getRecords() {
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

    public void setAscs(String ascs) {
        this.ascs = ascs;
    }

    public void setCondition(short condition) {
        this.condition = condition;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setDescs(String descs) {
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

    public void setOrderByField(String orderByField) {
        this.orderByField = orderByField;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRecords(List<WXInviteEntity> records) {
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

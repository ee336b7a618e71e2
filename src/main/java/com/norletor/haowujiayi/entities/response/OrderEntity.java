/*
 * Wraps a list of OrderContentEntity records together with numeric and flag fields, all held as
 * private state behind getters and setters that store and return values unchanged. Nothing ties
 * the fields together: setting total to 45 and size to 10 leaves pages at whatever value was set
 * rather than computing 5, and records is not checked against size or limit.
 */
package com.norletor.haowujiayi.entities.response;

import java.util.List;

public class OrderEntity {

    /**
     * ascs, condition, descs and orderByField are typed Object and returned exactly as assigned,
     * so callers must check the runtime type before casting.
     */
    private Object ascs;
    private Object condition;
    private int current;
    private Object descs;
    private int limit;
    private int offset;
    private boolean openSort;
    private Object orderByField;
    private int pages;
    private boolean searchCount;
    private int size;
    private int total;
    /**
     * records keeps the caller's list reference, so changes made through getRecords show up here;
     * it is null until set.
     */
    private List<OrderContentEntity> records;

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

    public List<OrderContentEntity> getRecords() {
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

    /**
     * asc is declared among the methods but is an ordinary instance field; like openSort and
     * searchCount it is a primitive boolean that reads false until set.
     */
    private boolean asc;

    public void setAsc(boolean asc) {
        this.asc = asc;
    }

    public boolean isOpenSort() {
        return openSort;
    }

    public boolean isSearchCount() {
        return searchCount;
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

    public void setRecords(List<OrderContentEntity> records) {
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

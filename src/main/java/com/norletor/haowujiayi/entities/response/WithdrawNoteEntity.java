/*
 * Holds one page of WithdrawNoteDetailEntity records with paging and sorting settings, each stored
 * and returned through its getter and setter as given. Unlike the other list holders, ascs,
 * condition, descs and orderByField are typed Object, so readers must check the runtime type
 * before using them as text or numbers.
 */
package com.norletor.haowujiayi.entities.response;

import java.util.List;

public class WithdrawNoteEntity {

    private boolean asc;
    /**
     * Typed Object, so any value including null is accepted; getAscs returns it unchanged, and
     * casting it to String fails at run time if something else was stored.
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
    /**
     * Each element is a WithdrawNoteDetailEntity, which declares no fields, so the list shows how
     * many entries there are but nothing inside them.
     */
    private List<WithdrawNoteDetailEntity> records;
    private boolean searchCount;
    private int size;
    /**
     * Stored independently of records, so this value and the list length can differ.
     */
    private int total;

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

    public List<WithdrawNoteDetailEntity> getRecords() {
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

    public void setRecords(List<WithdrawNoteDetailEntity> records) {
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

/*
 * Wraps one page of earnings records together with the paging and sorting values that came with
 * it. The counters current, pages, size, total, limit and offset are only stored, never computed
 * from each other or from the records list. So with total 11 and size 1, the pages value of 11
 * holds only because it arrived that way.
 */
package com.norletor.haowujiayi.entities.response;

import java.util.List;

public class EarnDetailsEntity {
	/*
	 * {"ascs":null,"asc":true,"condition":null,"current":1,"descs":null,"limit":
	 * 1,"offset":0,"openSort":false,"orderByField":null,"pages":11,"records"
	 * :[],"searchCount":true,"size":1,"total":11}
	 */

	private Object ascs;
	private boolean asc;
	private Object condition;
	private int current;
	private Object descs;
	private int limit;
	private int offset;
	private boolean openSort;
	private Object orderByField;
	private int pages;
	private List<EarnDetailRecordsEntity> records;
	private boolean searchCount;
	private int size;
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

	/**
	 * Returns the stored list itself, so changes made through it alter this page. It is null until
	 * setRecords runs.
	 */
	public List<EarnDetailRecordsEntity> getRecords() {
		return records;
	}

	public int getSize() {
		return size;
	}

	public int getTotal() {
		return total;
	}

	/**
	 * The boolean properties use the JavaBeans "is" prefix, so bean-based mappers see them as asc,
	 * openSort and searchCount.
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

	public void setRecords(List<EarnDetailRecordsEntity> records) {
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

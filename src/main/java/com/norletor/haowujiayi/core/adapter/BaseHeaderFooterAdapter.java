/*
 * Drives a RecyclerView whose positions run headers first, then data rows, then footers. Header
 * and footer views are stored under their view-type keys, so getItemViewType hands out those keys
 * and createHolder maps a key straight back to a holder around the stored View; other types go to
 * the subclass. Data edits change dataList, then notify with positions shifted by the header
 * count, and only data rows reach fillItem.
 */
package com.norletor.haowujiayi.core.adapter;

import android.support.v4.util.SparseArrayCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BaseHeaderFooterAdapter<M> extends RecyclerView.Adapter {

	private RecyclerView recyclerView;
	
	private SparseArrayCompat<View> headerViews = new SparseArrayCompat<>();

	private SparseArrayCompat<View> footerViews = new SparseArrayCompat<>();

	/**
	 * getItems hands out this list itself, so edits made through it send no change notice.
	 */
	private List<M> dataList = new ArrayList<>();

	private LayoutInflater inflater;

	public BaseHeaderFooterAdapter(RecyclerView recyclerView) {
		this.recyclerView = recyclerView;
		this.inflater = LayoutInflater.from(recyclerView.getContext());
	}

	public BaseHeaderFooterAdapter(RecyclerView recyclerView, List<M> dataList) {
		this.recyclerView = recyclerView;
		this.inflater = LayoutInflater.from(recyclerView.getContext());
		this.dataList.addAll(dataList);
	}

	/**
	 * Gets the adapter position, headers included, not the data index.
	 */
	protected abstract int getItemType(int position);
	
	protected abstract void fillItem(HolderHelper helper, int viewPosition, int dataPosition, M item);
	
	protected abstract ItemViewHolder createItemViewHolder(ViewGroup parent, LayoutInflater inflater, int viewType);
	

	private int getDataCount() {
		return dataList.size();
	}

	public int getHeaderCount() {
		return headerViews.size();
	}

	public int getFooterCount() {
		return footerViews.size();
	}

	/**
	 * Swaps rather than shifts; with two headers, swapping data 0 and 3 is reported as a move from
	 * 2 to 5.
	 */
	public void moveItem(int fromPosition, int toPosition) {
		Collections.swap(dataList, fromPosition, toPosition);
		notifyItemMoved(fromPosition + getHeaderCount(), toPosition + getHeaderCount());
	}

	public void addItems(List<M> items) {
		if(items != null) {
			this.dataList.addAll(dataList.size(), items);
			// Start of the new range, e.g. 2 headers and 3 items plus 4 new gives 2 + 7 - 4 = 5.
			notifyItemRangeInserted(getHeaderCount() + dataList.size() - items.size(), items.size());
		}
	}

	public void setItems(List<M> items) {
		dataList.clear();
		if(items != null) {
			this.dataList.addAll(items);
		}
		notifyDataSetChanged();
	}

	public void clearItems() {
		dataList.clear();
		notifyDataSetChanged();
	}
	
	public void clearHeaderViews()
	{
		headerViews.clear();
	}
	
	/**
	 * The key is also the header's view type; the third header added gets 100002.
	 */
	public void addHeaderView(View headerView) {
		// header view types start at 100000
		headerViews.put(100000 + headerViews.size(), headerView);
	}

	public void removeItemAt(int index) {
		if (index >= 0 && index < getItems().size()) {
			dataList.remove(index);
			notifyItemRemoved(index + getHeaderCount());
		}
	}

	/**
	 * A missing item gives index -1, which removeItemAt ignores.
	 */
	public void removeItem(M item) {
		int index = dataList.indexOf(item);
		removeItemAt(index);
	}

	public List<M> getItems() {
		return dataList;
	}

	public M getItem(int index) {
		return dataList.get(index);
	}

	private boolean isHeaderPosition(int position) {
		return position < getHeaderCount();
	}

	private boolean isFooterPosition(int position) {
		return position >= getHeaderCount() + getDataCount();
	}

	@Override
	public int getItemCount() {
		return getDataCount() + getHeaderCount() + getFooterCount();
	}

	@Override
	public int getItemViewType(int position) {
		// With 2 headers and 3 items, positions 0-1 give header keys, 2-4 go to getItemType, and 5
		// on read footer keys at position - 5.
		return isHeaderPosition(position) 
				? headerViews.keyAt(position) 
				: isFooterPosition(position) 
				? footerViews.keyAt(position - getHeaderCount() - getDataCount())
				: getItemType(position);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		return createHolder(viewGroup, viewType);
	}

	public ItemViewHolder createHolder(ViewGroup parent, int viewType) {
		return headerViews.get(viewType) != null
				? new ItemViewHolder(headerViews.get(viewType))
				: footerViews.get(viewType) != null 
				? new ItemViewHolder(footerViews.get(viewType)) 
				: createItemViewHolder(parent, inflater, viewType);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		bindItem((ItemViewHolder) viewHolder, position);
	}

	public void bindItem(ItemViewHolder viewHolder, int position) {
		if (isHeaderPosition(position) || isFooterPosition(position)) {
			return;
		}
		// Header and footer rows have returned above; this shifts to the data index before reading
		// the item.
		position -= getHeaderCount();
		fillItem(viewHolder.getHelper(), viewHolder.getItemViewType(), position, getItem(position));
	}
}

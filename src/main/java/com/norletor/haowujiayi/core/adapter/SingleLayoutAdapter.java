/*
 * Adapter variant where every data row inflates the one layout id given to the constructor,
 * leaving subclasses only fillItem to write.
 */
package com.norletor.haowujiayi.core.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

public abstract class SingleLayoutAdapter<M> extends BaseHeaderFooterAdapter<M> {
	
	private int layoutId;

	public SingleLayoutAdapter(RecyclerView recyclerView, int layoutId) {
		super(recyclerView);
		this.layoutId = layoutId;
	}

	public SingleLayoutAdapter(RecyclerView recyclerView, int layoutId, List<M> dataList) {
		super(recyclerView, dataList);
		this.layoutId = layoutId;
	}

	@Override
	protected ItemViewHolder createItemViewHolder(ViewGroup parent, LayoutInflater inflater, int viewType) {
		// attachToRoot is false because RecyclerView attaches the row itself.
		return new ItemViewHolder(inflater.inflate(layoutId, parent, false)); 
	}

	@Override
	protected int getItemType(int position) {
		// One fixed type for all data rows, apart from the header keys that start at 100000.
		return 300000;
	}

}

/*
 * Lists parent categories in one column, highlighting the row whose position equals selectedIndex
 * and reporting taps to an OnParentSelectedListener. A tap updates selectedIndex but redraws
 * nothing, so the listener or caller has to refresh the list for the highlight to move.
 */
package com.norletor.haowujiayi.view.category;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.norletor.haowujiayi.core.adapter.HolderHelper;
import com.norletor.haowujiayi.core.adapter.SingleLayoutAdapter;
import com.norletor.haowujiayi.entities.response.CategoryEntity;
import com.norletor.haowujiayi.seller.R;

public class CategoryParentAdapter extends SingleLayoutAdapter<CategoryEntity> {
    /**
     * Starts at 0, so the first row is highlighted before any tap.
     */
    private int selectedIndex = 0;
    private OnParentSelectedListener listener;

    CategoryParentAdapter(RecyclerView recycler, OnParentSelectedListener listener) {
        super(recycler, R.layout.category_parent_iten);
        this.listener = listener;
    }

    @Override
    protected void fillItem(HolderHelper holder, final int viewType, final int position,
                            final CategoryEntity entity) {
        holder.setText(R.id.text, entity.getName());
        if (selectedIndex == position) {
            holder.setBackgroundResource(R.id.content, R.drawable.category_parent_non_line);
            holder.setVisibility(R.id.line, View.VISIBLE);
        } else {
            holder.setBackgroundResource(R.id.content, R.drawable.category_parent_line);
            // INVISIBLE rather than GONE keeps the line's space, so selected and unselected rows
            // lay out the same way.
            holder.setVisibility(R.id.line, View.INVISIBLE);
        }
        holder.setOnClickListener(view -> {
            selectedIndex = position;
            // listener must be non-null; it is set once in the constructor and called on every
            // tap, including a tap on the row already selected.
            listener.onSelected(selectedIndex);
        });
    }

    /**
     * Sets the selected row; the caller must trigger a redraw itself.
     */
    public void setSelectedPosition(int position) {
        this.selectedIndex = position;
    }

    public int getSelectedPosition() {
        return selectedIndex;
    }

    public interface OnParentSelectedListener {
        void onSelected(int position);
    }
}

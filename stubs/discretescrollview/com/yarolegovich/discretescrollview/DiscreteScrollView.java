// Stand-in for DiscreteScrollView (not the real library, which is a RecyclerView): a horizontal row of its adapter's items, one of them current; scrollToPosition moves it and tells the listeners.
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.yarolegovich.discretescrollview.transform.DiscreteScrollItemTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's view, which is a RecyclerView that recycles item views, this binds one
 * holder per item up front and lays them all in a HorizontalScrollView row, centring the current
 * item in onLayout.
 */
public class DiscreteScrollView extends HorizontalScrollView {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final LinearLayout row;
    private final List<RecyclerView.ViewHolder> holders = new ArrayList<>();
    private final List<OnItemChangedListener<?>> listeners = new ArrayList<>();
    private DiscreteScrollItemTransformer transformer;
    private int current;

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        row = new LinearLayout(context);
        addView(row);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void setAdapter(RecyclerView.Adapter adapter) {
        row.removeAllViews();
        holders.clear();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(row, adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);
            holders.add(holder);
            row.addView(holder.itemView);
        }
        if (adapter instanceof InfiniteScrollAdapter) ((InfiniteScrollAdapter<?>) adapter).view = this;
        scrollToPosition(0);
    }

    /** Any position is taken modulo the item count, so the row wraps around like the infinite adapter. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void scrollToPosition(int position) {
        if (holders.isEmpty()) return;
        current = Math.floorMod(position, holders.size());
        for (int i = 0; transformer != null && i < holders.size(); i++) {
            // Items here get only the whole positions -1, 0 or 1, while the library also passes
            // fractional positions during a scroll.
            transformer.transformItem(holders.get(i).itemView, Math.max(-1, Math.min(1, i - current)));
        }
        requestLayout();
        RecyclerView.ViewHolder holder = holders.get(current);
        int at = current;
        handler.post(() -> {
            for (OnItemChangedListener l : new ArrayList<>(listeners)) l.onCurrentItemChanged(holder, at);
        });
    }

    /**
     * Jumps at once, whereas the library animates the scroll.
     */
    public void smoothScrollToPosition(int position) {
        scrollToPosition(position);
    }

    public int getCurrentItem() {
        return current;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (current < row.getChildCount()) {
            View item = row.getChildAt(current);
            scrollTo(item.getLeft() - (getWidth() - item.getWidth()) / 2, 0);
        }
    }

    public void setItemTransformer(DiscreteScrollItemTransformer transformer) {
        this.transformer = transformer;
        scrollToPosition(current);
    }

    /**
     * The library uses this as the scroll animation's duration, but here it is ignored.
     */
    public void setItemTransitionTimeMillis(int millis) {
        // moves here are immediate
    }

    public void addOnItemChangedListener(OnItemChangedListener<?> listener) {
        listeners.add(listener);
    }

    public interface OnItemChangedListener<T extends RecyclerView.ViewHolder> {
        void onCurrentItemChanged(T viewHolder, int adapterPosition);
    }
}

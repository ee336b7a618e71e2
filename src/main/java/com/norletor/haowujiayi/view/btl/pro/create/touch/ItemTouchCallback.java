/*
 * Gives a RecyclerView long-press dragging and swiping through ItemTouchHelper, forwarding each
 * result to an ItemTouchAdapter. Grid layouts can drag in four directions. Other layouts drag
 * vertically and swipe sideways, with the row fading as it slides. Rows that implement
 * ItemTouchViewHolder are told when a gesture starts and ends.
 */
package com.norletor.haowujiayi.view.btl.pro.create.touch;

import android.graphics.Canvas;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

public class ItemTouchCallback extends android.support.v7.widget.helper.ItemTouchHelper.Callback {

  private final ItemTouchAdapter adapter;

  public ItemTouchCallback(ItemTouchAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
    if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
      // 网格布局时，支持 上、下、左、右四个方向拖动
      final int flags = 15;
      return makeMovementFlags(flags, 0);
    } else {
      // 列表布局时，只支持上、下 两个方向拖动
      final int flags = 3;
      // 列表布局时，支持左右滑动
      final int swipeFlags = 48;
      return makeMovementFlags(flags, swipeFlags);
    }
  }

  @Override
  public void onChildDraw(Canvas c, RecyclerView recyclerView,
      RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState,
      boolean isCurrentlyActive) {
    // State 1 is ItemTouchHelper's swipe state. Opacity falls with distance: on a 1000px-wide row,
    // dX of 250 gives alpha 0.75, and dX of 1000 gives 0.
    if (actionState == 1) {
      // 滑动时改变Item的透明度
      final float alpha =
          1f - Math.abs(dX) / (float) viewHolder.itemView.getWidth();
      viewHolder.itemView.setAlpha(alpha);
      viewHolder.itemView.setTranslationX(dX);
    } else {
      super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState,
          isCurrentlyActive);
    }
  }

  @Override
  public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    // Only reports the swiped adapter position. Nothing here removes the row from the list.
    adapter.isHeaderPosition(viewHolder.getAdapterPosition());
  }

  @Override
  public boolean isLongPressDragEnabled() {
    return true;
  }

  @Override
  public boolean isItemViewSwipeEnabled() {
    return true;
  }

  @Override
  public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
    // True for any non-idle state, meaning both swipe (1) and drag (2), not only drag.
    boolean isDrag =
        !(actionState == 0);
    if (isDrag && viewHolder instanceof ItemTouchViewHolder) {
      ((ItemTouchViewHolder) viewHolder).onItemSelected();
    }
    super.onSelectedChanged(viewHolder, actionState);
  }

  @Override
  public void clearView(RecyclerView recyclerView,
      RecyclerView.ViewHolder viewHolder) {
    super.clearView(recyclerView, viewHolder);
    // Restores the opacity that a swipe lowered in onChildDraw. Otherwise a reused row view could
    // stay faded.
    viewHolder.itemView.setAlpha(1.0f);
    if (viewHolder instanceof ItemTouchViewHolder) {
      ((ItemTouchViewHolder) viewHolder).onItemClear();
    }
  }

  @Override
  public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
      RecyclerView.ViewHolder target) {
    // only items of the same view type can swap places
    if (viewHolder.getItemViewType() != target.getItemViewType()) {
      return false;
    }
    adapter.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
    return true;
  }
}

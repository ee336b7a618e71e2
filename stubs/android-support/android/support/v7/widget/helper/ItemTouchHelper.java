// Stand-in for the Android support library (not the real one): drags a holder started by startDrag over the others, asking its Callback to move them.
package android.support.v7.widget.helper;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

public class ItemTouchHelper extends RecyclerView.ItemDecoration implements RecyclerView.OnItemTouchListener {
    public static final int ACTION_STATE_IDLE = 0, ACTION_STATE_DRAG = 2;
    private final Callback callback;
    private RecyclerView rv;
    private RecyclerView.ViewHolder selected;
    private float downX, downY, dX, dY;
    private int startLeft, startTop;

    public ItemTouchHelper(Callback callback) {
        this.callback = callback;
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        rv = recyclerView;
        rv.addItemDecoration(this);
        rv.addOnItemTouchListener(this);
    }

    public void startDrag(RecyclerView.ViewHolder holder) {
        if ((callback.getMovementFlags(rv, holder) >> 16 & 0xff) == 0) return;
        selected = holder;
        dX = dY = 0;
        startLeft = holder.itemView.getLeft();
        startTop = holder.itemView.getTop();
        callback.onSelectedChanged(holder, ACTION_STATE_DRAG);
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
        }
        return selected != null;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        if (selected == null) return;
        View v = selected.itemView;
        if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            dX = e.getX() - downX + startLeft - v.getLeft();
            dY = e.getY() - downY + startTop - v.getTop();
            float x = e.getX() + rv.getScrollX(), y = e.getY() + rv.getScrollY();
            for (int i = 0; !rv.isLayoutRequested() && i < rv.getChildCount(); i++) {
                View c = rv.getChildAt(i);
                if (c != v && x >= c.getLeft() && x < c.getRight() && y >= c.getTop() && y < c.getBottom()) {
                    // onMove is called as soon as the finger is over another child, with no
                    // canDropOver or chooseDropTarget check; the library's helper consults both
                    // first.
                    callback.onMove(rv, selected, rv.getChildViewHolder(c));
                    break;
                }
            }
            rv.invalidate();
        } else if (e.getActionMasked() == MotionEvent.ACTION_UP || e.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            callback.clearView(rv, selected);
            selected = null;
            callback.onSelectedChanged(null, ACTION_STATE_IDLE);
            rv.invalidate();
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (selected != null) callback.onChildDraw(c, parent, selected, dX, dY, ACTION_STATE_DRAG, true);
    }

    /** Swiping is not offered: the app's only drag list is a grid with no swipe directions. */
    public abstract static class Callback {
        public abstract int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);

        public abstract boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target);

        public abstract void onSwiped(RecyclerView.ViewHolder viewHolder, int direction);

        public static int makeMovementFlags(int dragFlags, int swipeFlags) {
            return (dragFlags | swipeFlags) | swipeFlags << 8 | dragFlags << 16;
        }

        /**
         * This returns true as in the library, but this stub never starts a drag on long press:
         * only startDrag begins one.
         */
        public boolean isLongPressDragEnabled() {
            return true;
        }

        public boolean isItemViewSwipeEnabled() {
            return true;
        }

        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        }

        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            viewHolder.itemView.setTranslationX(0);
            viewHolder.itemView.setTranslationY(0);
        }

        public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY,
                int actionState, boolean isCurrentlyActive) {
            viewHolder.itemView.setTranslationX(dX);
            viewHolder.itemView.setTranslationY(dY);
        }
    }
}

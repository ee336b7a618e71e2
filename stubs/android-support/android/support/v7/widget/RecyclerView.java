// Stand-in for the Android support library (not the real one): makes and binds a holder for every adapter item, laid out by its layout manager, scrollable.
package android.support.v7.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0, VERTICAL = 1, NO_POSITION = -1;
    final List<ViewHolder> holders = new ArrayList<>();
    private final List<ItemDecoration> decorations = new ArrayList<>();
    private final State state = new State();
    private final Rect offsets = new Rect();
    private Adapter adapter;
    private LayoutManager layout;
    private OnItemTouchListener touchListener;
    private boolean grabbed;
    private float last;
    private int content, pending = NO_POSITION, pendingOffset;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) this.adapter.views.remove(this);
        this.adapter = adapter;
        holders.clear();
        if (adapter != null) adapter.views.add(this);
        sync();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManager layout) {
        this.layout = layout;
        if (layout != null) layout.rv = this;
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return layout;
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        setWillNotDraw(false);
        requestLayout();
    }

    public void addOnItemTouchListener(OnItemTouchListener listener) {
        // Only the last listener given is kept; the library's RecyclerView keeps a list and offers
        // the event to each listener in turn.
        touchListener = listener;
    }

    /** Every item keeps its holder here, so these two change nothing. */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setItemViewCacheSize(int size) {
    }

    public ViewHolder getChildViewHolder(View child) {
        return ((LayoutParams) child.getLayoutParams()).holder;
    }

    public int getChildAdapterPosition(View child) {
        return getChildViewHolder(child).getAdapterPosition();
    }

    /** Brings holders, child views and bindings in line with the adapter; a holder of the right type at the same place is kept. */
    @SuppressWarnings("unchecked")
    void sync() {
        List<ViewHolder> old = new ArrayList<>(holders), now = new ArrayList<>();
        int n = adapter == null ? 0 : adapter.getItemCount();
        int[] types = new int[n];
        for (int i = 0; i < n; i++) {
            types[i] = adapter.getItemViewType(i);
            now.add(i < old.size() && old.get(i) != null && old.get(i).type == types[i] ? old.set(i, null) : null);
        }
        for (int i = 0; i < n; i++) {
            ViewHolder h = now.get(i);
            for (int j = 0; h == null && j < old.size(); j++) {
                if (old.get(j) != null && old.get(j).type == types[i]) h = old.set(j, null);
            }
            if (h == null) h = adapter.onCreateViewHolder(this, types[i]);
            h.type = types[i];
            now.set(i, h);
        }
        boolean same = n == getChildCount();
        for (int i = 0; same && i < n; i++) same = getChildAt(i) == now.get(i).itemView;
        if (!same) {
            removeAllViews();
            for (ViewHolder h : now) addView(h.itemView);
        }
        holders.clear();
        holders.addAll(now);
        for (int i = 0; i < n; i++) bind(i);
        requestLayout();
    }

    private boolean syncPending;

    void syncLater() {
        if (syncPending) return;
        syncPending = true;
        post(() -> {
            syncPending = false;
            sync();
        });
    }

    @SuppressWarnings("unchecked")
    void bind(int position) {
        ViewHolder h = holders.get(position);
        h.position = position;
        adapter.onBindViewHolder(h, position);
        ViewGroup.LayoutParams p = h.itemView.getLayoutParams();
        if (!(p instanceof LayoutParams)) h.itemView.setLayoutParams(p = generateLayoutParams(p));
        ((LayoutParams) p).holder = h;
    }

    private boolean vertical() {
        return layout == null || layout.orientation() == VERTICAL;
    }

    private int spans() {
        return layout == null ? 1 : layout.spans();
    }

    private static int childSpec(int parentSpec, int used, int size, boolean scrolls) {
        return scrolls && size == LayoutParams.WRAP_CONTENT ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                : getChildMeasureSpec(parentSpec, used, size);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        boolean v = vertical();
        int span = spans(), crossSpec = v ? widthSpec : heightSpec, mainSpec = v ? heightSpec : widthSpec;
        int crossPad = v ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        int cellSpec = MeasureSpec.makeMeasureSpec(Math.max(0, MeasureSpec.getSize(crossSpec) - crossPad) / span, MeasureSpec.getMode(crossSpec));
        int main = v ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight(), line = 0, cross = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            LayoutParams lp = (LayoutParams) c.getLayoutParams();
            lp.decor.setEmpty();
            for (ItemDecoration d : decorations) {
                offsets.setEmpty();
                d.getItemOffsets(offsets, c, this, state);
                lp.decor.set(lp.decor.left + offsets.left, lp.decor.top + offsets.top, lp.decor.right + offsets.right, lp.decor.bottom + offsets.bottom);
            }
            int dw = lp.decor.left + lp.decor.right + lp.leftMargin + lp.rightMargin;
            int dh = lp.decor.top + lp.decor.bottom + lp.topMargin + lp.bottomMargin;
            if (v) c.measure(childSpec(cellSpec, dw, lp.width, false), childSpec(mainSpec, dh, lp.height, true));
            else c.measure(childSpec(mainSpec, dw, lp.width, true), childSpec(cellSpec, dh, lp.height, false));
            line = Math.max(line, v ? c.getMeasuredHeight() + dh : c.getMeasuredWidth() + dw);
            cross = Math.max(cross, v ? c.getMeasuredWidth() + dw : c.getMeasuredHeight() + dh);
            if (i % span == span - 1 || i == getChildCount() - 1) {
                main += line;
                line = 0;
            }
        }
        content = main;
        cross = cross * span + crossPad;
        setMeasuredDimension(resolveSize(v ? cross : main, widthSpec), resolveSize(v ? main : cross, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        boolean v = vertical();
        int span = spans(), pos = v ? getPaddingTop() : getPaddingLeft(), line = 0;
        int cell = (v ? r - l - getPaddingLeft() - getPaddingRight() : b - t - getPaddingTop() - getPaddingBottom()) / span;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            LayoutParams lp = (LayoutParams) c.getLayoutParams();
            int start = (v ? getPaddingLeft() : getPaddingTop()) + i % span * cell;
            int x = (v ? start : pos) + lp.decor.left + lp.leftMargin, y = (v ? pos : start) + lp.decor.top + lp.topMargin;
            c.layout(x, y, x + c.getMeasuredWidth(), y + c.getMeasuredHeight());
            line = Math.max(line, v ? c.getMeasuredHeight() + lp.decor.top + lp.decor.bottom + lp.topMargin + lp.bottomMargin
                    : c.getMeasuredWidth() + lp.decor.left + lp.decor.right + lp.leftMargin + lp.rightMargin);
            if (i % span == span - 1 || i == getChildCount() - 1) {
                pos += line;
                line = 0;
            }
        }
        if (pending >= 0 && pending < getChildCount()) {
            View c = getChildAt(pending);
            LayoutParams lp = (LayoutParams) c.getLayoutParams();
            scrollToOffset(v ? c.getTop() - lp.decor.top - lp.topMargin - getPaddingTop() - pendingOffset
                    : c.getLeft() - lp.decor.left - lp.leftMargin - getPaddingLeft() - pendingOffset);
        } else {
            scrollToOffset(v ? getScrollY() : getScrollX());
        }
        pending = NO_POSITION;
    }

    void scrollToPositionWithOffset(int position, int offset) {
        pending = position;
        pendingOffset = offset;
        requestLayout();
    }

    private void scrollToOffset(int offset) {
        offset = Math.max(0, Math.min(offset, content - (vertical() ? getHeight() : getWidth())));
        if (vertical()) scrollTo(0, offset);
        else scrollTo(offset, 0);
    }

    /** The first or last child that shows within this view's scrolled bounds. */
    int visibleChild(boolean first) {
        boolean v = vertical();
        int from = v ? getScrollY() : getScrollX(), to = from + (v ? getHeight() : getWidth()), found = NO_POSITION;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if ((v ? c.getBottom() : c.getRight()) > from && (v ? c.getTop() : c.getLeft()) < to) {
                found = i;
                if (first) break;
            }
        }
        return found;
    }

    @Override
    protected int computeVerticalScrollRange() {
        return vertical() ? content : super.computeVerticalScrollRange();
    }

    @Override
    protected int computeHorizontalScrollRange() {
        return vertical() ? super.computeHorizontalScrollRange() : content;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (touchListener != null && touchListener.onInterceptTouchEvent(this, e)) return grabbed = true;
        float p = vertical() ? e.getY() : e.getX();
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) last = p;
        return e.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(p - last) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        if (grabbed || touchListener != null && touchListener.onInterceptTouchEvent(this, e)) {
            grabbed = action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
            touchListener.onTouchEvent(this, e);
            return true;
        }
        float p = vertical() ? e.getY() : e.getX();
        // The view only follows the finger here: there is no fling after ACTION_UP and no
        // overscroll edge, unlike the library's RecyclerView.
        if (action == MotionEvent.ACTION_MOVE) scrollToOffset((vertical() ? getScrollY() : getScrollX()) + (int) (last - p));
        last = p;
        return true;
    }

    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(c);
        for (ItemDecoration d : decorations) d.onDraw(c, this, state);
    }

    @Override
    public void draw(Canvas c) {
        super.draw(c);
        for (ItemDecoration d : decorations) d.onDrawOver(c, this, state);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        final List<RecyclerView> views = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        /** As on a phone, the list catches up at its next layout pass, so what the app changes right after still shows. */
        public final void notifyDataSetChanged() {
            for (RecyclerView rv : views) rv.syncLater();
        }

        public final void notifyItemChanged(int position) {
            for (RecyclerView rv : views) {
                // The item is rebound right away, so onBindViewHolder runs inside this call; the
                // library's RecyclerView waits for its next layout pass.
                if (position < rv.holders.size() && rv.holders.get(position).type == getItemViewType(position)) rv.bind(position);
                else rv.sync();
            }
        }

        public final void notifyItemInserted(int position) {
            notifyItemRangeInserted(position, 1);
        }

        /**
         * Holders and child views are brought in line during this call. The library's RecyclerView
         * applies such notifications at its next layout pass and animates them. The same holds for
         * the remove and move calls below.
         */
        public final void notifyItemRangeInserted(int positionStart, int itemCount) {
            for (RecyclerView rv : views) {
                for (int i = 0; i < itemCount; i++) rv.holders.add(Math.min(positionStart, rv.holders.size()), null);
                rv.sync();
            }
        }

        public final void notifyItemRemoved(int position) {
            for (RecyclerView rv : views) {
                if (position < rv.holders.size()) rv.holders.remove(position);
                rv.sync();
            }
        }

        public final void notifyItemMoved(int fromPosition, int toPosition) {
            for (RecyclerView rv : views) {
                if (fromPosition < rv.holders.size() && toPosition < rv.holders.size()) rv.holders.add(toPosition, rv.holders.remove(fromPosition));
                rv.sync();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = NO_POSITION, type;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        /**
         * This gives the position from the last bind, the same value as getLayoutPosition. In the
         * library, the two can differ while adapter updates are pending, and this one gives
         * NO_POSITION then.
         */
        public final int getAdapterPosition() {
            return position;
        }

        public final int getLayoutPosition() {
            return position;
        }

        public final int getItemViewType() {
            return type;
        }
    }

    public abstract static class LayoutManager {
        RecyclerView rv;

        /** This RecyclerView always measures to its items, so the call changes nothing. */
        public void setAutoMeasureEnabled(boolean enabled) {
        }

        public View findViewByPosition(int position) {
            // Every item has a child view here, so any position in range gives a view. The library
            // gives null for items that are not laid out.
            return rv != null && position >= 0 && position < rv.getChildCount() ? rv.getChildAt(position) : null;
        }

        int orientation() {
            return VERTICAL;
        }

        int spans() {
            return 1;
        }
    }

    public static class LayoutParams extends MarginLayoutParams {
        final Rect decor = new Rect();
        ViewHolder holder;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public int getViewLayoutPosition() {
            return holder.getLayoutPosition();
        }
    }

    public abstract static class ItemDecoration {
        public void onDraw(Canvas c, RecyclerView parent, State state) {
        }

        public void onDrawOver(Canvas c, RecyclerView parent, State state) {
        }

        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }
    }

    public interface OnItemTouchListener {
        boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e);

        void onTouchEvent(RecyclerView rv, MotionEvent e);
    }

    /**
     * This State holds nothing; the library's State reports values such as getItemCount.
     */
    public static class State {
    }
}

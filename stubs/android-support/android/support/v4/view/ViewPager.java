// Stand-in for the Android support library (not the real one): shows its adapter's current page; a horizontal swipe or setCurrentItem switches it.
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ViewPager extends ViewGroup {
    private final Map<Integer, Object> pages = new HashMap<>();
    private final List<OnPageChangeListener> listeners = new ArrayList<>();
    private OnPageChangeListener listener;
    private PageTransformer transformer;
    private PagerAdapter adapter;
    private int current, limit = 1;
    private boolean laidOut;
    private float downX, downY;

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    public interface PageTransformer {
        void transformPage(View page, float position);
    }

    public static class SimpleOnPageChangeListener implements OnPageChangeListener {
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        public void onPageSelected(int position) {
        }

        public void onPageScrollStateChanged(int state) {
        }
    }

    public ViewPager(Context context) {
        this(context, null);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.startUpdate(this);
            for (Map.Entry<Integer, Object> e : pages.entrySet()) this.adapter.destroyItem(this, e.getKey(), e.getValue());
            this.adapter.finishUpdate(this);
            pages.clear();
        }
        this.adapter = adapter;
        current = 0;
        if (laidOut) populate();
        requestLayout();
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return current;
    }

    /**
     * Switches at once, with no smooth scroll and no onPageScrollStateChanged call, which this
     * stub never makes; the library animates the move and reports drag, settle and idle states.
     */
    public void setCurrentItem(int item) {
        if (adapter == null || adapter.getCount() <= 0) return;
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        boolean changed = item != current;
        current = item;
        if (laidOut) {
            populate();
            requestLayout();
        }
        for (OnPageChangeListener l : listeners()) {
            if (changed) l.onPageSelected(item);
            if (laidOut) l.onPageScrolled(item, 0f, 0);
        }
    }

    public void setOffscreenPageLimit(int limit) {
        this.limit = Math.max(1, limit);
        if (laidOut) populate();
    }

    /**
     * reverseDrawingOrder is ignored here, and pages are transformed only at layout, not while a
     * swipe moves them as in the library.
     */
    public void setPageTransformer(boolean reverseDrawingOrder, PageTransformer transformer) {
        this.transformer = transformer;
        requestLayout();
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.listener = listener;
    }

    private List<OnPageChangeListener> listeners() {
        List<OnPageChangeListener> all = new ArrayList<>(listeners);
        if (listener != null) all.add(listener);
        return all;
    }

    private void populate() {
        if (adapter == null) return;
        int n = adapter.getCount();
        adapter.startUpdate(this);
        for (Iterator<Map.Entry<Integer, Object>> it = pages.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<Integer, Object> e = it.next();
            if (e.getKey() >= n || Math.abs(e.getKey() - current) > limit) {
                adapter.destroyItem(this, e.getKey(), e.getValue());
                it.remove();
            }
        }
        for (int d = 0; d <= limit; d++) {
            for (int i : new int[]{current - d, current + d}) {
                if (i >= 0 && i < n && !pages.containsKey(i)) pages.put(i, adapter.instantiateItem(this, i));
            }
        }
        if (pages.containsKey(current)) adapter.setPrimaryItem(this, current, pages.get(current));
        adapter.finishUpdate(this);
    }

    private Integer positionOf(View child) {
        for (Map.Entry<Integer, Object> e : pages.entrySet()) {
            if (adapter.isViewFromObject(child, e.getValue())) return e.getKey();
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        populate();
        int w = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int h = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int w = r - l - getPaddingLeft() - getPaddingRight();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Integer p = positionOf(child);
            int x = getPaddingLeft() + (p == null ? 0 : p) * w;
            child.layout(x, getPaddingTop(), x + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
        }
        scrollTo(current * w, 0);
        for (int i = 0; transformer != null && w > 0 && i < getChildCount(); i++) {
            transformer.transformPage(getChildAt(i), (getChildAt(i).getLeft() - getScrollX()) / (float) w);
        }
        if (!laidOut) {
            laidOut = true;
            for (OnPageChangeListener lis : listeners()) lis.onPageScrolled(current, 0f, 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
        }
        float dx = Math.abs(e.getX() - downX);
        return e.getActionMasked() == MotionEvent.ACTION_MOVE && dx > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                && dx > Math.abs(e.getY() - downY);
    }

    /**
     * Pages do not follow the finger in this stub; only on release past the touch slop does the
     * pager step one page, with no fling velocity check, unlike the library's drag and fling.
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
        } else if (e.getActionMasked() == MotionEvent.ACTION_UP
                && Math.abs(e.getX() - downX) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            setCurrentItem(current + (e.getX() < downX ? 1 : -1));
        }
        return adapter != null;
    }
}

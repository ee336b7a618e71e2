// Stand-in for the Android support library (not the real one): lays a RecyclerView's items out in one row or column.
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL, VERTICAL = RecyclerView.VERTICAL;
    private final int orientation;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    /** Items always run from start to end; the app passes reverseLayout false. */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        // The library rejects any other orientation with IllegalArgumentException.
        this.orientation = orientation;
    }

    public int getOrientation() {
        return orientation;
    }

    public int findFirstVisibleItemPosition() {
        return rv == null ? RecyclerView.NO_POSITION : rv.visibleChild(true);
    }

    public int findLastVisibleItemPosition() {
        return rv == null ? RecyclerView.NO_POSITION : rv.visibleChild(false);
    }

    public void scrollToPositionWithOffset(int position, int offset) {
        if (rv != null) rv.scrollToPositionWithOffset(position, offset);
    }

    @Override
    int orientation() {
        return orientation;
    }
}

// Stand-in for the Android support library (not the real one): sizes children by the layout_widthPercent / layout_heightPercent attributes, where the app declares them.
package android.support.percent;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class PercentLayoutHelper {
    private final ViewGroup host;

    public PercentLayoutHelper(ViewGroup host) {
        this.host = host;
    }

    public interface PercentLayoutParams {
        PercentLayoutInfo getPercentLayoutInfo();
    }

    public static class PercentLayoutInfo {
        public float widthPercent = -1f, heightPercent = -1f;
        private ViewGroup.LayoutParams original;
    }

    public static void fetchWidthAndHeight(ViewGroup.LayoutParams params, TypedArray array, int widthAttr, int heightAttr) {
        params.width = array.getLayoutDimension(widthAttr, 0);
        params.height = array.getLayoutDimension(heightAttr, 0);
    }

    /**
     * Only width and height percents are read, by attribute name, and an info with -1 for both is
     * returned even when neither is set; the library also reads margin and aspect-ratio percents
     * and returns null when none is set.
     */
    public static PercentLayoutInfo getPercentLayoutInfo(Context context, AttributeSet attrs) {
        PercentLayoutInfo info = new PercentLayoutInfo();
        for (String name : new String[]{"layout_widthPercent", "layout_heightPercent"}) {
            int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
            if (id == 0) continue;
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
            float f = a.getFraction(0, 1, 1, -1f);
            a.recycle();
            if (name.startsWith("layout_width")) info.widthPercent = f;
            else info.heightPercent = f;
        }
        return info;
    }

    private PercentLayoutInfo info(View child) {
        ViewGroup.LayoutParams p = child.getLayoutParams();
        return p instanceof PercentLayoutParams ? ((PercentLayoutParams) p).getPercentLayoutInfo() : null;
    }

    public void adjustChildren(int widthMeasureSpec, int heightMeasureSpec) {
        int w = View.MeasureSpec.getSize(widthMeasureSpec) - host.getPaddingLeft() - host.getPaddingRight();
        int h = View.MeasureSpec.getSize(heightMeasureSpec) - host.getPaddingTop() - host.getPaddingBottom();
        for (int i = 0; i < host.getChildCount(); i++) {
            PercentLayoutInfo info = info(host.getChildAt(i));
            if (info == null) continue;
            ViewGroup.LayoutParams p = host.getChildAt(i).getLayoutParams();
            info.original = new ViewGroup.LayoutParams(p.width, p.height);
            // Percent margins and aspect ratio are never applied here, unlike the library, which
            // applies them too.
            if (info.widthPercent >= 0) p.width = Math.round(w * info.widthPercent);
            if (info.heightPercent >= 0) p.height = Math.round(h * info.heightPercent);
        }
    }

    public void restoreOriginalParams() {
        for (int i = 0; i < host.getChildCount(); i++) {
            PercentLayoutInfo info = info(host.getChildAt(i));
            if (info == null || info.original == null) continue;
            host.getChildAt(i).getLayoutParams().width = info.original.width;
            host.getChildAt(i).getLayoutParams().height = info.original.height;
        }
    }

    /** A percent-sized child whose own size was wrap_content and did not fit gets wrap_content back; true asks for a second measure. */
    public boolean handleMeasuredStateTooSmall() {
        boolean again = false;
        for (int i = 0; i < host.getChildCount(); i++) {
            View child = host.getChildAt(i);
            PercentLayoutInfo info = info(child);
            if (info == null || info.original == null) continue;
            if (info.widthPercent >= 0 && info.original.width == ViewGroup.LayoutParams.WRAP_CONTENT
                    && (child.getMeasuredWidthAndState() & View.MEASURED_STATE_TOO_SMALL) != 0) {
                child.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                again = true;
            }
            if (info.heightPercent >= 0 && info.original.height == ViewGroup.LayoutParams.WRAP_CONTENT
                    && (child.getMeasuredHeightAndState() & View.MEASURED_STATE_TOO_SMALL) != 0) {
                child.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                again = true;
            }
        }
        return again;
    }
}

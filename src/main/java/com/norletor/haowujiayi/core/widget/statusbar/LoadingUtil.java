/*
 * Finds the spinner in the activity's content frame by its class tag, creating and centring one
 * only on the first request to show it, then sets its visibility. Hiding before any show does
 * nothing, and later calls reuse the same view.
 */
package com.norletor.haowujiayi.core.widget.statusbar;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.norletor.haowujiayi.core.widget.ProgressWheel;

/**
 * Shows or hides a loading spinner centred over the activity's content.
 */
public class LoadingUtil {
    public static void setLoadingVisible(Activity activity, boolean visible) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        View loading = content.findViewWithTag(LoadingUtil.class);
        if (loading == null && visible) {
            loading = new ProgressWheel(activity);
            loading.setTag(LoadingUtil.class);
            // -2 is WRAP_CONTENT for both width and height.
            content.addView(loading, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        }
        if (loading != null) {
            loading.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}

/*
 * Resolves the content row and the scroll view of ProgressLayout from the given view into its
 * fields, and sets them to null on unbind.
 */
package com.norletor.haowujiayi.view.vip;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;

public class ProgressLayout_ViewBinding implements Unbinder {
    private ProgressLayout target;

    public ProgressLayout_ViewBinding(ProgressLayout target, View source) {
        this.target = target;

        // ProgressLayout.init calls ButterKnife.bind right after inflating, so both ids must exist
        // in vip_progress_view or binding throws there.
        target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", LinearLayout.class);
        target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", HorizontalScrollView.class);
    }

    @Override
    public void unbind() {
        ProgressLayout target = this.target;
        // Unbinding twice throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flContent = null;
        target.scroll = null;
    }
}

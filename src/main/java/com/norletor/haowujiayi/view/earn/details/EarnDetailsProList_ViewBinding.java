/*
 * Connects EarnDetailsProList to its inflated views: it finds the required ll_content and rl_more
 * views, casts them onto the target's fields, and routes rl_more clicks through a debouncing
 * listener to onViewClicked. unbind undoes all of this, and can run only once.
 */
package com.norletor.haowujiayi.view.earn.details;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;

public class EarnDetailsProList_ViewBinding implements Unbinder {
    private EarnDetailsProList target;

    public EarnDetailsProList_ViewBinding(EarnDetailsProList target, View source) {
        this.target = target;

        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.rl_more, "field 'rlMore' and method 'onViewClicked'");
        target.rlMore = Utils.castView(view, R.id.rl_more, "field 'rlMore'", RelativeLayout.class);
        // Kept so unbind can remove the click listener after the target's field has been cleared.
        rlMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        EarnDetailsProList target = this.target;
        // Because target is nulled below, a second unbind lands here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llContent = null;
        target.rlMore = null;

        rlMoreView.setOnClickListener(null);
        rlMoreView = null;
    }

    private View rlMoreView;
}

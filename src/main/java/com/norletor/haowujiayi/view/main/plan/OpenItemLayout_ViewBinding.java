/*
 * Fills OpenItemLayout's six view fields from the inflated tree and clears them again on unbind.
 * Each lookup throws if its id is missing or the view has another type, and the error names the
 * field. None of these views has a click handler, so there are no listeners to keep or remove.
 */
package com.norletor.haowujiayi.view.main.plan;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.core.widget.dialog.update.MyProgressBar;
import com.norletor.haowujiayi.seller.R;

public class OpenItemLayout_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, and a second unbind then fails with "Bindings
     * already cleared."
     */
    private OpenItemLayout target;

    public OpenItemLayout_ViewBinding(OpenItemLayout target, View source) {
        this.target = target;

        target.ivCover =
                Utils.findRequiredViewAsType(
                        source,
                        R.id.iv_cover,
                        "field 'ivCover'",
                        ImageView.class);
        target.tvTotalTitle =
                Utils.findRequiredViewAsType(
                        source,
                        R.id.tv_total_title,
                        "field 'tvTotalTitle'",
                        TextView.class);
        target.tvTotalCount =
                Utils.findRequiredViewAsType(
                        source,
                        R.id.tv_total_count,
                        "field 'tvTotalCount'",
                        TextView.class);
        target.tvTarget =
                Utils.findRequiredViewAsType(
                        source,
                        R.id.tv_target,
                        "field 'tvTarget'",
                        TextView.class);
        target.pbPro =
                Utils.findRequiredViewAsType(
                        source,
                        R.id.pb_pro,
                        "field 'pbPro'",
                        MyProgressBar.class);
        target.tvPro =
                Utils.findRequiredViewAsType(
                        source,
                        R.id.tv_pro,
                        "field 'tvPro'",
                        TextView.class);
    }

    @Override
    public void unbind() {
        // target is copied to a local before the field is nulled, so the field clears below can
        // still run on it.
        OpenItemLayout target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields lets the views be released even while the layout object itself stays
        // alive.
        target.ivCover = null;
        target.tvTotalTitle = null;
        target.tvTotalCount = null;
        target.tvTarget = null;
        target.pbPro = null;
        target.tvPro = null;
    }
}

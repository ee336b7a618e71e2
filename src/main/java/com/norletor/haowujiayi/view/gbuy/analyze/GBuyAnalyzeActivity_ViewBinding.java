/*
 * Connects GBuyAnalyzeActivity's four view fields to views found under the given source view and
 * clears them again. The constructor does every lookup; unbind nulls the fields and the stored
 * target.
 */
package com.norletor.haowujiayi.view.gbuy.analyze;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.EmptyLayout;
import com.norletor.haowujiayi.view.ToolbarNormal;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GBuyAnalyzeActivity_ViewBinding implements Unbinder {
    private GBuyAnalyzeActivity target;

    public GBuyAnalyzeActivity_ViewBinding(GBuyAnalyzeActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, so the layout must
        // contain all four ids.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarNormal.class);
        target.rvAll = Utils.findRequiredViewAsType(source, R.id.rv_all, "field 'rvAll'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", EmptyLayout.class);
    }

    @Override
    public void unbind() {
        GBuyAnalyzeActivity target = this.target;
        // Because target is cleared on the first call, a second unbind throws instead of doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.rvAll = null;
        target.refresh = null;
        target.viewEmpty = null;
    }
}

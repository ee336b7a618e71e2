/*
 * Attaches BannerActivity's five view fields to an inflated layout and clears them again. The
 * constructor resolves each id with Utils.findRequiredViewAsType, which throws if the view is
 * missing or has another type. unbind nulls every field it set.
 */
package com.norletor.haowujiayi.view.main.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.EmptyLayout;
import com.norletor.haowujiayi.view.ToolbarNormal;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BannerActivity_ViewBinding implements Unbinder {
    private BannerActivity activity;

    public BannerActivity_ViewBinding(BannerActivity activity, View source) {
        this.activity = activity;
        activity.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        activity.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarNormal.class);
        activity.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        activity.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", EmptyLayout.class);
        // The header ImageView that loadData fills with the entity's image.
        activity.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    }

    @Override
    public void unbind() {
        BannerActivity target = this.activity;
        // A second unbind throws, because the activity reference is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        target.rv = null;
        target.toolbar = null;
        target.refresh = null;
        target.viewEmpty = null;
        target.ivHeader = null;
    }
}

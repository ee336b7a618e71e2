/*
 * Binds HowFindEwmActivity's toolbar and refresh fields from source by id and type; unbind sets
 * both to null and drops the target.
 */
package com.norletor.haowujiayi.view.wxgroup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.ToolbarNormal;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HowFindEwmActivity_ViewBinding implements Unbinder {
    private HowFindEwmActivity target;

    public HowFindEwmActivity_ViewBinding(HowFindEwmActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarNormal.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        HowFindEwmActivity target = this.target;
        // A second unbind throws, because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.refresh = null;
    }
}

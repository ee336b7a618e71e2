/*
 * Attaches GroupInviteListActivity's toolbar, list, refresh layout and empty layout fields to the
 * views with those ids under source, and detaches them. findRequiredViewAsType throws, naming the
 * field, when a view is missing or of another type. unbind clears target before the fields, so
 * calling it twice throws IllegalStateException.
 */
package com.norletor.haowujiayi.view.wxgroup;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.EmptyLayout;
import com.norletor.haowujiayi.view.ToolbarNormal;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GroupInviteListActivity_ViewBinding implements Unbinder {
    private GroupInviteListActivity target;

    public GroupInviteListActivity_ViewBinding(GroupInviteListActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarNormal.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", EmptyLayout.class);
    }

    @Override
    public void unbind() {
        GroupInviteListActivity target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.rvList = null;
        target.refresh = null;
        target.viewEmpty = null;
    }
}

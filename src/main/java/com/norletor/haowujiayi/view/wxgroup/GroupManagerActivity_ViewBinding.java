/*
 * Connects GroupManagerActivity's annotated view fields to its layout and releases them again. The
 * constructor looks up each id in source, checks its type and assigns it to the matching field;
 * unbind sets the same nine fields to null and forgets the target.
 */
package com.norletor.haowujiayi.view.wxgroup;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.EmptyLayout;
import com.norletor.haowujiayi.view.ToolbarNormal;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GroupManagerActivity_ViewBinding implements Unbinder {
    /**
     * Held only between construction and unbind; a null value means the bindings are already
     * cleared.
     */
    private GroupManagerActivity target;

    public GroupManagerActivity_ViewBinding(GroupManagerActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when an id is absent or has another type, and the quoted
        // field name is used in that error message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarNormal.class);
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
        target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
        target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
        target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
        target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
        target.rvGroup = Utils.findRequiredViewAsType(source, R.id.rv_group, "field 'rvGroup'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", EmptyLayout.class);
    }

    @Override
    public void unbind() {
        GroupManagerActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.ivCover = null;
        target.tvNickname = null;
        target.tvLevel = null;
        target.tvSize = null;
        target.tvAdd = null;
        target.rvGroup = null;
        target.refresh = null;
        target.viewEmpty = null;
    }
}

/*
 * Connects OrderFlowActivity's view fields to the views in its layout, and clears them again. The
 * constructor looks up each id in source and casts it to the field's type. unbind drops the target
 * and nulls the same fields, so a second unbind throws.
 */
package com.norletor.haowujiayi.view.order.flow;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.EmptyLayout;
import com.norletor.haowujiayi.view.ToolbarNormal;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderFlowActivity_ViewBinding implements Unbinder {
  private OrderFlowActivity target;

  public OrderFlowActivity_ViewBinding(OrderFlowActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if the id is missing or the view
    // is of another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarNormal.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.rvFlow = Utils.findRequiredViewAsType(source, R.id.rv_flow, "field 'rvFlow'", RecyclerView.class);
    target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", EmptyLayout.class);
    target.tvCodeSub = Utils.findRequiredViewAsType(source, R.id.tv_code_sub, "field 'tvCodeSub'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OrderFlowActivity target = this.target;
    // target is nulled on the first unbind, so this guard turns any repeated unbind into an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, and any later code that touches them would
    // fail.
    target.toolbar = null;
    target.tvCode = null;
    target.rvFlow = null;
    target.viewEmpty = null;
    target.tvCodeSub = null;
    target.scrollView = null;
    target.refresh = null;
  }
}

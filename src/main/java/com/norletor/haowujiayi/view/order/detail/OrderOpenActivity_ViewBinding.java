/*
 * Wires an OrderOpenActivity's views in the ButterKnife manner. The constructor finds each
 * required view in the source view by id and assigns it to the matching activity field. unbind
 * clears those fields again. The binding holds its target until unbind, and unbind can succeed
 * only once.
 */
package com.norletor.haowujiayi.view.order.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.ToolbarNormal;

public class OrderOpenActivity_ViewBinding implements Unbinder {
  private OrderOpenActivity target;

  public OrderOpenActivity_ViewBinding(OrderOpenActivity target, View source) {
    this.target = target;

    // Each lookup is required. A missing view, or one of the wrong type, makes Utils throw, and
    // the error names the field given here.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarNormal.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvStatistics = Utils.findRequiredViewAsType(source, R.id.tv_statistics, "field 'tvStatistics'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvFree = Utils.findRequiredViewAsType(source, R.id.tv_free, "field 'tvFree'", TextView.class);
    target.tvTrans = Utils.findRequiredViewAsType(source, R.id.tv_trans, "field 'tvTrans'", TextView.class);
    target.tvReal = Utils.findRequiredViewAsType(source, R.id.tv_real, "field 'tvReal'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderOpenActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the bound views.
    target.toolbar = null;
    target.ivCover = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvStatistics = null;
    target.tvCount = null;
    target.tvFree = null;
    target.tvTrans = null;
    target.tvReal = null;
    target.tvDate = null;
    target.tvState = null;
  }
}

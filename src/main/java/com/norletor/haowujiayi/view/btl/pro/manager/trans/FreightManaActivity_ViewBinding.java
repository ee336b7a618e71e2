/*
 * Wires the views of a FreightManaActivity layout into that activity's fields. The constructor
 * looks up each required id in source and assigns the view to target, and unbind clears them
 * again. The fields are usable only between these two calls, and unbind may run once per binding.
 */
package com.norletor.haowujiayi.view.btl.pro.manager.trans;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.ToolbarNormal;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FreightManaActivity_ViewBinding implements Unbinder {
  private FreightManaActivity target;

  public FreightManaActivity_ViewBinding(FreightManaActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or its view is not of the given class,
    // so a layout lacking any of these five views fails at bind time instead of later.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarNormal.class);
    target.frv = Utils.findRequiredViewAsType(source, R.id.frv, "field 'frv'", FreightRuleView.class);
    target.bsv = Utils.findRequiredViewAsType(source, R.id.bsv, "field 'bsv'", BusinessStateView.class);
    target.dmv = Utils.findRequiredViewAsType(source, R.id.dmv, "field 'dmv'", DeliverymanView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FreightManaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.frv = null;
    target.bsv = null;
    target.dmv = null;
    target.refresh = null;
  }
}

/*
 * Looks up the hot product list and the refresh layout in an inflated view and stores them in the
 * index fragment's fields, clearing them on unbind.
 */
package com.norletor.haowujiayi.view.main.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeContentIndexFragment_ViewBinding implements Unbinder {
  private HomeContentIndexFragment target;

  public HomeContentIndexFragment_ViewBinding(HomeContentIndexFragment target, View source) {
    this.target = target;

    // Each lookup fails when the id is missing or the view has another type, so the layout must
    // contain both views.
    target.rvHot = Utils.findRequiredViewAsType(source, R.id.rv_hot, "field 'rvHot'", RecyclerView.class);
    target.srHomeRefresh = Utils.findRequiredViewAsType(source, R.id.sr_home_refresh, "field 'srHomeRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HomeContentIndexFragment target = this.target;
    // Unbinding twice throws, because the first call sets the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHot = null;
    target.srHomeRefresh = null;
  }
}

/*
 * Looks up the refresh layout and the hot product list in an inflated view and stores them in the
 * fragment's fields, then clears those fields on unbind.
 */
package com.norletor.haowujiayi.view.main.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeContentFragment_ViewBinding implements Unbinder {
  private HomeContentFragment target;

  public HomeContentFragment_ViewBinding(HomeContentFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, so a
    // layout change surfaces at bind time.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_home_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvHot = Utils.findRequiredViewAsType(source, R.id.rv_hot, "field 'rvHot'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeContentFragment target = this.target;
    // A second unbind throws, because the first one sets the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rvHot = null;
  }
}

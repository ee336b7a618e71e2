/*
 * Finds the toolbar, tab strip, pager and empty-state view in the given root by id and stores them
 * in the fragment's fields. Each lookup fails with an error naming the field if the view is
 * missing or has another type.
 */
package com.norletor.haowujiayi.view.main.home;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.core.widget.tablayout.ViewPagerSlidingTabLayout;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.EmptyLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolBarHome.class);
    target.tlStockType = Utils.findRequiredViewAsType(source, R.id.tl_home_type, "field 'tlStockType'", ViewPagerSlidingTabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", EmptyLayout.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // The held target is cleared first, so a second unbind throws instead of running again. The
    // fragment's view fields are then nulled so they no longer reference the layout.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tlStockType = null;
    target.vpContent = null;
    target.viewEmpty = null;
  }
}

/*
 * Finds the toolbar, tab strip, pager and empty view by id in the given root and assigns them to
 * the old home fragment's fields. A missing view or a view of the wrong type raises an error
 * naming the field.
 */
package com.norletor.haowujiayi.view.main.home;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.core.widget.tablayout.ViewPagerSlidingTabLayout;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.EmptyLayout;

public class HomeOldFragment_ViewBinding implements Unbinder {
  private HomeOldFragment target;

  public HomeOldFragment_ViewBinding(HomeOldFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolBarHome.class);
    target.tlStockType = Utils.findRequiredViewAsType(source, R.id.tl_home_type, "field 'tlStockType'", ViewPagerSlidingTabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", EmptyLayout.class);
  }

  @Override
  public void unbind() {
    HomeOldFragment target = this.target;
    // Because the target is nulled right after this check, calling unbind twice throws. The four
    // view fields are then cleared so the fragment stops holding the layout.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tlStockType = null;
    target.vpContent = null;
    target.viewEmpty = null;
  }
}

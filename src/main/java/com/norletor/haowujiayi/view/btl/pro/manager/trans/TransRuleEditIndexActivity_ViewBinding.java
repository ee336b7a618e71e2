/*
 * Binds the toolbar, tab layout and pager fields of TransRuleEditIndexActivity by id. unbind nulls
 * them and throws if called twice.
 */
package com.norletor.haowujiayi.view.btl.pro.manager.trans;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.core.widget.tablayout.ViewPagerSlidingTabLayout;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.ToolbarNormal;

public class TransRuleEditIndexActivity_ViewBinding implements Unbinder {
  private TransRuleEditIndexActivity target;

  public TransRuleEditIndexActivity_ViewBinding(TransRuleEditIndexActivity target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarNormal.class);
    target.tlEdit = Utils.findRequiredViewAsType(source, R.id.tl_edit, "field 'tlEdit'", ViewPagerSlidingTabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
  }

  @Override
  public void unbind() {
    TransRuleEditIndexActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes any later unbind call fail fast.
    this.target = null;

    target.toolbar = null;
    target.tlEdit = null;
    target.vpContent = null;
  }
}

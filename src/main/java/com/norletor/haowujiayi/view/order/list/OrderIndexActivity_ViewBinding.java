/*
 * Binds OrderIndexActivity's back button, tab switcher and pager from its layout, and nulls them
 * again in unbind.
 */
package com.norletor.haowujiayi.view.order.list;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.core.widget.TabOptionView;
import com.norletor.haowujiayi.core.widget.viewpager.ZHNoScrollViewPager;
import com.norletor.haowujiayi.seller.R;

public class OrderIndexActivity_ViewBinding implements Unbinder {
  private OrderIndexActivity target;

  public OrderIndexActivity_ViewBinding(OrderIndexActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when an id is missing or the view is of
    // another type.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.tov = Utils.findRequiredViewAsType(source, R.id.tov, "field 'tov'", TabOptionView.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ZHNoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    OrderIndexActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    this.target = null;

    target.ibBack = null;
    target.tov = null;
    target.vpContent = null;
  }
}

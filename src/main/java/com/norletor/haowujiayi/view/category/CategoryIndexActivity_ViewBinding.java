/*
 * Connects CategoryIndexActivity's back button, tab view and pager to the views with the matching
 * ids. unbind clears them and rejects a second call.
 */
package com.norletor.haowujiayi.view.category;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.core.widget.TabOptionView;
import com.norletor.haowujiayi.core.widget.viewpager.ZHNoScrollViewPager;
import com.norletor.haowujiayi.seller.R;

public class CategoryIndexActivity_ViewBinding implements Unbinder {
  private CategoryIndexActivity target;

  public CategoryIndexActivity_ViewBinding(CategoryIndexActivity target, View source) {
    this.target = target;

    // Each lookup requires a view of the stated type with that id; the quoted field name appears
    // in the error if one is missing.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.tov = Utils.findRequiredViewAsType(source, R.id.tov, "field 'tov'", TabOptionView.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ZHNoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    CategoryIndexActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tov = null;
    target.vpContent = null;
  }
}

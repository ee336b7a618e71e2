/*
 * Assigns ShopEarnActivity's four annotated view fields from its layout, and clears them in
 * unbind.
 */
package com.norletor.haowujiayi.view.earn.shopearn;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.core.widget.TabOptionView;
import com.norletor.haowujiayi.core.widget.viewpager.ZHNoScrollViewPager;
import com.norletor.haowujiayi.seller.R;

public class ShopEarnActivity_ViewBinding implements Unbinder {
  private ShopEarnActivity target;

  public ShopEarnActivity_ViewBinding(ShopEarnActivity target, View source) {
    this.target = target;

    // The lookup throws if an id is missing or has the wrong view type.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.tov = Utils.findRequiredViewAsType(source, R.id.tov, "field 'tov'", TabOptionView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ZHNoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    ShopEarnActivity target = this.target;
    // Calling unbind twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tov = null;
    target.ivRight = null;
    target.vpContent = null;
  }
}

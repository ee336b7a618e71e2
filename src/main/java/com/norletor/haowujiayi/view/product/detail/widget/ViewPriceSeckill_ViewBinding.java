/*
 * Binds ViewPriceSeckill's single limit text field by ID, throwing on a missing or wrongly typed
 * view. unbind nulls it and throws if called again.
 */
package com.norletor.haowujiayi.view.product.detail.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;

public class ViewPriceSeckill_ViewBinding implements Unbinder {
  private ViewPriceSeckill target;

  public ViewPriceSeckill_ViewBinding(ViewPriceSeckill target, View source) {
    this.target = target;

    target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tvLimit'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewPriceSeckill target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLimit = null;
  }
}

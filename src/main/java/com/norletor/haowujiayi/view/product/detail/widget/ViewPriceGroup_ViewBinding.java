/*
 * Binds ViewPriceGroup's two text fields by ID under a source view, and nulls them on unbind. A
 * missing or wrongly typed view makes the constructor throw. A second unbind throws too, because
 * target is cleared the first time.
 */
package com.norletor.haowujiayi.view.product.detail.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;

public class ViewPriceGroup_ViewBinding implements Unbinder {
  private ViewPriceGroup target;

  public ViewPriceGroup_ViewBinding(ViewPriceGroup target, View source) {
    this.target = target;

    target.tvGroupNum = Utils.findRequiredViewAsType(source, R.id.tv_group_num, "field 'tvGroupNum'", TextView.class);
    target.tvExpress = Utils.findRequiredViewAsType(source, R.id.tv_express, "field 'tvExpress'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewPriceGroup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGroupNum = null;
    target.tvExpress = null;
  }
}

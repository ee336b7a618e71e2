/*
 * Binds ViewPriceNormal's three text fields by ID under a source view and nulls them on unbind.
 * The constructor throws on a missing or wrongly typed view, and unbind throws when it is called a
 * second time.
 */
package com.norletor.haowujiayi.view.product.detail.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;

public class ViewPriceNormal_ViewBinding implements Unbinder {
  private ViewPriceNormal target;

  public ViewPriceNormal_ViewBinding(ViewPriceNormal target, View source) {
    this.target = target;

    target.tvSelling = Utils.findRequiredViewAsType(source, R.id.tv_selling, "field 'tvSelling'", TextView.class);
    target.tvOriginal = Utils.findRequiredViewAsType(source, R.id.tv_original, "field 'tvOriginal'", TextView.class);
    target.tvOffer = Utils.findRequiredViewAsType(source, R.id.tv_offer, "field 'tvOffer'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewPriceNormal target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelling = null;
    target.tvOriginal = null;
    target.tvOffer = null;
  }
}

/*
 * Fills GbuyRulesLayout's price and member labels from the source view by id, throwing when either
 * is missing or not a TextView. unbind clears both and the target, and a repeated unbind throws
 * IllegalStateException.
 */
package com.norletor.haowujiayi.view.gbuy.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;

public class GbuyRulesLayout_ViewBinding implements Unbinder {
  private GbuyRulesLayout target;

  public GbuyRulesLayout_ViewBinding(GbuyRulesLayout target, View source) {
    this.target = target;

    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvMember = Utils.findRequiredViewAsType(source, R.id.tv_member, "field 'tvMember'", TextView.class);
  }

  @Override
  public void unbind() {
    GbuyRulesLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrice = null;
    target.tvMember = null;
  }
}

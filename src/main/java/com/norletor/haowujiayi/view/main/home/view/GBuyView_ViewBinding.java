/*
 * Wires GBuyView's four annotated fields to views found by id under a source view, and unbind
 * clears them again. The target is held so that unbind can reach it, and nulling it makes a second
 * unbind fail.
 */
package com.norletor.haowujiayi.view.main.home.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;

public class GBuyView_ViewBinding implements Unbinder {
  private GBuyView target;

  public GBuyView_ViewBinding(GBuyView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type. The
    // quoted text names the field in that error.
    target.tvGbuyTitle = Utils.findRequiredViewAsType(source, R.id.tv_gbuy_title, "field 'tvGbuyTitle'", TextView.class);
    target.tvGbuyDes = Utils.findRequiredViewAsType(source, R.id.tv_gbuy_des, "field 'tvGbuyDes'", TextView.class);
    target.rlGbuy = Utils.findRequiredViewAsType(source, R.id.rl_gbuy, "field 'rlGbuy'", RelativeLayout.class);
    target.rvGbuy = Utils.findRequiredViewAsType(source, R.id.rv_gbuy, "field 'rvGbuy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GBuyView target = this.target;
    // The first unbind nulls target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGbuyTitle = null;
    target.tvGbuyDes = null;
    target.rlGbuy = null;
    target.rvGbuy = null;
  }
}

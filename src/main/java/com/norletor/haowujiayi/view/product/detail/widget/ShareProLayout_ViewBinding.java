/*
 * Wires ShareProLayout's six view fields to views found by ID under a source view, and nulls them
 * again on unbind. findRequiredViewAsType fails the constructor when an ID is missing or the view
 * has the wrong type. The field-name strings only appear in that error message.
 */
package com.norletor.haowujiayi.view.product.detail.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.core.widget.HWJYTextView;
import com.norletor.haowujiayi.seller.R;

public class ShareProLayout_ViewBinding implements Unbinder {
  /**
   * Holds the bound layout until unbind; null means the bindings are already cleared.
   */
  private ShareProLayout target;

  public ShareProLayout_ViewBinding(ShareProLayout target, View source) {
    this.target = target;

    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvProName = Utils.findRequiredViewAsType(source, R.id.tv_pro_name, "field 'tvProName'", HWJYTextView.class);
    target.tvSelling = Utils.findRequiredViewAsType(source, R.id.tv_selling, "field 'tvSelling'", TextView.class);
    target.tvOri = Utils.findRequiredViewAsType(source, R.id.tv_ori, "field 'tvOri'", TextView.class);
    target.ivCountry = Utils.findRequiredViewAsType(source, R.id.iv_country, "field 'ivCountry'", ImageView.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
  }

  @Override
  public void unbind() {
    ShareProLayout target = this.target;
    // unbind works once only. A second call throws, because target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.tvProName = null;
    target.tvSelling = null;
    target.tvOri = null;
    target.ivCountry = null;
    target.tvCountry = null;
  }
}

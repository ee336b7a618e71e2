/*
 * Wires ViewNameCard's ten view fields to views looked up by ID under a source view, and clears
 * them on unbind. A missing ID or a view of the wrong type makes findRequiredViewAsType throw, and
 * the field-name strings only label that error. unbind can run once only, because the stored
 * target is nulled first.
 */
package com.norletor.haowujiayi.view.product.detail.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;

public class ViewNameCard_ViewBinding implements Unbinder {
  private ViewNameCard target;

  /**
   * Assigns straight to the card's package-private fields, so the card's views are usable as soon
   * as this constructor returns.
   */
  public ViewNameCard_ViewBinding(ViewNameCard target, View source) {
    this.target = target;

    target.ivUserHeader = Utils.findRequiredViewAsType(source, R.id.iv_user_header, "field 'ivUserHeader'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvProDes = Utils.findRequiredViewAsType(source, R.id.tv_pro_des, "field 'tvProDes'", TextView.class);
    target.ivProCover = Utils.findRequiredViewAsType(source, R.id.iv_pro_cover, "field 'ivProCover'", ImageView.class);
    target.proWx = Utils.findRequiredViewAsType(source, R.id.pro_wx, "field 'proWx'", LinearLayout.class);
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOri = Utils.findRequiredViewAsType(source, R.id.tv_ori, "field 'tvOri'", TextView.class);
    target.tvOff = Utils.findRequiredViewAsType(source, R.id.tv_off, "field 'tvOff'", TextView.class);
    target.tvSeckill = Utils.findRequiredViewAsType(source, R.id.tv_seckill, "field 'tvSeckill'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewNameCard target = this.target;
    // A repeated unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserHeader = null;
    target.tvUserName = null;
    target.tvProDes = null;
    target.ivProCover = null;
    target.proWx = null;
    target.ivQrcode = null;
    target.tvPrice = null;
    target.tvOri = null;
    target.tvOff = null;
    target.tvSeckill = null;
  }
}

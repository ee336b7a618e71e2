/*
 * ButterKnife binding for BindWxActivity. The constructor looks up each annotated view in source
 * by id and assigns it to the matching field of the activity, and unbind nulls the same fields.
 * findRequiredViewAsType throws when a view is missing from the layout or has another type, so the
 * layout must hold all eight ids. No click listeners are attached here.
 */
package com.norletor.haowujiayi.view.shop.bind;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.ToolbarNormal;

public class BindWxActivity_ViewBinding implements Unbinder {
  private BindWxActivity target;

  public BindWxActivity_ViewBinding(BindWxActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarNormal.class);
    target.tvVipDes = Utils.findRequiredViewAsType(source, R.id.tv_vip_des, "field 'tvVipDes'", TextView.class);
    target.tvVipComplete = Utils.findRequiredViewAsType(source, R.id.tv_vip_complete, "field 'tvVipComplete'", TextView.class);
    target.tvVipCong = Utils.findRequiredViewAsType(source, R.id.tv_vip_cong, "field 'tvVipCong'", TextView.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.tvOpenDes = Utils.findRequiredViewAsType(source, R.id.tv_open_des, "field 'tvOpenDes'", TextView.class);
    target.btnOpen = Utils.findRequiredViewAsType(source, R.id.btn_open, "field 'btnOpen'", Button.class);
    target.tvProName = Utils.findRequiredViewAsType(source, R.id.tv_pro_name, "field 'tvProName'", TextView.class);
  }

  @Override
  public void unbind() {
    BindWxActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are released, which marks this binding as spent.
    this.target = null;

    target.toolbar = null;
    target.tvVipDes = null;
    target.tvVipComplete = null;
    target.tvVipCong = null;
    target.ivHeader = null;
    target.tvOpenDes = null;
    target.btnOpen = null;
    target.tvProName = null;
  }
}

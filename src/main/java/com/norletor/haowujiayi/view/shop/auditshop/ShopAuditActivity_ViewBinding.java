/*
 * Binds a ShopAuditActivity to its layout. All eight view fields are looked up by id in source and
 * cast to their declared types. Only the avatar image and the open button get click listeners, and
 * both call target.onViewClicked. Those two views are also kept here so unbind can clear their
 * listeners after it nulls the fields. unbind runs once; a second call throws
 * IllegalStateException because target is cleared first.
 */
package com.norletor.haowujiayi.view.shop.auditshop;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.ToolbarNormal;

public class ShopAuditActivity_ViewBinding implements Unbinder {
  private ShopAuditActivity target;

  private View ivHeaderView;

  private View btnOpenView;

  public ShopAuditActivity_ViewBinding(ShopAuditActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    // findRequiredView throws if the id is missing, and castView then checks the type; the text
    // names the field and method for either error.
    view = Utils.findRequiredView(source, R.id.iv_header, "field 'ivHeader' and method 'onViewClicked'");
    target.ivHeader = Utils.castView(view, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    ivHeaderView = view;
    // Clicks pass through a debouncing listener before reaching onViewClicked, which filters out
    // rapid repeat taps on the avatar.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvHeaderDes = Utils.findRequiredViewAsType(source, R.id.tv_header_des, "field 'tvHeaderDes'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.ivTick = Utils.findRequiredViewAsType(source, R.id.iv_tick, "field 'ivTick'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_open, "field 'btnOpen' and method 'onViewClicked'");
    target.btnOpen = Utils.castView(view, R.id.btn_open, "field 'btnOpen'", Button.class);
    btnOpenView = view;
    // The open button uses the same debouncing listener, so rapid repeat taps are filtered before
    // they can start a second upload or submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The toolbar is a plain field with no listener; its title is set by the activity itself.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarNormal.class);
  }

  @Override
  public void unbind() {
    ShopAuditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDes = null;
    target.ivHeader = null;
    target.tvHeaderDes = null;
    target.etName = null;
    target.ivTick = null;
    target.btnOpen = null;
    target.toolbar = null;

    // The listeners are cleared through the views kept here, because the target's fields are
    // already null at this point.
    ivHeaderView.setOnClickListener(null);
    ivHeaderView = null;
    btnOpenView.setOnClickListener(null);
    btnOpenView = null;
  }
}

/*
 * Connects each field of ShopFragment.NotOpenStubView to the view with the matching id inside the
 * inflated not-opened layout, and later clears those references. The constructor does every lookup
 * at once, so the target's fields can be used as soon as it returns. unbind() undoes this and may
 * run only once per binding.
 */
package com.norletor.haowujiayi.view.main.shop;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.core.widget.CustomEdit;
import com.norletor.haowujiayi.seller.R;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

/**
 * Binds the not-opened stub's fields by view id. Every lookup goes through Utils.findRequiredViewAsType with a field
 * label, and unbind() nulls them all once.
 */
public class ShopFragment$NotOpenStubView_ViewBinding implements Unbinder {
  /**
   * Also marks whether the binding is still live: unbind() sets it to null, and a later unbind()
   * sees the null and throws.
   */
  private ShopFragment.NotOpenStubView target;

  public ShopFragment$NotOpenStubView_ViewBinding(ShopFragment.NotOpenStubView target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws IllegalStateException naming the quoted field when
    // source has no view with this id or the view is not of the given class. A layout change
    // therefore fails here, not later with a null field.
    target.tvVipDes = Utils.findRequiredViewAsType(source, R.id.tv_vip_des, "field 'tvVipDes'", TextView.class);
    target.vpAd = Utils.findRequiredViewAsType(source, R.id.vp_ad, "field 'vpAd'", DiscreteScrollView.class);
    target.llCircle = Utils.findRequiredViewAsType(source, R.id.ll_circle, "field 'llCircle'", LinearLayout.class);
    target.btnOpen = Utils.findRequiredViewAsType(source, R.id.btn_open, "field 'btnOpen'", Button.class);
    target.rlVp = Utils.findRequiredViewAsType(source, R.id.rl_vp, "field 'rlVp'", RelativeLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", CustomEdit.class);
    target.llCreate = Utils.findRequiredViewAsType(source, R.id.ll_create, "field 'llCreate'", LinearLayout.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.ivNameStatus = Utils.findRequiredViewAsType(source, R.id.iv_name_status, "field 'ivNameStatus'", ImageView.class);
    target.ivHeaderStatus = Utils.findRequiredViewAsType(source, R.id.iv_header_status, "field 'ivHeaderStatus'", ImageView.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.ivPhoneStatus = Utils.findRequiredViewAsType(source, R.id.iv_phone_status, "field 'ivPhoneStatus'", ImageView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopFragment.NotOpenStubView target = this.target;
    // The target is read into a local before the field is nulled, so the views can still be
    // cleared while the binding already counts as unbound. A repeated call throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the inflated views. No listeners were
    // set by this binding, so nothing else needs removing.
    target.tvVipDes = null;
    target.vpAd = null;
    target.llCircle = null;
    target.btnOpen = null;
    target.rlVp = null;
    target.etName = null;
    target.llCreate = null;
    target.ivHeader = null;
    target.ivNameStatus = null;
    target.ivHeaderStatus = null;
    target.llName = null;
    target.llPhone = null;
    target.etPhone = null;
    target.ivPhoneStatus = null;
    target.llAddress = null;
    target.etAddress = null;
  }
}

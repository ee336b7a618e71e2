package com.norletor.haowujiayi.view.main.shop;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.b_2;

import com.norletor.haowujiayi.core.widget.CustomEdit;
import com.norletor.haowujiayi.seller.R;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

/**
 * Binds the not-opened stub's fields by view id. Every lookup goes through b_2.a with a field
 * label, and a() nulls them all once.
 */
public class ShopFragment$NotOpenStubView_ViewBinding implements Unbinder {
  private ShopFragment.NotOpenStubView target;

  public ShopFragment$NotOpenStubView_ViewBinding(ShopFragment.NotOpenStubView target,
      View source) {
    this.target = target;

    target.tvVipDes = b_2.a(source, R.id.tv_vip_des, "field 'tvVipDes'", TextView.class);
    target.vpAd = b_2.a(source, R.id.vp_ad, "field 'vpAd'", DiscreteScrollView.class);
    target.llCircle = b_2.a(source, R.id.ll_circle, "field 'llCircle'", LinearLayout.class);
    target.btnOpen = b_2.a(source, R.id.btn_open, "field 'btnOpen'", Button.class);
    target.rlVp = b_2.a(source, R.id.rl_vp, "field 'rlVp'", RelativeLayout.class);
    target.etName = b_2.a(source, R.id.et_name, "field 'etName'", CustomEdit.class);
    target.llCreate = b_2.a(source, R.id.ll_create, "field 'llCreate'", LinearLayout.class);
    target.ivHeader = b_2.a(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.ivNameStatus = b_2.a(source, R.id.iv_name_status, "field 'ivNameStatus'", ImageView.class);
    target.ivHeaderStatus = b_2.a(source, R.id.iv_header_status, "field 'ivHeaderStatus'", ImageView.class);
    target.llName = b_2.a(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.llPhone = b_2.a(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.etPhone = b_2.a(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.ivPhoneStatus = b_2.a(source, R.id.iv_phone_status, "field 'ivPhoneStatus'", ImageView.class);
    target.llAddress = b_2.a(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.etAddress = b_2.a(source, R.id.et_address, "field 'etAddress'", TextView.class);
  }

  @Override
  public void a() {
    ShopFragment.NotOpenStubView target = this.target;
    // Unbinding twice throws; target is cleared first, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

/*
 * Attaches the layout views of FreightRuleEditActivity to its fields and routes taps on the edit
 * button to onViewClicked. unbind reverses both steps. The button is also kept in btnEditView, so
 * its listener can still be removed after the activity's field is nulled.
 */
package com.norletor.haowujiayi.view.btl.pro.manager.trans;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.ToolbarNormal;

public class FreightRuleEditActivity_ViewBinding implements Unbinder {
  private FreightRuleEditActivity target;

  /**
   * Held separately because unbind nulls target.btnEdit before it removes the listener.
   */
  private View btnEditView;

  public FreightRuleEditActivity_ViewBinding(final FreightRuleEditActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarNormal.class);
    target.tvPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_price_title, "field 'tvPriceTitle'", TextView.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.tvNoneeedFee = Utils.findRequiredViewAsType(source, R.id.tv_noneeed_fee, "field 'tvNoneeedFee'", TextView.class);
    target.tvFeeTitle = Utils.findRequiredViewAsType(source, R.id.tv_fee_title, "field 'tvFeeTitle'", TextView.class);
    target.etFee = Utils.findRequiredViewAsType(source, R.id.et_fee, "field 'etFee'", EditText.class);
    target.rlNeedFee = Utils.findRequiredViewAsType(source, R.id.rl_need_fee, "field 'rlNeedFee'", RelativeLayout.class);
    // The button is found once and then cast, so the same view serves both the field and the click
    // handler. The description string names both, for the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.btn_edit, "field 'btnEdit' and method 'onViewClicked'");
    target.btnEdit = Utils.castView(view, R.id.btn_edit, "field 'btnEdit'", Button.class);
    btnEditView = view;
    // The debouncing listener drops rapid repeat taps, so a burst of taps sends one request. The
    // tapped view is passed on so that onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FreightRuleEditActivity target = this.target;
    // A second unbind throws, because target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvPriceTitle = null;
    target.etPrice = null;
    target.tvNoneeedFee = null;
    target.tvFeeTitle = null;
    target.etFee = null;
    target.rlNeedFee = null;
    target.btnEdit = null;

    btnEditView.setOnClickListener(null);
    btnEditView = null;
  }
}

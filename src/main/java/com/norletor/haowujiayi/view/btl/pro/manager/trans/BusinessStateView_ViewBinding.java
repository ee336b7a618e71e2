/*
 * Wires the BusinessStateView's four fields to its inflated child views by id, and clears them
 * again on unbind.
 */
package com.norletor.haowujiayi.view.btl.pro.manager.trans;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.core.widget.switchbtn.SwitchButton;
import com.norletor.haowujiayi.seller.R;

public class BusinessStateView_ViewBinding implements Unbinder {
  private BusinessStateView target;

  /**
   * Each lookup needs a view with that id and of that type inside source. Otherwise ButterKnife's
   * Utils throws at bind time, rather than leaving a null field to fail later.
   */
  public BusinessStateView_ViewBinding(BusinessStateView target, View source) {
    this.target = target;

    target.sbAuto = Utils.findRequiredViewAsType(source, R.id.sb_auto, "field 'sbAuto'", SwitchButton.class);
    target.etPurchase = Utils.findRequiredViewAsType(source, R.id.et_purchase, "field 'etPurchase'", EditText.class);
    target.etTimeStart = Utils.findRequiredViewAsType(source, R.id.et_time_start, "field 'etTimeStart'", EditText.class);
    target.etTimeEnd = Utils.findRequiredViewAsType(source, R.id.et_time_end, "field 'etTimeEnd'", EditText.class);
  }

  @Override
  public void unbind() {
    BusinessStateView target = this.target;
    // A second unbind is rejected because target was already cleared. The target reference is
    // cleared before the fields, so the instance counts as unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sbAuto = null;
    target.etPurchase = null;
    target.etTimeStart = null;
    target.etTimeEnd = null;
  }
}

/*
 * Binds RuleItem's two text fields from its inflated layout and nulls them on unbind. Both ids
 * must exist, or binding throws.
 */
package com.norletor.haowujiayi.view.btl.pro.manager.trans;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;

public class RuleItem_ViewBinding implements Unbinder {
  private RuleItem target;

  public RuleItem_ViewBinding(RuleItem target, View source) {
    this.target = target;

    target.etPurchase = Utils.findRequiredViewAsType(source, R.id.et_purchase, "field 'etPurchase'", EditText.class);
    target.etFees = Utils.findRequiredViewAsType(source, R.id.et_fees, "field 'etFees'", EditText.class);
  }

  @Override
  public void unbind() {
    RuleItem target = this.target;
    // A second unbind throws because target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPurchase = null;
    target.etFees = null;
  }
}

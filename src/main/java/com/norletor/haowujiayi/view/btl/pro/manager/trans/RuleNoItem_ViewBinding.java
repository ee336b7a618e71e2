/*
 * Binds RuleNoItem's etPurchase field to the et_purchase EditText inside a given view, and clears
 * that field again on unbind.
 */
package com.norletor.haowujiayi.view.btl.pro.manager.trans;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;

public class RuleNoItem_ViewBinding implements Unbinder {
  private RuleNoItem target;

  public RuleNoItem_ViewBinding(RuleNoItem target, View source) {
    this.target = target;

    target.etPurchase = Utils.findRequiredViewAsType(source, R.id.et_purchase, "field 'etPurchase'", EditText.class);
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind throw instead of silently running twice.
    RuleNoItem target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.etPurchase = null;
  }
}

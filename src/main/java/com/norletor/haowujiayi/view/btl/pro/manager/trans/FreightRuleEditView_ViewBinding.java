/*
 * Looks up the three views of FreightRuleEditView's layout into its fields and clears them on
 * unbind. No click listener is attached here, so this class wires no handler for taps on btnEdit.
 */
package com.norletor.haowujiayi.view.btl.pro.manager.trans;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;

public class FreightRuleEditView_ViewBinding implements Unbinder {
  private FreightRuleEditView target;

  public FreightRuleEditView_ViewBinding(FreightRuleEditView target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from source or the view has the wrong type,
    // so the inflated layout must contain all three views.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.llContentNo = Utils.findRequiredViewAsType(source, R.id.ll_content_no, "field 'llContentNo'", LinearLayout.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btnEdit'", TextView.class);
  }

  @Override
  public void unbind() {
    FreightRuleEditView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContent = null;
    target.llContentNo = null;
    target.btnEdit = null;
  }
}

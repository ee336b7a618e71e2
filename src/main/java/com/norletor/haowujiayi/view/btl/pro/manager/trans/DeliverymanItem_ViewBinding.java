/*
 * Binds DeliverymanItem's name and mobile EditTexts by id and nulls them on unbind.
 */
package com.norletor.haowujiayi.view.btl.pro.manager.trans;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;

public class DeliverymanItem_ViewBinding implements Unbinder {
  private DeliverymanItem target;

  public DeliverymanItem_ViewBinding(DeliverymanItem target, View source) {
    this.target = target;

    // Both ids must exist among the row's inflated children, or binding throws.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
  }

  @Override
  public void unbind() {
    DeliverymanItem target = this.target;
    // A second unbind is rejected, because target is nulled here before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etMobile = null;
  }
}

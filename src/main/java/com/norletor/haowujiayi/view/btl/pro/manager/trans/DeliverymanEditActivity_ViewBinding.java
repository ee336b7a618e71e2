/*
 * Binds DeliverymanEditActivity's toolbar, name and mobile fields, edit button and default switch,
 * and routes the button's clicks to onViewClicked. unbind nulls the fields and removes the click
 * listener.
 */
package com.norletor.haowujiayi.view.btl.pro.manager.trans;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.core.widget.switchbtn.SwitchButton;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.ToolbarNormal;

public class DeliverymanEditActivity_ViewBinding implements Unbinder {
  private DeliverymanEditActivity target;

  private View btnEditView;

  public DeliverymanEditActivity_ViewBinding(final DeliverymanEditActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarNormal.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    // The button is looked up without a type first, so that the same view can be cast to Button
    // for the field and also kept for the listener.
    view = Utils.findRequiredView(source, R.id.btn_edit, "field 'btnEdit' and method 'onViewClicked'");
    target.btnEdit = Utils.castView(view, R.id.btn_edit, "field 'btnEdit'", Button.class);
    // The button is kept so that unbind can remove the listener it set.
    btnEditView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks. A quick double tap
    // therefore calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is forwarded because onViewClicked takes a View parameter.
        target.onViewClicked(v);
      }
    });
    target.sbDelivery = Utils.findRequiredViewAsType(source, R.id.sb_delivery, "field 'sbDelivery'", SwitchButton.class);
  }

  @Override
  public void unbind() {
    DeliverymanEditActivity target = this.target;
    // A second unbind throws, because target is cleared here first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etName = null;
    target.etMobile = null;
    target.btnEdit = null;
    target.sbDelivery = null;

    // Removing the listener drops its reference to the activity through the captured target.
    btnEditView.setOnClickListener(null);
    btnEditView = null;
  }
}

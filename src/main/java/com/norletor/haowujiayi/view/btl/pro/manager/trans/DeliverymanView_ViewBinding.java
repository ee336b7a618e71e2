/*
 * Binds DeliverymanView's content container and edit button, and routes the button's clicks to
 * onViewClicked. unbind nulls both fields and removes the listener.
 */
package com.norletor.haowujiayi.view.btl.pro.manager.trans;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;

public class DeliverymanView_ViewBinding implements Unbinder {
  private DeliverymanView target;

  private View btnEditView;

  public DeliverymanView_ViewBinding(final DeliverymanView target, View source) {
    this.target = target;

    View view;
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    // The button is looked up untyped and then cast to TextView, so that one view serves as both
    // the field and the listener host.
    view = Utils.findRequiredView(source, R.id.btn_edit, "field 'btnEdit' and method 'onViewClicked'");
    target.btnEdit = Utils.castView(view, R.id.btn_edit, "field 'btnEdit'", TextView.class);
    // The view is kept so that unbind can remove the listener from it.
    btnEditView = view;
    // Rapid repeat clicks are dropped before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DeliverymanView target = this.target;
    // Unbinding twice throws, because target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContent = null;
    target.btnEdit = null;

    // Clearing the listener drops its captured reference to the view.
    btnEditView.setOnClickListener(null);
    btnEditView = null;
  }
}

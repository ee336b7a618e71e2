/*
 * Binds the two row lists and the edit button of FreightRuleView to its fields, and routes button
 * taps to its no-argument onViewClicked. unbind clears the fields and removes the listener.
 */
package com.norletor.haowujiayi.view.btl.pro.manager.trans;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;

public class FreightRuleView_ViewBinding implements Unbinder {
  private FreightRuleView target;

  /**
   * Kept apart from target.btnEdit, so the listener can still be removed after unbind nulls that
   * field.
   */
  private View btnEditView;

  public FreightRuleView_ViewBinding(final FreightRuleView target, View source) {
    this.target = target;

    View view;
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.llContentNo = Utils.findRequiredViewAsType(source, R.id.ll_content_no, "field 'llContentNo'", LinearLayout.class);
    // One lookup serves both the field and the click handler, and it throws if the id is missing
    // from source.
    view = Utils.findRequiredView(source, R.id.btn_edit, "field 'btnEdit' and method 'onViewClicked'");
    target.btnEdit = Utils.castView(view, R.id.btn_edit, "field 'btnEdit'", TextView.class);
    btnEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FreightRuleView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw instead of touching the view a second
    // time.
    this.target = null;

    target.llContent = null;
    target.llContentNo = null;
    target.btnEdit = null;

    btnEditView.setOnClickListener(null);
    btnEditView = null;
  }
}

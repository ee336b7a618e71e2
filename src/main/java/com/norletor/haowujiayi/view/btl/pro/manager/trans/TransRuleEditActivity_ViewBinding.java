/*
 * Binds TransRuleEditActivity's view fields by id from the layout root and routes clicks on the
 * two time fields and the edit button to onViewClicked. unbind reverses both steps. It nulls the
 * activity's fields and removes the three click listeners, and a second call throws.
 */
package com.norletor.haowujiayi.view.btl.pro.manager.trans;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.core.widget.switchbtn.SwitchButton;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.ToolbarNormal;

public class TransRuleEditActivity_ViewBinding implements Unbinder {
  private TransRuleEditActivity target;

  /**
   * The three clickable views are kept here so unbind can detach their listeners after the
   * activity's own fields are nulled.
   */
  private View timeStartClickView;

  private View timeEndClickView;

  private View editClickView;

  /**
   * Each Utils lookup throws if the id is missing from the layout or the view has the wrong type.
   * A broken layout therefore fails here, at bind time.
   */
  public TransRuleEditActivity_ViewBinding(final TransRuleEditActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarNormal.class);
    target.sbAuto = Utils.findRequiredViewAsType(source, R.id.sb_auto, "field 'sbAuto'", SwitchButton.class);
    target.etPurchase = Utils.findRequiredViewAsType(source, R.id.et_purchase, "field 'etPurchase'", EditText.class);
    // Clickable views are looked up first and then cast, because the same View object is also
    // needed to attach its listener.
    view = Utils.findRequiredView(source, R.id.et_time_start, "field 'etTimeStart' and method 'onViewClicked'");
    target.etTimeStart = Utils.castView(view, R.id.et_time_start, "field 'etTimeStart'", TextView.class);
    timeStartClickView = view;
    // The debouncing listener drops rapid repeat taps before forwarding the clicked view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_time_end, "field 'etTimeEnd' and method 'onViewClicked'");
    target.etTimeEnd = Utils.castView(view, R.id.et_time_end, "field 'etTimeEnd'", TextView.class);
    timeEndClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvRuleInfo = Utils.findRequiredViewAsType(source, R.id.tv_rule_info, "field 'tvRuleInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_edit, "field 'btnEdit' and method 'onViewClicked'");
    target.btnEdit = Utils.castView(view, R.id.btn_edit, "field 'btnEdit'", Button.class);
    editClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    TransRuleEditActivity target = this.target;
    // A cleared target means unbind already ran.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolbar = null;
    target.sbAuto = null;
    target.etPurchase = null;
    target.etTimeStart = null;
    target.etTimeEnd = null;
    target.tvRuleInfo = null;
    target.btnEdit = null;

    // Removing the listeners stops the views from calling back into an unbound activity through
    // this binding.
    timeStartClickView.setOnClickListener(null);
    timeStartClickView = null;
    timeEndClickView.setOnClickListener(null);
    timeEndClickView = null;
    editClickView.setOnClickListener(null);
    editClickView = null;
  }
}

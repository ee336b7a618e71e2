/*
 * Binds TransRuleFragment's nine view fields by id from the fragment's view, and unbind sets all
 * of them to null. Nothing here attaches click listeners: the fragment sets its own in initData.
 * Calling unbind a second time throws.
 */
package com.norletor.haowujiayi.view.btl.pro.manager.trans;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.core.widget.switchbtn.SwitchButton;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.EmptyLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TransRuleFragment_ViewBinding implements Unbinder {
  private TransRuleFragment target;

  public TransRuleFragment_ViewBinding(TransRuleFragment target, View source) {
    this.target = target;

    // Every lookup throws if the id is missing or the view type differs, so a mismatched fragment
    // layout fails during binding.
    target.tvDeliveryState = Utils.findRequiredViewAsType(source, R.id.tv_delivery_state, "field 'tvDeliveryState'", TextView.class);
    target.sbAuto = Utils.findRequiredViewAsType(source, R.id.sb_auto, "field 'sbAuto'", SwitchButton.class);
    // et_purchase is bound as a TextView here, matching the field's declared type in the fragment.
    target.etPurchase = Utils.findRequiredViewAsType(source, R.id.et_purchase, "field 'etPurchase'", TextView.class);
    target.etTimeStart = Utils.findRequiredViewAsType(source, R.id.et_time_start, "field 'etTimeStart'", TextView.class);
    target.etTimeEnd = Utils.findRequiredViewAsType(source, R.id.et_time_end, "field 'etTimeEnd'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", EmptyLayout.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btnEdit'", Button.class);
    target.llRuleTrans = Utils.findRequiredViewAsType(source, R.id.ll_rule_trans, "field 'llRuleTrans'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TransRuleFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target first marks the binding as used, so a repeat call hits the check above.
    this.target = null;

    target.tvDeliveryState = null;
    target.sbAuto = null;
    target.etPurchase = null;
    target.etTimeStart = null;
    target.etTimeEnd = null;
    target.refresh = null;
    target.viewEmpty = null;
    target.btnEdit = null;
    target.llRuleTrans = null;
  }
}

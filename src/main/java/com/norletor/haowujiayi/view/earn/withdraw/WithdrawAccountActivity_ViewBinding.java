/*
 * Looks up the toolbar, the six input rows and the commit button by id and stores them in the
 * activity's fields. Commit clicks go through a debouncing listener to the activity's no-argument
 * onViewClicked, and unbind clears the fields and the listener.
 */
package com.norletor.haowujiayi.view.earn.withdraw;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.ToolbarNormal;

public class WithdrawAccountActivity_ViewBinding implements Unbinder {
  private WithdrawAccountActivity target;

  /**
   * Kept so unbind can remove the click listener after the activity's fields are nulled.
   */
  private View btnCommitView;

  public WithdrawAccountActivity_ViewBinding(final WithdrawAccountActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarNormal.class);
    target.iwName = Utils.findRequiredViewAsType(source, R.id.iw_name, "field 'iwName'", InputWidget.class);
    target.iwIdcard = Utils.findRequiredViewAsType(source, R.id.iw_idcard, "field 'iwIdcard'", InputWidget.class);
    target.iwBank = Utils.findRequiredViewAsType(source, R.id.iw_bank, "field 'iwBank'", InputWidget.class);
    target.iwBankName = Utils.findRequiredViewAsType(source, R.id.iw_bank_name, "field 'iwBankName'", InputWidget.class);
    target.iwMobile = Utils.findRequiredViewAsType(source, R.id.iw_mobile, "field 'iwMobile'", InputWidget.class);
    target.iwBankBranch = Utils.findRequiredViewAsType(source, R.id.iw_bank_branch, "field 'iwBankBranch'", InputWidget.class);
    // Missing ids make the required lookups throw with a message naming the field and, for the
    // button, its click method.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the activity's handler takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawAccountActivity target = this.target;
    // A second unbind throws, since the target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.iwName = null;
    target.iwIdcard = null;
    target.iwBank = null;
    target.iwBankName = null;
    target.iwMobile = null;
    target.iwBankBranch = null;
    target.btnCommit = null;

    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}

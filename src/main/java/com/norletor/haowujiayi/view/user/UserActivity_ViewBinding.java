/*
 * Binds the five views of the profile layout into UserActivity and routes taps on the commit
 * button to onCommit. unbind nulls those fields, removes the listener and may run only once.
 */
package com.norletor.haowujiayi.view.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.ToolbarNormal;

public class UserActivity_ViewBinding implements Unbinder {
  private UserActivity target;

  /**
   * Held only so unbind can detach its click listener.
   */
  private View btnCommitView;

  public UserActivity_ViewBinding(final UserActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarNormal.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", EditText.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
    btnCommitView = Utils.findRequiredView(source, R.id.btn_commit, "method 'onCommit'");
    // The debouncing listener drops a repeat tap that arrives before the main thread has handled
    // the previous one, so a quick double tap sends one upload.
    btnCommitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommit();
      }
    });
  }

  @Override
  public void unbind() {
    UserActivity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ivHeader = null;
    target.etNickname = null;
    target.tvTel = null;
    target.tvShop = null;

    // Clearing the listener stops a late tap from calling onCommit on an unbound activity.
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}

package com.norletor.haowujiayi.view.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.core.widget.ImageTextView;
import com.norletor.haowujiayi.core.widget.ProgressWheel;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.ToolbarNormal;

/**
 * Binds the views of PaySucceedActivity and the success text's click; unbind() clears them
 * again and may run only once.
 */
public class PaySucceedActivity_ViewBinding implements Unbinder {
  private PaySucceedActivity target;

  private View viewItvSucceed;

  public PaySucceedActivity_ViewBinding(final PaySucceedActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarNormal.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.ivOpen = Utils.findRequiredViewAsType(source, R.id.iv_open, "field 'ivOpen'", ImageView.class);
    target.rlSucceed = Utils.findRequiredViewAsType(source, R.id.rl_succeed, "field 'rlSucceed'", RelativeLayout.class);
    target.loadingPb = Utils.findRequiredViewAsType(source, R.id.loading_pb, "field 'loadingPb'", ProgressWheel.class);
    target.rlProgress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'rlProgress'", RelativeLayout.class);
    // The view is kept in a field so unbind() can remove its listener after the activity's field
    // is cleared.
    view = Utils.findRequiredView(source, R.id.itv_succeed, "field 'itvSucceed' and method 'onViewClicked'");
    target.itvSucceed = Utils.castView(view, R.id.itv_succeed, "field 'itvSucceed'", ImageTextView.class);
    viewItvSucceed = view;
    // The debouncing listener drops repeat taps that arrive close together, so onViewClicked is
    // not run twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PaySucceedActivity target = this.target;
    // A second unbind() throws instead of silently doing nothing, because target is nulled on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvStatus = null;
    target.itvSucceed = null;
    target.tvDes = null;
    target.ivOpen = null;
    target.rlSucceed = null;
    target.loadingPb = null;
    target.rlProgress = null;

    // Removing the listener drops the anonymous class's reference to the activity held by the
    // view.
    viewItvSucceed.setOnClickListener(null);
    viewItvSucceed = null;
  }
}

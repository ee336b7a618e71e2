/*
 * Connects OnlineEarnFragment's annotated fields to views in its inflated layout, and routes
 * clicks on rl_all to onViewClicked. unbind reverses all of this once: it nulls every field and
 * removes the click listener.
 */
package com.norletor.haowujiayi.view.earn.shopearn;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.EmptyLayout;

public class OnlineEarnFragment_ViewBinding implements Unbinder {
  private OnlineEarnFragment target;

  /**
   * The clicked view is kept so that unbind can remove its listener after the fragment field has
   * been cleared.
   */
  private View viewRlAll;

  public OnlineEarnFragment_ViewBinding(final OnlineEarnFragment target, View source) {
    this.target = target;

    View view;
    // The Butter Knife lookup throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.tvEarnInfo = Utils.findRequiredViewAsType(source, R.id.tv_earn_info, "field 'tvEarnInfo'", TextView.class);
    target.tvEarnCount = Utils.findRequiredViewAsType(source, R.id.tv_earn_count, "field 'tvEarnCount'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvEarnExpect = Utils.findRequiredViewAsType(source, R.id.tv_earn_expect, "field 'tvEarnExpect'", TextView.class);
    target.tvEarnReal = Utils.findRequiredViewAsType(source, R.id.tv_earn_real, "field 'tvEarnReal'", TextView.class);
    target.tvEarnExpectInfo = Utils.findRequiredViewAsType(source, R.id.tv_earn_expect_info, "field 'tvEarnExpectInfo'", TextView.class);
    target.tvEarnRealInfo = Utils.findRequiredViewAsType(source, R.id.tv_earn_real_info, "field 'tvEarnRealInfo'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    // rl_all is looked up once and used both for the field, after a type cast, and for the click
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_all, "field 'rlAll' and method 'onViewClicked'");
    target.rlAll = Utils.castView(view, R.id.rl_all, "field 'rlAll'", RelativeLayout.class);
    viewRlAll = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so
    // onViewClicked does not open the detail screen several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onViewClicked();
      }
    });
    target.rvEarn = Utils.findRequiredViewAsType(source, R.id.rv_earn, "field 'rvEarn'", RecyclerView.class);
    target.llEarnNote = Utils.findRequiredViewAsType(source, R.id.ll_earn_note, "field 'llEarnNote'", LinearLayout.class);
    target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", EmptyLayout.class);
  }

  @Override
  public void unbind() {
    OnlineEarnFragment target = this.target;
    // A second unbind fails here, because target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEarnInfo = null;
    target.tvEarnCount = null;
    target.viewLine = null;
    target.tvEarnExpect = null;
    target.tvEarnReal = null;
    target.tvEarnExpectInfo = null;
    target.tvEarnRealInfo = null;
    target.tvAll = null;
    target.rlAll = null;
    target.rvEarn = null;
    target.llEarnNote = null;
    target.viewEmpty = null;

    // Removing the listener stops the view from holding the fragment through the click callback.
    viewRlAll.setOnClickListener(null);
    viewRlAll = null;
  }
}

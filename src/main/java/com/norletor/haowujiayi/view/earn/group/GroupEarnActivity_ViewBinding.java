/*
 * Connects GroupEarnActivity's annotated view fields and its rl_all click to the views found under
 * a source view, and clears them again on unbind. The constructor looks up each id through
 * ButterKnife's Utils, which throws when a required view is missing from the layout. It routes
 * rl_all clicks through a DebouncingOnClickListener to onViewClicked. allView keeps a reference to
 * that view so unbind can remove the listener later.
 */
package com.norletor.haowujiayi.view.earn.group;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.EmptyLayout;
import com.norletor.haowujiayi.view.ToolbarNormal;

public class GroupEarnActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call then throws.
   */
  private GroupEarnActivity target;

  /**
   * The rl_all view, kept only so that unbind can clear its click listener.
   */
  private View allView;

  public GroupEarnActivity_ViewBinding(final GroupEarnActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarNormal.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvEarnExpect = Utils.findRequiredViewAsType(source, R.id.tv_earn_expect, "field 'tvEarnExpect'", TextView.class);
    target.tvEarnReal = Utils.findRequiredViewAsType(source, R.id.tv_earn_real, "field 'tvEarnReal'", TextView.class);
    target.tvEarnCount = Utils.findRequiredViewAsType(source, R.id.tv_earn_count, "field 'tvEarnCount'", TextView.class);
    target.rvEarn = Utils.findRequiredViewAsType(source, R.id.rv_earn, "field 'rvEarn'", RecyclerView.class);
    target.llEarnNote = Utils.findRequiredViewAsType(source, R.id.ll_earn_note, "field 'llEarnNote'", LinearLayout.class);
    target.tvEarnInfo = Utils.findRequiredViewAsType(source, R.id.tv_earn_info, "field 'tvEarnInfo'", TextView.class);
    target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", EmptyLayout.class);
    target.tvEarnExpectInfo = Utils.findRequiredViewAsType(source, R.id.tv_earn_expect_info, "field 'tvEarnExpectInfo'", TextView.class);
    target.tvEarnRealInfo = Utils.findRequiredViewAsType(source, R.id.tv_earn_real_info, "field 'tvEarnRealInfo'", TextView.class);
    // rl_all has no field in the activity, so the view is looked up for the click handler only.
    view = Utils.findRequiredView(source, R.id.rl_all, "method 'onViewClicked'");
    allView = view;
    // The debouncing listener drops clicks that arrive too close together, so rapid taps do not
    // open the details screen more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is nulled first, so the guard above rejects
    // any later call.
    GroupEarnActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.viewLine = null;
    target.tvEarnExpect = null;
    target.tvEarnReal = null;
    target.tvEarnCount = null;
    target.rvEarn = null;
    target.llEarnNote = null;
    target.tvEarnInfo = null;
    target.viewEmpty = null;
    target.tvEarnExpectInfo = null;
    target.tvEarnRealInfo = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    allView.setOnClickListener(null);
    allView = null;
  }
}

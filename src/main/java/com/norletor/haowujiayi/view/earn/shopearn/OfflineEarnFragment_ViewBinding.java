/*
 * Connects OfflineEarnFragment's annotated fields and its rl_all click to the views found under a
 * source view, and undoes this on unbind. Each lookup uses ButterKnife's Utils, which throws when
 * a required id is missing or has the wrong type. rl_all is both stored in the rlAll field and
 * routed through a DebouncingOnClickListener to onViewClicked. allView keeps that view so unbind
 * can remove the listener. unbind nulls every field and the target, so a second call throws.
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

public class OfflineEarnFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a later unbind call fails the null guard and throws.
   */
  private OfflineEarnFragment target;

  /**
   * Holds rl_all only so that unbind can detach its listener.
   */
  private View allView;

  public OfflineEarnFragment_ViewBinding(final OfflineEarnFragment target, View source) {
    this.target = target;

    View view;
    target.tvEarnInfo = Utils.findRequiredViewAsType(source, R.id.tv_earn_info, "field 'tvEarnInfo'", TextView.class);
    target.tvEarnCount = Utils.findRequiredViewAsType(source, R.id.tv_earn_count, "field 'tvEarnCount'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvEarnExpect = Utils.findRequiredViewAsType(source, R.id.tv_earn_expect, "field 'tvEarnExpect'", TextView.class);
    target.tvEarnReal = Utils.findRequiredViewAsType(source, R.id.tv_earn_real, "field 'tvEarnReal'", TextView.class);
    target.tvEarnExpectInfo = Utils.findRequiredViewAsType(source, R.id.tv_earn_expect_info, "field 'tvEarnExpectInfo'", TextView.class);
    target.tvEarnRealInfo = Utils.findRequiredViewAsType(source, R.id.tv_earn_real_info, "field 'tvEarnRealInfo'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    // One lookup serves both the rlAll field and the click method, so castView types the same view
    // instead of searching again.
    view = Utils.findRequiredView(source, R.id.rl_all, "field 'rlAll' and method 'onViewClicked'");
    target.rlAll = Utils.castView(view, R.id.rl_all, "field 'rlAll'", RelativeLayout.class);
    allView = view;
    // Debouncing drops clicks that come too close together, so a quick double tap opens the
    // details only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.rvEarn = Utils.findRequiredViewAsType(source, R.id.rv_earn, "field 'rvEarn'", RecyclerView.class);
    target.llEarnNote = Utils.findRequiredViewAsType(source, R.id.ll_earn_note, "field 'llEarnNote'", LinearLayout.class);
    target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", EmptyLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied into a local and the field nulled before clearing, which keeps unbind
    // to a single use.
    OfflineEarnFragment target = this.target;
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

    // Clearing the listener releases the anonymous class's reference to the fragment.
    allView.setOnClickListener(null);
    allView = null;
  }
}

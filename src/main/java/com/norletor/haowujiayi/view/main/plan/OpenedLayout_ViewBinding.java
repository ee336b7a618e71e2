/*
 * Wires an OpenedLayout to its child views. The constructor finds each required view in the source
 * view by id, casts it into the matching field of the target, and gives the level row a debounced
 * click handler that forwards to the target's onViewClicked. unbind reverses this: it nulls every
 * field the constructor set and detaches the click handler, so the binding holds no views
 * afterwards. The constructor must run before the target uses any of these fields, and unbind may
 * run once only.
 */
package com.norletor.haowujiayi.view.main.plan;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.core.widget.RiseNumberTextView;
import com.norletor.haowujiayi.core.widget.dialog.update.MyProgressBar;
import com.norletor.haowujiayi.seller.R;

public class OpenedLayout_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as the sign that bindings were
   * already cleared.
   */
  private OpenedLayout target;

  /**
   * Kept apart from target.rlLevel so unbind can still reach the view to remove its click listener
   * after the target's fields are nulled.
   */
  private View rlLevelView;

  public OpenedLayout_ViewBinding(OpenedLayout target, View source) {
    this.target = target;

    View view;
    target.tvOpenTitle = Utils.findRequiredViewAsType(source, R.id.tv_open_title, "field 'tvOpenTitle'", TextView.class);
    target.pbPlan = Utils.findRequiredViewAsType(source, R.id.pb_plan, "field 'pbPlan'", MyProgressBar.class);
    target.tvGrowthNow = Utils.findRequiredViewAsType(source, R.id.tv_growth_now, "field 'tvGrowthNow'", RiseNumberTextView.class);
    target.tvLevelTarget = Utils.findRequiredViewAsType(source, R.id.tv_level_target, "field 'tvLevelTarget'", TextView.class);
    // One lookup serves both the field and the click handler, and the description names both, so a
    // missing view reports every binding that needed it.
    view = Utils.findRequiredView(source, R.id.rl_level, "field 'rlLevel' and method 'onViewClicked'");
    target.rlLevel = Utils.castView(view, R.id.rl_level, "field 'rlLevel'", RelativeLayout.class);
    rlLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvCompletePercent = Utils.findRequiredViewAsType(source, R.id.tv_complete_percent, "field 'tvCompletePercent'", TextView.class);
    target.tvGrowthTarget = Utils.findRequiredViewAsType(source, R.id.tv_growth_target, "field 'tvGrowthTarget'", TextView.class);
    target.oilSale = Utils.findRequiredViewAsType(source, R.id.oil_sale, "field 'oilSale'", OpenItemLayout.class);
    target.oilInvite = Utils.findRequiredViewAsType(source, R.id.oil_invite, "field 'oilInvite'", OpenItemLayout.class);
    target.oilGroup = Utils.findRequiredViewAsType(source, R.id.oil_group, "field 'oilGroup'", OpenItemLayout.class);
    target.oilPoint = Utils.findRequiredViewAsType(source, R.id.oil_point, "field 'oilPoint'", OpenItemLayout.class);
    target.llTarget = Utils.findRequiredViewAsType(source, R.id.ll_target, "field 'llTarget'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OpenedLayout target = this.target;
    // A second unbind finds target already null and throws rather than touching views that were
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOpenTitle = null;
    target.pbPlan = null;
    target.tvGrowthNow = null;
    target.tvLevelTarget = null;
    target.rlLevel = null;
    target.tvCompletePercent = null;
    target.tvGrowthTarget = null;
    target.oilSale = null;
    target.oilInvite = null;
    target.oilGroup = null;
    target.oilPoint = null;
    target.llTarget = null;

    // Clearing the listener drops the view's reference back to the target through the anonymous
    // handler.
    rlLevelView.setOnClickListener(null);
    rlLevelView = null;
  }
}

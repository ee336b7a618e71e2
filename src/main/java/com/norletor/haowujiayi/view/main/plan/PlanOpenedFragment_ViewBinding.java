/*
 * Binds a PlanOpenedFragment's nine view fields to views found by id in the source view. It then
 * gives the four growth items (sale, invite, group, point) debounced click listeners that all call
 * gotoGrowthValueInfo with the clicked view, so that method tells the items apart by id. unbind
 * nulls the nine fields, removes the four listeners and drops the views it held; a second call
 * throws. A required view that is missing makes the lookup fail while the binding is built, before
 * the fragment can use any field.
 */
package com.norletor.haowujiayi.view.main.plan;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.EmptyLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public class PlanOpenedFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its already-cleared marker.
   */
  private PlanOpenedFragment target;

  /**
   * The four clickable views are kept here because the fragment has no fields for them, and unbind
   * needs them to remove the listeners.
   */
  private View oilSaleView;

  private View oilInviteView;

  private View oilGroupView;

  private View oilPointView;

  public PlanOpenedFragment_ViewBinding(final PlanOpenedFragment target, View source) {
    this.target = target;

    View view;
    target.tvUnlockedInfo = Utils.findRequiredViewAsType(source, R.id.tv_unlocked_info, "field 'tvUnlockedInfo'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.layoutOpened = Utils.findRequiredViewAsType(source, R.id.layout_opened, "field 'layoutOpened'", OpenedLayout.class);
    target.layoutNotOpen = Utils.findRequiredViewAsType(source, R.id.layout_not_open, "field 'layoutNotOpen'", NotOpenLayout.class);
    target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", EmptyLayout.class);
    target.llNotice = Utils.findRequiredViewAsType(source, R.id.ll_notice, "field 'llNotice'", LinearLayout.class);
    target.vpAd = Utils.findRequiredViewAsType(source, R.id.vp_ad, "field 'vpAd'", DiscreteScrollView.class);
    target.llCircle = Utils.findRequiredViewAsType(source, R.id.ll_circle, "field 'llCircle'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    // Only a click listener is bound here, with no field. The clicked view is passed through so
    // that the target can switch on its id.
    view = Utils.findRequiredView(source, R.id.oil_sale, "method 'gotoGrowthValueInfo'");
    oilSaleView = view;
    // DebouncingOnClickListener collapses rapid repeat clicks into one, so a quick double tap
    // opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoGrowthValueInfo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.oil_invite, "method 'gotoGrowthValueInfo'");
    oilInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoGrowthValueInfo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.oil_group, "method 'gotoGrowthValueInfo'");
    oilGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoGrowthValueInfo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.oil_point, "method 'gotoGrowthValueInfo'");
    oilPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoGrowthValueInfo(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PlanOpenedFragment target = this.target;
    // Guards against a second unbind working on views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUnlockedInfo = null;
    target.refresh = null;
    target.layoutOpened = null;
    target.layoutNotOpen = null;
    target.viewEmpty = null;
    target.llNotice = null;
    target.vpAd = null;
    target.llCircle = null;
    target.llContent = null;

    // Setting each listener to null breaks the reference from that view back to the fragment
    // through the anonymous handler.
    oilSaleView.setOnClickListener(null);
    oilSaleView = null;
    oilInviteView.setOnClickListener(null);
    oilInviteView = null;
    oilGroupView.setOnClickListener(null);
    oilGroupView = null;
    oilPointView.setOnClickListener(null);
    oilPointView = null;
  }
}

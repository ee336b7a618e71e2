/*
 * Looks up the activity's toolbar, money labels, draw button and settings text by id and stores
 * them in its fields. Clicks on the draw button and the settings text go to onViewClicked through
 * debouncing listeners, and unbind reverses all of it.
 */
package com.norletor.haowujiayi.view.earn.todraw;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.ToolbarNormal;

public class ToDrawActivity_ViewBinding implements Unbinder {
  private ToDrawActivity target;

  /**
   * The clicked views are kept here so unbind can remove their listeners after the target's fields
   * are cleared.
   */
  private View btnDrawView;

  private View tvSettingView;

  public ToDrawActivity_ViewBinding(final ToDrawActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarNormal.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvEarnCount = Utils.findRequiredViewAsType(source, R.id.tv_earn_count, "field 'tvEarnCount'", TextView.class);
    // Required lookups throw with a message naming the field and method when the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.btn_draw, "field 'btnDraw' and method 'onViewClicked'");
    target.btnDraw = Utils.castView(view, R.id.btn_draw, "field 'btnDraw'", Button.class);
    btnDrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onViewClicked'");
    target.tvSetting = Utils.castView(view, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    tvSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ToDrawActivity target = this.target;
    // A second unbind call throws instead of doing nothing, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvMoney = null;
    target.tvEarnCount = null;
    target.btnDraw = null;
    target.tvSetting = null;

    // Listeners are removed so the views no longer hold the anonymous listeners, which capture the
    // activity.
    btnDrawView.setOnClickListener(null);
    btnDrawView = null;
    tvSettingView.setOnClickListener(null);
    tvSettingView = null;
  }
}

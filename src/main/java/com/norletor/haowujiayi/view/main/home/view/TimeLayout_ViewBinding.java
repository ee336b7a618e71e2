/*
 * Binds TimeLayout's nine TextViews from the inflated source, throwing if any id is missing or is
 * not a TextView. The tv_d, tv_h, tv_m and tv_s views hold the countdown values, and their _info
 * views are shown and hidden together with them. unbind nulls all nine fields and releases the
 * TimeLayout, so a second unbind throws IllegalStateException.
 */
package com.norletor.haowujiayi.view.main.home.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;

public class TimeLayout_ViewBinding implements Unbinder {
  private TimeLayout target;

  public TimeLayout_ViewBinding(TimeLayout target, View source) {
    this.target = target;

    target.tvH = Utils.findRequiredViewAsType(source, R.id.tv_h, "field 'tvH'", TextView.class);
    target.tvM = Utils.findRequiredViewAsType(source, R.id.tv_m, "field 'tvM'", TextView.class);
    target.tvS = Utils.findRequiredViewAsType(source, R.id.tv_s, "field 'tvS'", TextView.class);
    target.tvD = Utils.findRequiredViewAsType(source, R.id.tv_d, "field 'tvD'", TextView.class);
    target.tvStartInfo = Utils.findRequiredViewAsType(source, R.id.tv_start_info, "field 'tvStartInfo'", TextView.class);
    target.tvDInfo = Utils.findRequiredViewAsType(source, R.id.tv_d_info, "field 'tvDInfo'", TextView.class);
    target.tvHInfo = Utils.findRequiredViewAsType(source, R.id.tv_h_info, "field 'tvHInfo'", TextView.class);
    target.tvMInfo = Utils.findRequiredViewAsType(source, R.id.tv_m_info, "field 'tvMInfo'", TextView.class);
    target.tvSInfo = Utils.findRequiredViewAsType(source, R.id.tv_s_info, "field 'tvSInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared so its views can still be nulled
    // below.
    TimeLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvH = null;
    target.tvM = null;
    target.tvS = null;
    target.tvD = null;
    target.tvStartInfo = null;
    target.tvDInfo = null;
    target.tvHInfo = null;
    target.tvMInfo = null;
    target.tvSInfo = null;
  }
}

/*
 * Binds TimeLayout's seven TextViews by id from a source view: the day label plus tens and units
 * digits for hours, minutes and seconds. Any missing or wrongly typed view throws. unbind nulls
 * all seven and the target, and a second call throws IllegalStateException.
 */
package com.norletor.haowujiayi.view.gbuy.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;

public class TimeLayout_ViewBinding implements Unbinder {
  private TimeLayout target;

  public TimeLayout_ViewBinding(TimeLayout target, View source) {
    this.target = target;

    // These fields must be set before TimeLayout.updateDisplay runs, since it writes to each of
    // them.
    target.tvD = Utils.findRequiredViewAsType(source, R.id.tv_d, "field 'tvD'", TextView.class);
    target.tvHTens = Utils.findRequiredViewAsType(source, R.id.tv_h_tens, "field 'tvHTens'", TextView.class);
    target.tvHUnits = Utils.findRequiredViewAsType(source, R.id.tv_h_units, "field 'tvHUnits'", TextView.class);
    target.tvMTens = Utils.findRequiredViewAsType(source, R.id.tv_m_tens, "field 'tvMTens'", TextView.class);
    target.tvMUnits = Utils.findRequiredViewAsType(source, R.id.tv_m_units, "field 'tvMUnits'", TextView.class);
    target.tvSTens = Utils.findRequiredViewAsType(source, R.id.tv_s_tens, "field 'tvSTens'", TextView.class);
    target.tvSUnits = Utils.findRequiredViewAsType(source, R.id.tv_s_units, "field 'tvSUnits'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local before nulling the field, so the clearing below still has it.
    TimeLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvD = null;
    target.tvHTens = null;
    target.tvHUnits = null;
    target.tvMTens = null;
    target.tvMUnits = null;
    target.tvSTens = null;
    target.tvSUnits = null;
  }
}

/*
 * Looks up TimeLayout's six text views by id and assigns them to its fields. unbind nulls those
 * fields and throws if it is called a second time.
 */
package com.norletor.haowujiayi.view.product.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;

public class TimeLayout_ViewBinding implements Unbinder {
  private TimeLayout target;

  /**
   * TimeLayout calls ButterKnife.bind on itself after inflating its layout, so source is the view
   * itself and every id below must be in that layout, or the lookup throws.
   */
  public TimeLayout_ViewBinding(TimeLayout target, View source) {
    this.target = target;

    target.tvH = Utils.findRequiredViewAsType(source, R.id.tv_h, "field 'tvH'", TextView.class);
    target.tvM = Utils.findRequiredViewAsType(source, R.id.tv_m, "field 'tvM'", TextView.class);
    target.tvS = Utils.findRequiredViewAsType(source, R.id.tv_s, "field 'tvS'", TextView.class);
    target.tvD = Utils.findRequiredViewAsType(source, R.id.tv_d, "field 'tvD'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDInfo = Utils.findRequiredViewAsType(source, R.id.tv_d_info, "field 'tvDInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    TimeLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvH = null;
    target.tvM = null;
    target.tvS = null;
    target.tvD = null;
    target.tvTitle = null;
    target.tvDInfo = null;
  }
}

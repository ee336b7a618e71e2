/*
 * Looks up HeaderLayout's product block and its count TextView by id and assigns them to its
 * fields. unbind sets both back to null and throws if called a second time.
 */
package com.norletor.haowujiayi.view.gbuy.progress;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;

public class HeaderLayout_ViewBinding implements Unbinder {
  private HeaderLayout target;

  public HeaderLayout_ViewBinding(HeaderLayout target, View source) {
    this.target = target;

    target.plMsg = Utils.findRequiredViewAsType(source, R.id.pl_msg, "field 'plMsg'", ProgressProductLayout.class);
    target.tvGroupNum = Utils.findRequiredViewAsType(source, R.id.tv_group_num, "field 'tvGroupNum'", TextView.class);
  }

  @Override
  public void unbind() {
    HeaderLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind hits the guard above.
    this.target = null;

    target.plMsg = null;
    target.tvGroupNum = null;
  }
}

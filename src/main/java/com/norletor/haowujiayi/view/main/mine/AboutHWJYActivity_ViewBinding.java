/*
 * Assigns and releases the two view fields of AboutHWJYActivity, looking up each one by id in the
 * given root view.
 */
package com.norletor.haowujiayi.view.main.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.ToolbarNormal;

public class AboutHWJYActivity_ViewBinding implements Unbinder {
  private AboutHWJYActivity target;

  /**
   * Each lookup is required and typed; the string names the field in the error raised when the
   * view is missing or of another type.
   */
  public AboutHWJYActivity_ViewBinding(AboutHWJYActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarNormal.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutHWJYActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvVersion = null;
  }
}

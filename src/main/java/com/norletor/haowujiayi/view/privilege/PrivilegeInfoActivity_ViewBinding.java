/*
 * Finds the five views of PrivilegeInfoActivity in the given root and assigns them to its fields;
 * unbind clears those fields again.
 */
package com.norletor.haowujiayi.view.privilege;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.ToolbarNormal;

public class PrivilegeInfoActivity_ViewBinding implements Unbinder {
  private PrivilegeInfoActivity target;

  /**
   * Each lookup throws when the id is missing from source or the view is not of the expected type,
   * so a layout change surfaces here.
   */
  public PrivilegeInfoActivity_ViewBinding(PrivilegeInfoActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarNormal.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.ivTable = Utils.findRequiredViewAsType(source, R.id.iv_table, "field 'ivTable'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    PrivilegeInfoActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ivHeader = null;
    target.ivTable = null;
    target.tvTitle = null;
    target.tvContent = null;
  }
}

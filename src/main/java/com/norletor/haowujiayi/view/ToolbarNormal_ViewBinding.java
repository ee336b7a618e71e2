/*
 * Binds ToolbarNormal's four views by id from the source view, where each must exist with the
 * stated type: the back button, title, right text and right image. unbind nulls all four fields
 * and drops the target. The binding can be released only once.
 */
package com.norletor.haowujiayi.view;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;

public class ToolbarNormal_ViewBinding implements Unbinder {
  private ToolbarNormal target;

  public ToolbarNormal_ViewBinding(ToolbarNormal target, View source) {
    this.target = target;

    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageButton.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.rightTv, "field 'rightTv'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
  }

  @Override
  public void unbind() {
    ToolbarNormal target = this.target;
    // Once the target has been cleared, a repeated unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.titleTv = null;
    target.rightTv = null;
    target.ivRight = null;
  }
}

/*
 * Wires EmptyLayout's two view fields by finding iv_img and tv_text in the source view, and each
 * must exist with the stated type. unbind nulls both fields and drops the target, so the binding
 * can be cleared only once.
 */
package com.norletor.haowujiayi.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;

public class EmptyLayout_ViewBinding implements Unbinder {
  private EmptyLayout target;

  public EmptyLayout_ViewBinding(EmptyLayout target, View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
  }

  @Override
  public void unbind() {
    EmptyLayout target = this.target;
    // Once the target has been cleared, a second unbind fails with IllegalStateException instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvText = null;
  }
}

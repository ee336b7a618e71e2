/*
 * Connects CategoryOfflineResultActivity's toolbar and fragment frame to the views with the
 * matching ids. unbind clears them and throws if called again.
 */
package com.norletor.haowujiayi.view.category;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.ToolbarNormal;

public class CategoryOfflineResultActivity_ViewBinding implements Unbinder {
  private CategoryOfflineResultActivity target;

  public CategoryOfflineResultActivity_ViewBinding(CategoryOfflineResultActivity target,
      View source) {
    this.target = target;

    // Each lookup requires a view with that id and type; the quoted field name labels the error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarNormal.class);
    target.flFrag = Utils.findRequiredViewAsType(source, R.id.fl_frag, "field 'flFrag'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CategoryOfflineResultActivity target = this.target;
    // The first unbind clears target, so a second one throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.flFrag = null;
  }
}

/*
 * Connects CategoryResultNormalActivity's toolbar and flFrag fields to views in the inflated
 * layout, and clears them again on unbind. Each lookup fails with an exception naming the field if
 * the view is missing or has another type.
 */
package com.norletor.haowujiayi.view.category;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.ToolbarNormal;

public class CategoryResultNormalActivity_ViewBinding implements Unbinder {
  private CategoryResultNormalActivity target;

  public CategoryResultNormalActivity_ViewBinding(CategoryResultNormalActivity target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarNormal.class);
    target.flFrag = Utils.findRequiredViewAsType(source, R.id.fl_frag, "field 'flFrag'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CategoryResultNormalActivity target = this.target;
    // target is nulled right after this check, so unbind works only once and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.flFrag = null;
  }
}

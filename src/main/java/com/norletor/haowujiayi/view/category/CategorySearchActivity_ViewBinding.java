/*
 * Connects CategorySearchActivity's toolbar, rvParent, rvChild and viewEmpty fields to views in
 * the inflated layout, and clears all four on unbind. Each lookup fails with an exception naming
 * the field if the view is missing or is not of the expected type, so the layout must contain all
 * four ids.
 */
package com.norletor.haowujiayi.view.category;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.EmptyLayout;
import com.norletor.haowujiayi.view.search.index.widget.ToolbarSearch;

public class CategorySearchActivity_ViewBinding implements Unbinder {
  private CategorySearchActivity target;

  public CategorySearchActivity_ViewBinding(CategorySearchActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarSearch.class);
    target.rvParent = Utils.findRequiredViewAsType(source, R.id.rv_parent, "field 'rvParent'", RecyclerView.class);
    target.rvChild = Utils.findRequiredViewAsType(source, R.id.rv_child, "field 'rvChild'", RecyclerView.class);
    target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", EmptyLayout.class);
  }

  @Override
  public void unbind() {
    CategorySearchActivity target = this.target;
    // target is nulled right after this check, so unbind works only once and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvParent = null;
    target.rvChild = null;
    target.viewEmpty = null;
  }
}

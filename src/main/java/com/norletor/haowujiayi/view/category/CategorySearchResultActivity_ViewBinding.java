/*
 * Connects CategorySearchResultActivity's toolbar, recycler, refresh and viewEmpty fields to views
 * in the inflated layout, and clears all four on unbind. Each lookup fails with an exception
 * naming the field if the view is missing or is not of the expected type, so the layout must
 * provide every one of these ids.
 */
package com.norletor.haowujiayi.view.category;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.EmptyLayout;
import com.norletor.haowujiayi.view.search.index.widget.ToolbarSearch;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CategorySearchResultActivity_ViewBinding implements Unbinder {
  private CategorySearchResultActivity target;

  public CategorySearchResultActivity_ViewBinding(CategorySearchResultActivity target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarSearch.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", EmptyLayout.class);
  }

  @Override
  public void unbind() {
    CategorySearchResultActivity target = this.target;
    // target is nulled right after this check, so unbind works only once and a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recycler = null;
    target.refresh = null;
    target.viewEmpty = null;
  }
}

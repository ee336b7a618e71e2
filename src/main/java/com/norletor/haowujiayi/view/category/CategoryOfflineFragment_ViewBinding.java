/*
 * Connects CategoryOfflineFragment's grid and empty layout to the views with the matching ids.
 * unbind clears them and throws on a repeated call.
 */
package com.norletor.haowujiayi.view.category;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.EmptyLayout;

public class CategoryOfflineFragment_ViewBinding implements Unbinder {
  private CategoryOfflineFragment target;

  public CategoryOfflineFragment_ViewBinding(CategoryOfflineFragment target, View source) {
    this.target = target;

    // Each lookup requires the id with that type; the quoted field name labels the error.
    target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rvCategory'", RecyclerView.class);
    target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", EmptyLayout.class);
  }

  @Override
  public void unbind() {
    CategoryOfflineFragment target = this.target;
    // Guards against a second unbind once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCategory = null;
    target.viewEmpty = null;
  }
}

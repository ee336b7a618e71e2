/*
 * Binds the search index screen's toolbar, parent list, two child lists and empty-state view from
 * the inflated layout into the activity's fields, and clears them again on unbind.
 */
package com.norletor.haowujiayi.view.btl.pro.create;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.EmptyLayout;
import com.norletor.haowujiayi.view.search.index.widget.ToolbarSearch;

public class ProCreateSearchIndexActivity_ViewBinding implements Unbinder {
  private ProCreateSearchIndexActivity target;

  public ProCreateSearchIndexActivity_ViewBinding(ProCreateSearchIndexActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, and the
    // message names the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarSearch.class);
    target.rvParent = Utils.findRequiredViewAsType(source, R.id.rv_parent, "field 'rvParent'", RecyclerView.class);
    target.rvChild = Utils.findRequiredViewAsType(source, R.id.rv_child, "field 'rvChild'", RecyclerView.class);
    target.rvChildOffline = Utils.findRequiredViewAsType(source, R.id.rv_child_offline, "field 'rvChildOffline'", RecyclerView.class);
    target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", EmptyLayout.class);
  }

  @Override
  public void unbind() {
    ProCreateSearchIndexActivity target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvParent = null;
    target.rvChild = null;
    target.rvChildOffline = null;
    target.viewEmpty = null;
  }
}

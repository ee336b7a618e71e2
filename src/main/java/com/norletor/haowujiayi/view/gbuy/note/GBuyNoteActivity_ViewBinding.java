/*
 * Looks up the four GBuyNoteActivity views by id, casts each one to its field type and assigns it.
 * unbind later sets those fields back to null. Each lookup is required, so a layout that lacks one
 * of these ids or uses the wrong view type fails when binding, not at first use.
 */
package com.norletor.haowujiayi.view.gbuy.note;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.EmptyLayout;
import com.norletor.haowujiayi.view.ToolbarNormal;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GBuyNoteActivity_ViewBinding implements Unbinder {
  private GBuyNoteActivity target;

  public GBuyNoteActivity_ViewBinding(GBuyNoteActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarNormal.class);
    target.rvGbuyNote = Utils.findRequiredViewAsType(source, R.id.rv_gbuy_note, "field 'rvGbuyNote'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", EmptyLayout.class);
  }

  @Override
  public void unbind() {
    GBuyNoteActivity target = this.target;
    // A second unbind throws, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so the guard above sees a repeated call even
    // if it comes during this one.
    this.target = null;

    target.toolbar = null;
    target.rvGbuyNote = null;
    target.refresh = null;
    target.viewEmpty = null;
  }
}

/*
 * Looks up the toolbar and the fragment container of a SearchResultActivity by id, checks their
 * types and assigns them to its fields. Neither view gets a listener. unbind nulls both fields and
 * may run only once; a second call throws IllegalStateException.
 */
package com.norletor.haowujiayi.view.search.result.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.search.result.widget.ToolbarSearchResult;

public class SearchResultActivity_ViewBinding implements Unbinder {
  private SearchResultActivity target;

  public SearchResultActivity_ViewBinding(SearchResultActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarSearchResult.class);
    target.flFrag = Utils.findRequiredViewAsType(source, R.id.fl_frag, "field 'flFrag'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SearchResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields is what makes a repeated unbind fail the check.
    this.target = null;

    target.toolbar = null;
    target.flFrag = null;
  }
}

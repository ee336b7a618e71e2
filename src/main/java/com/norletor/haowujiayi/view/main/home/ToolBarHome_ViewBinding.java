/*
 * Binds the toolbar's search text and search row by id and routes clicks on the search row and the
 * category entry to the toolbar's single click handler. The two clicked views are kept here so
 * their listeners can be removed later. Unbinding clears the target's fields and both listeners,
 * and a second unbind throws.
 */
package com.norletor.haowujiayi.view.main.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;

public class ToolBarHome_ViewBinding implements Unbinder {
  private ToolBarHome target;

  /**
   * Kept so unbind can remove the click listeners. The category entry has no field on the target,
   * so this is its only reference.
   */
  private View llSearchView;
  private View itvTypeView;

  public ToolBarHome_ViewBinding(ToolBarHome target, View source) {
    this.target = target;

    target.itvSearch = Utils.findRequiredViewAsType(source, R.id.itv_search, "field 'itvSearch'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    llSearchView = view;
    // The debouncing listener drops rapid repeat clicks. Both views forward to the same handler,
    // which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
    view = Utils.findRequiredView(source, R.id.itv_type, "method 'onViewClicked'");
    itvTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
  }

  @Override
  public void unbind() {
    ToolBarHome target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itvSearch = null;
    target.llSearch = null;

    llSearchView.setOnClickListener(null);
    llSearchView = null;
    itvTypeView.setOnClickListener(null);
    itvTypeView = null;
  }
}

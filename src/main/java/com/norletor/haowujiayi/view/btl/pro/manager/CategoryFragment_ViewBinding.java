/*
 * Connects CategoryFragment's annotated fields to views found in the given source view. Both
 * itv_type and itv_manager get a debounced click listener that calls onViewClicked. unbind clears
 * the fields and detaches those listeners, and it can run only once.
 */
package com.norletor.haowujiayi.view.btl.pro.manager;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.core.widget.ImageTextView;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.EmptyLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CategoryFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so it also records whether the bindings are still live.
   */
  private CategoryFragment target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View itvTypeView;

  private View itvManagerView;

  public CategoryFragment_ViewBinding(final CategoryFragment target, View source) {
    this.target = target;

    View view;
    // Throws with the given description when the view is missing or of the wrong type.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refresh =
        Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.itv_type, "field 'itvType' and method 'onViewClicked'");
    target.itvType = Utils.castView(view, R.id.itv_type, "field 'itvType'", ImageTextView.class);
    itvTypeView = view;
    // Butter Knife's debouncing listener drops a repeat click that arrives before the previous
    // click has been released.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.itv_manager, "field 'itvManager' and method 'onViewClicked'");
    target.itvManager = Utils.castView(view, R.id.itv_manager, "field 'itvManager'", ImageTextView.class);
    itvManagerView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", EmptyLayout.class);
  }

  @Override
  public void unbind() {
    CategoryFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refresh = null;
    target.itvType = null;
    target.itvManager = null;
    target.viewEmpty = null;

    // Detaching the listeners stops these views from keeping a reference to the fragment through
    // its onViewClicked callback.
    itvTypeView.setOnClickListener(null);
    itvTypeView = null;
    itvManagerView.setOnClickListener(null);
    itvManagerView = null;
  }
}

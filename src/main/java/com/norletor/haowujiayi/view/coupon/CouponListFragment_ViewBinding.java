/*
 * Connects the four annotated CouponListFragment fields to views in a source view and routes taps
 * on the add button to onViewClicked. unbind clears the fields and detaches that listener.
 */
package com.norletor.haowujiayi.view.coupon;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.core.widget.ImageTextView;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.EmptyLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CouponListFragment_ViewBinding implements Unbinder {
  private CouponListFragment target;

  private View itvAddView;

  public CouponListFragment_ViewBinding(final CouponListFragment target, View source) {
    this.target = target;

    View view;
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    // The add button is first found as a plain view, so the same reference can be kept in
    // itvAddView for removing its listener later. It is then cast for the field.
    view = Utils.findRequiredView(source, R.id.itv_add, "field 'itvAdd' and method 'onViewClicked'");
    target.itvAdd = Utils.castView(view, R.id.itv_add, "field 'itvAdd'", ImageTextView.class);
    itvAddView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", EmptyLayout.class);
  }

  @Override
  public void unbind() {
    CouponListFragment target = this.target;
    // Throws on a second call, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refresh = null;
    target.itvAdd = null;
    target.viewEmpty = null;

    // Removing the listener drops the anonymous listener's reference to the fragment.
    itvAddView.setOnClickListener(null);
    itvAddView = null;
  }
}

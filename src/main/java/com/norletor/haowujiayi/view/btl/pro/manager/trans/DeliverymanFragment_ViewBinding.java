/*
 * Binds DeliverymanFragment's list, refresh layout, empty view and add button, and routes the add
 * button's clicks to onViewClicked. unbind nulls the fields and removes that listener.
 */
package com.norletor.haowujiayi.view.btl.pro.manager.trans;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.EmptyLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DeliverymanFragment_ViewBinding implements Unbinder {
  private DeliverymanFragment target;

  private View btnAddView;

  public DeliverymanFragment_ViewBinding(final DeliverymanFragment target, View source) {
    this.target = target;

    View view;
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", EmptyLayout.class);
    // The description names both the field and the method, so a missing btn_add is reported
    // against both.
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
    // The view is kept so that unbind can detach the click listener from it.
    btnAddView = view;
    // Rapid repeat taps are dropped, so a double tap opens the edit screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The fragment's onViewClicked takes no arguments, so the clicked view is not passed.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DeliverymanFragment target = this.target;
    // A second unbind throws, because target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refresh = null;
    target.viewEmpty = null;
    target.btnAdd = null;

    // Removing the listener frees its captured reference to the fragment.
    btnAddView.setOnClickListener(null);
    btnAddView = null;
  }
}

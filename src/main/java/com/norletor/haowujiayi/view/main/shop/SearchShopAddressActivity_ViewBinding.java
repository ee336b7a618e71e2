/*
 * Binds five views of the address search layout into the activity's fields and routes taps on the
 * search text to onViewClicked. unbind nulls the fields, detaches that click listener and may run
 * only once.
 */
package com.norletor.haowujiayi.view.main.shop;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.ToolbarNormal;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchShopAddressActivity_ViewBinding implements Unbinder {
  private SearchShopAddressActivity target;

  /**
   * Kept only so unbind can remove the click listener set below; the search view is not a field on
   * the activity.
   */
  private View searchView;

  public SearchShopAddressActivity_ViewBinding(SearchShopAddressActivity target, View source) {
    this.target = target;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarNormal.class);
    target.etCity = Utils.findRequiredViewAsType(source, R.id.et_city, "field 'etCity'", EditText.class);
    target.etKeyword = Utils.findRequiredViewAsType(source, R.id.et_keyword, "field 'etKeyword'", EditText.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rvAddress'", RecyclerView.class);
    searchView = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    // The debouncing listener drops a tap that arrives before the main thread has handled the
    // previous one, so a quick double tap starts one search.
    searchView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SearchShopAddressActivity target = this.target;
    // Throws on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.toolbar = null;
    target.etCity = null;
    target.etKeyword = null;
    target.refresh = null;
    target.rvAddress = null;
    // Removing the listener stops a late tap from calling onViewClicked on an unbound activity.
    searchView.setOnClickListener(null);
    searchView = null;
  }
}

/*
 * Binds the activity's list, refresh layout, toolbar and button fields by id, and routes debounced
 * clicks on the button to toMyShop. unbind nulls those fields and removes the click listener, and
 * it throws if called twice.
 */
package com.norletor.haowujiayi.view.main.plan;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.ToolbarNormal;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TotalStoreRevenueActivity_ViewBinding implements Unbinder {
  private TotalStoreRevenueActivity target;

  /**
   * Kept so that unbind can remove the listener after the button field has been cleared.
   */
  private View btnToShopView;

  public TotalStoreRevenueActivity_ViewBinding(final TotalStoreRevenueActivity target, View source) {
    this.target = target;

    View view;
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rvImage'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarNormal.class);
    // A single lookup fills the field and also receives the click listener.
    view = Utils.findRequiredView(source, R.id.btn_to_shop, "field 'btnToShop' and method 'toMyShop'");
    target.btnToShop = Utils.castView(view, R.id.btn_to_shop, "field 'btnToShop'", Button.class);
    btnToShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMyShop();
      }
    });
  }

  @Override
  public void unbind() {
    TotalStoreRevenueActivity target = this.target;
    // The target field doubles as the bound or unbound marker.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvImage = null;
    target.refresh = null;
    target.toolbar = null;
    target.btnToShop = null;

    // Removing the listener drops the button's reference back to the activity.
    btnToShopView.setOnClickListener(null);
    btnToShopView = null;
  }
}

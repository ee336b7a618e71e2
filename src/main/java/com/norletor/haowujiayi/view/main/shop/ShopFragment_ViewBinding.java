/*
 * Binds ShopFragment's empty view and the two ViewStubs vs_notopen and vs_opened, and nulls all
 * three in unbind, which may run only once.
 */
package com.norletor.haowujiayi.view.main.shop;

import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.EmptyLayout;

public class ShopFragment_ViewBinding implements Unbinder {
  private ShopFragment target;

  public ShopFragment_ViewBinding(ShopFragment target, View source) {
    this.target = target;

    target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.viewEmpty, "field 'viewEmpty'", EmptyLayout.class);
    // A ViewStub is replaced by its layout once inflated, so these fields keep pointing at the
    // stubs, not at the inflated content.
    target.vsNotopen = Utils.findRequiredViewAsType(source, R.id.vs_notopen, "field 'vsNotopen'", ViewStub.class);
    target.vsOpened = Utils.findRequiredViewAsType(source, R.id.vs_opened, "field 'vsOpened'", ViewStub.class);
  }

  @Override
  public void unbind() {
    ShopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewEmpty = null;
    target.vsNotopen = null;
    target.vsOpened = null;
  }
}

/*
 * Points ItemOrderStatus's ivCover and tvTitle at the views with ids iv_cover and tv_title found
 * under source, and clears both fields again on unbind.
 */
package com.norletor.haowujiayi.view.order.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;

public class ItemOrderStatus_ViewBinding implements Unbinder {
  private ItemOrderStatus target;

  public ItemOrderStatus_ViewBinding(ItemOrderStatus target, View source) {
    this.target = target;

    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemOrderStatus target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.tvTitle = null;
  }
}

/*
 * Looks up the five NoteProductLayout views by id, casts each one to its field type and assigns
 * it. unbind later sets those fields back to null. Each lookup is required, so a layout that lacks
 * one of these ids or uses the wrong view type fails when binding, not at first use.
 */
package com.norletor.haowujiayi.view.gbuy.note;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;

public class NoteProductLayout_ViewBinding implements Unbinder {
  private NoteProductLayout target;

  public NoteProductLayout_ViewBinding(NoteProductLayout target, View source) {
    this.target = target;

    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPriceGbuy = Utils.findRequiredViewAsType(source, R.id.tv_price_gbuy, "field 'tvPriceGbuy'", TextView.class);
    target.tvPriceOri = Utils.findRequiredViewAsType(source, R.id.tv_price_ori, "field 'tvPriceOri'", TextView.class);
    target.tvPeople = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tvPeople'", TextView.class);
  }

  @Override
  public void unbind() {
    NoteProductLayout target = this.target;
    // A second unbind throws, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so the guard above sees a repeated call.
    this.target = null;

    target.ivCover = null;
    target.tvName = null;
    target.tvPriceGbuy = null;
    target.tvPriceOri = null;
    target.tvPeople = null;
  }
}

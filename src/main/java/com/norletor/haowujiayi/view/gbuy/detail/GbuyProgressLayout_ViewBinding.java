/*
 * Looks up GbuyProgressLayout's count label and RecyclerView by id and stores them on the target,
 * throwing if either is missing or of the wrong type. unbind nulls them and the target, and a
 * second call throws IllegalStateException.
 */
package com.norletor.haowujiayi.view.gbuy.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;

public class GbuyProgressLayout_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; null means the bindings are gone.
   */
  private GbuyProgressLayout target;

  public GbuyProgressLayout_ViewBinding(GbuyProgressLayout target, View source) {
    this.target = target;

    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.rvGroup = Utils.findRequiredViewAsType(source, R.id.rv_group, "field 'rvGroup'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GbuyProgressLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCount = null;
    target.rvGroup = null;
  }
}

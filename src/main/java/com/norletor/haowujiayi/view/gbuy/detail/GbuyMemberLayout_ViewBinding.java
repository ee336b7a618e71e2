/*
 * Binds GbuyMemberLayout's three count views and its RecyclerView by id from a source view,
 * failing if any is absent or of the wrong type. unbind nulls those fields and the stored target
 * once; a second call throws IllegalStateException.
 */
package com.norletor.haowujiayi.view.gbuy.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.core.widget.DualTextView;
import com.norletor.haowujiayi.seller.R;

public class GbuyMemberLayout_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state is the already-cleared marker checked
   * in unbind.
   */
  private GbuyMemberLayout target;

  public GbuyMemberLayout_ViewBinding(GbuyMemberLayout target, View source) {
    this.target = target;

    target.dtvWatchCount = Utils.findRequiredViewAsType(source, R.id.dtv_watch_count, "field 'dtvWatchCount'", DualTextView.class);
    target.dtvJoinCount = Utils.findRequiredViewAsType(source, R.id.dtv_join_count, "field 'dtvJoinCount'", DualTextView.class);
    target.dtvShareCount = Utils.findRequiredViewAsType(source, R.id.dtv_share_count, "field 'dtvShareCount'", DualTextView.class);
    // rvList must be bound before GbuyMemberLayout.initView sets its layout manager and adapter.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GbuyMemberLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dtvWatchCount = null;
    target.dtvJoinCount = null;
    target.dtvShareCount = null;
    target.rvList = null;
  }
}

/*
 * Looks up the four views SecKillView needs in the inflated source view and assigns them to its
 * fields, throwing if any id is missing or has the wrong type. unbind nulls those fields and drops
 * the SecKillView reference, so a second unbind throws IllegalStateException.
 */
package com.norletor.haowujiayi.view.main.home.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;

public class SecKillView_ViewBinding implements Unbinder {
  private SecKillView target;

  public SecKillView_ViewBinding(SecKillView target, View source) {
    this.target = target;

    // tl_seckill must inflate as a TimeLayout, because SecKillView drives its countdown through
    // it.
    target.tlSeckill = Utils.findRequiredViewAsType(source, R.id.tl_seckill, "field 'tlSeckill'", TimeLayout.class);
    target.rlSeckillTitle = Utils.findRequiredViewAsType(source, R.id.rl_seckill_title, "field 'rlSeckillTitle'", RelativeLayout.class);
    target.rvSeckill = Utils.findRequiredViewAsType(source, R.id.rv_seckill, "field 'rvSeckill'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SecKillView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlSeckill = null;
    target.rlSeckillTitle = null;
    target.rvSeckill = null;
    target.tvTitle = null;
  }
}

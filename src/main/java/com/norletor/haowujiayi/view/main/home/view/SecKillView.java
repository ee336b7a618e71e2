/*
 * Shows a seckill section made of a title, a TimeLayout countdown and a horizontal product list
 * backed by a ProductAdapter in seckill style. Callers feed it three separate inputs: setData
 * supplies the products, setActivities the activity prices, and setTime the title and the timer
 * state. setData and setTime read only the first AdCodeEntity, and only when the list is not
 * empty.
 */
package com.norletor.haowujiayi.view.main.home.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.entities.response.AdCodeEntity;
import com.norletor.haowujiayi.entities.response.ProductActivityEntity;
import com.norletor.haowujiayi.seller.R;

import java.util.List;

public class SecKillView extends LinearLayout {
  private ProductAdapter adapter;
  @BindView(R.id.tl_seckill) TimeLayout tlSeckill;
  @BindView(R.id.rl_seckill_title) RelativeLayout rlSeckillTitle;
  @BindView(R.id.rv_seckill) RecyclerView rvSeckill;
  @BindView(R.id.tv_title) TextView tvTitle;

  public SecKillView(Context context) {
    super(context);
    init();
  }

  public SecKillView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public SecKillView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  /**
   * Inflation must come before ButterKnife.bind, and binding before the RecyclerView is
   * configured, because the bound fields stay null until then.
   */
  private void init() {
    inflate(getContext(), R.layout.view_seckill, this);
    ButterKnife.bind(this);
    rvSeckill.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    // Style 0 shows the seckill button and seckill activity prices.
    adapter = new ProductAdapter(rvSeckill, 0);
    rvSeckill.setAdapter(adapter);
  }

  public void setActivities(ProductActivityEntity activity) {
    adapter.addActivities(activity.getCoupon(), activity.getSeckill(), activity.getGroup());
  }

  public void setData(List<AdCodeEntity> response) {
    if (!StringUtils.isEmpty(response)) {
      adapter.setItems(response.get(0).getItemBasicExtXcxes());
    }
  }

  public void setTime(List<AdCodeEntity> response) {
    if (!StringUtils.isEmpty(response)) {
      tvTitle.setText(response.get(0).getName());

      // Uses only the first entry's times. With begin 1000 and end 5000: now 500 shows the start
      // date, now 6000 shows the ended message, and now 3000 counts down the remaining 2000 ms.
      if (!StringUtils.isEmpty(response.get(0).getEndTime())) {
        if (System.currentTimeMillis() < response.get(0).getBeginTime())
          tlSeckill.setStartDate(response.get(0).getBeginTime());
        else if (System.currentTimeMillis() > response.get(0).getEndTime())
          tlSeckill.showEnded();
        else tlSeckill.startCountdown(System.currentTimeMillis(), response.get(0).getEndTime());
      }
    }
  }
}

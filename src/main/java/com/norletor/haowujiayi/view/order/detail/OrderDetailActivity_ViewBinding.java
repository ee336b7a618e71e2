/*
 * Connects OrderDetailActivity's annotated fields to views found by id under source, and routes
 * clicks on ll_gbuy to onViewClicked through a debouncing listener. unbind nulls every field,
 * removes that listener and marks the binding as cleared, so it can run only once.
 */
package com.norletor.haowujiayi.view.order.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.ToolbarNormal;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  private OrderDetailActivity target;

  /**
   * Kept so unbind can detach the click listener from ll_gbuy even after target.llGbuy has been
   * cleared.
   */
  private View viewGbuy;

  /**
   * target is final so the anonymous click listener below can call it after the constructor
   * returns.
   */
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing under source or the view is not of the given class.
    // The string only names the field in that failure.
    target.tvReceive = Utils.findRequiredViewAsType(source, R.id.tv_receive, "field 'tvReceive'", TextView.class);
    target.tvLinker = Utils.findRequiredViewAsType(source, R.id.tv_linker, "field 'tvLinker'", TextView.class);
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rvProduct'", RecyclerView.class);
    target.tvCountTitle = Utils.findRequiredViewAsType(source, R.id.tv_count_title, "field 'tvCountTitle'", TextView.class);
    target.tvCountValue = Utils.findRequiredViewAsType(source, R.id.tv_count_value, "field 'tvCountValue'", TextView.class);
    target.tvOffTitle = Utils.findRequiredViewAsType(source, R.id.tv_off_title, "field 'tvOffTitle'", TextView.class);
    target.tvOffValue = Utils.findRequiredViewAsType(source, R.id.tv_off_value, "field 'tvOffValue'", TextView.class);
    target.tvTransTitle = Utils.findRequiredViewAsType(source, R.id.tv_trans_title, "field 'tvTransTitle'", TextView.class);
    target.tvTransValue = Utils.findRequiredViewAsType(source, R.id.tv_trans_value, "field 'tvTransValue'", TextView.class);
    target.tvPayCountTitle = Utils.findRequiredViewAsType(source, R.id.tv_pay_count_title, "field 'tvPayCountTitle'", TextView.class);
    target.tvPayCountValue = Utils.findRequiredViewAsType(source, R.id.tv_pay_count_value, "field 'tvPayCountValue'", TextView.class);
    target.tvIncomeTitle = Utils.findRequiredViewAsType(source, R.id.tv_income_title, "field 'tvIncomeTitle'", TextView.class);
    target.tvIncomeValue = Utils.findRequiredViewAsType(source, R.id.tv_income_value, "field 'tvIncomeValue'", TextView.class);
    target.tvCodeTitle = Utils.findRequiredViewAsType(source, R.id.tv_code_title, "field 'tvCodeTitle'", TextView.class);
    target.tvCodeValue = Utils.findRequiredViewAsType(source, R.id.tv_code_value, "field 'tvCodeValue'", TextView.class);
    target.tvTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_time_title, "field 'tvTimeTitle'", TextView.class);
    target.tvTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_time_value, "field 'tvTimeValue'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarNormal.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // ll_gbuy is looked up once and serves both the llGbuy field and the click handler, hence the
    // untyped lookup followed by a cast.
    view = Utils.findRequiredView(source, R.id.ll_gbuy, "field 'llGbuy' and method 'onViewClicked'");
    target.llGbuy = Utils.castView(view, R.id.ll_gbuy, "field 'llGbuy'", LinearLayout.class);
    viewGbuy = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so onViewClicked runs
    // once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views from the activity; any later use of them throws
    // NullPointerException.
    target.tvReceive = null;
    target.tvLinker = null;
    target.rvProduct = null;
    target.tvCountTitle = null;
    target.tvCountValue = null;
    target.tvOffTitle = null;
    target.tvOffValue = null;
    target.tvTransTitle = null;
    target.tvTransValue = null;
    target.tvPayCountTitle = null;
    target.tvPayCountValue = null;
    target.tvIncomeTitle = null;
    target.tvIncomeValue = null;
    target.tvCodeTitle = null;
    target.tvCodeValue = null;
    target.tvTimeTitle = null;
    target.tvTimeValue = null;
    target.toolbar = null;
    target.tvDate = null;
    target.tvTitle = null;
    target.llGbuy = null;

    // Removing the listener drops its reference to the activity.
    viewGbuy.setOnClickListener(null);
    viewGbuy = null;
  }
}

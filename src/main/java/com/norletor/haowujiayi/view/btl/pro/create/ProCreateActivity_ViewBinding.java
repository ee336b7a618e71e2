/*
 * Connects the activity's annotated fields to views found by id and routes taps on the category,
 * description and recommend rows to onViewClicked. Each lookup is required, so a missing or
 * wrongly typed view fails at construction with the field name in the message. The three clickable
 * views are kept so unbind can detach their listeners after clearing every field.
 */
package com.norletor.haowujiayi.view.btl.pro.create;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.ToolbarNormal;

public class ProCreateActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a second unbind finds it null and throws.
   */
  private ProCreateActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View llCategoryClick;

  private View llDesClick;

  private View llRecommendClick;

  public ProCreateActivity_ViewBinding(final ProCreateActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarNormal.class);
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.tvTitleLength = Utils.findRequiredViewAsType(source, R.id.tv_title_length, "field 'tvTitleLength'", TextView.class);
    target.tvPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_price_title, "field 'tvPriceTitle'", TextView.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.tvInventoryTitle = Utils.findRequiredViewAsType(source, R.id.tv_inventory_title, "field 'tvInventoryTitle'", TextView.class);
    target.etInventory = Utils.findRequiredViewAsType(source, R.id.et_inventory, "field 'etInventory'", EditText.class);
    // Found as a plain View first so the same reference serves both the cast field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_category, "field 'llCategory' and method 'onViewClicked'");
    target.llCategory = Utils.castView(view, R.id.ll_category, "field 'llCategory'", LinearLayout.class);
    llCategoryClick = view;
    // The debouncing listener filters out repeat taps arriving in quick succession, so a fast
    // double tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_des, "field 'llDes' and method 'onViewClicked'");
    target.llDes = Utils.castView(view, R.id.ll_des, "field 'llDes'", LinearLayout.class);
    llDesClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    target.tvRecommendCount = Utils.findRequiredViewAsType(source, R.id.tv_recommend_count, "field 'tvRecommendCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_recommend, "field 'llRecommend' and method 'onViewClicked'");
    target.llRecommend = Utils.castView(view, R.id.ll_recommend, "field 'llRecommend'", LinearLayout.class);
    llRecommendClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDesState = Utils.findRequiredViewAsType(source, R.id.tv_des_state, "field 'tvDesState'", TextView.class);
    target.tvCategorySet = Utils.findRequiredViewAsType(source, R.id.tv_category_set, "field 'tvCategorySet'", TextView.class);
  }

  @Override
  public void unbind() {
    ProCreateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvImg = null;
    target.etTitle = null;
    target.tvTitleLength = null;
    target.tvPriceTitle = null;
    target.etPrice = null;
    target.tvInventoryTitle = null;
    target.etInventory = null;
    target.llCategory = null;
    target.llDes = null;
    target.tvRecommend = null;
    target.tvRecommendCount = null;
    target.llRecommend = null;
    target.tvDesState = null;
    target.tvCategorySet = null;

    // Listeners are removed so the views no longer hold the activity through their click
    // callbacks.
    llCategoryClick.setOnClickListener(null);
    llCategoryClick = null;
    llDesClick.setOnClickListener(null);
    llDesClick = null;
    llRecommendClick.setOnClickListener(null);
    llRecommendClick = null;
  }
}

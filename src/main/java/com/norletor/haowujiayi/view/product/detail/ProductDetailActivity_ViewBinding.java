/*
 * Binds the product detail screen's views into the activity's fields and routes taps on three of
 * them to the activity's single click handler. The constructor looks up each view by id under the
 * source view; a missing view, or one of the wrong type, throws. The three clickable views are
 * also kept in private fields so that unbind can detach their listeners. unbind clears the
 * activity's view fields and works only once, so activity code must not touch those fields after
 * it runs.
 */
package com.norletor.haowujiayi.view.product.detail;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.core.widget.HWJYTextView;
import com.norletor.haowujiayi.core.widget.ImageTextView;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.ToolbarNormal;
import com.norletor.haowujiayi.view.product.detail.widget.ViewPriceGroup;
import com.norletor.haowujiayi.view.product.detail.widget.ViewPriceNormal;
import com.norletor.haowujiayi.view.product.detail.widget.ViewPriceSeckill;
import com.norletor.haowujiayi.view.product.detail.widget.ViewStartGroup;
import com.norletor.haowujiayi.view.product.detail.widget.ViewStartSeckill;
import com.norletor.haowujiayi.view.product.detail.widget.ViewUnStartGroup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProductDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null; that null is also what makes a second
   * unbind throw.
   */
  private ProductDetailActivity target;

  /**
   * This and the next two fields keep the clickable views so unbind can remove their listeners
   * after the activity's own fields are already null.
   */
  private View viewItvViewIncome;

  private View viewBtnShare;

  private View viewBtnGroupProgress;

  /**
   * Each lookup searches under source, so every id below must exist in the inflated layout or
   * construction fails before any later field is set.
   */
  public ProductDetailActivity_ViewBinding(final ProductDetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarNormal.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.viewStart = Utils.findRequiredViewAsType(source, R.id.view_start, "field 'viewStart'", ViewStartGroup.class);
    target.viewUnstart = Utils.findRequiredViewAsType(source, R.id.view_unstart, "field 'viewUnstart'", ViewUnStartGroup.class);
    target.tvProductDetailName = Utils.findRequiredViewAsType(source, R.id.tv_product_detail_name, "field 'tvProductDetailName'", HWJYTextView.class);
    target.itvCity = Utils.findRequiredViewAsType(source, R.id.itv_city, "field 'itvCity'", ImageTextView.class);
    target.llProductName = Utils.findRequiredViewAsType(source, R.id.ll_product_name, "field 'llProductName'", LinearLayout.class);
    target.viewPriceNormal = Utils.findRequiredViewAsType(source, R.id.view_price_normal, "field 'viewPriceNormal'", ViewPriceNormal.class);
    target.viewPriceGroup = Utils.findRequiredViewAsType(source, R.id.view_price_group, "field 'viewPriceGroup'", ViewPriceGroup.class);
    // The view is fetched once as a plain View and then cast for the field, so the field and the
    // listener share one instance. The description names both the field and the method so a failed
    // lookup reports both uses.
    view = Utils.findRequiredView(source, R.id.itv_view_income, "field 'itvViewIncome' and method 'onViewClicked'");
    target.itvViewIncome = Utils.castView(view, R.id.itv_view_income, "field 'itvViewIncome'", ImageTextView.class);
    viewItvViewIncome = view;
    // ButterKnife's debouncing listener shares one enabled flag across all such listeners, so a
    // second tap that arrives before the first is handled is dropped, even on another of these
    // views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three clickable views call the same onViewClicked, so the activity must tell them
        // apart by the view it receives, for example by its id.
        target.onViewClicked(v);
      }
    });
    target.tvEarn = Utils.findRequiredViewAsType(source, R.id.tv_earn, "field 'tvEarn'", TextView.class);
    target.tvEarnDes = Utils.findRequiredViewAsType(source, R.id.tv_earn_des, "field 'tvEarnDes'", TextView.class);
    target.ivQuestion = Utils.findRequiredViewAsType(source, R.id.iv_question, "field 'ivQuestion'", ImageView.class);
    target.rvAttr = Utils.findRequiredViewAsType(source, R.id.rv_attr, "field 'rvAttr'", RecyclerView.class);
    target.tvImages = Utils.findRequiredViewAsType(source, R.id.tv_images, "field 'tvImages'", TextView.class);
    target.rvImages = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'rvImages'", RecyclerView.class);
    target.svContent = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'svContent'", NestedScrollView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onViewClicked'");
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", Button.class);
    viewBtnShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_group_progress, "field 'btnGroupProgress' and method 'onViewClicked'");
    target.btnGroupProgress = Utils.castView(view, R.id.btn_group_progress, "field 'btnGroupProgress'", Button.class);
    viewBtnGroupProgress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.viewSeckillStart = Utils.findRequiredViewAsType(source, R.id.view_seckill_start, "field 'viewSeckillStart'", ViewStartSeckill.class);
    target.viewPriceSeckill = Utils.findRequiredViewAsType(source, R.id.view_price_seckill, "field 'viewPriceSeckill'", ViewPriceSeckill.class);
    // Bound as a TextView; the class given here must match the view in the layout or the lookup
    // throws.
    target.rvAttrName = Utils.findRequiredViewAsType(source, R.id.rv_attr_name, "field 'rvAttrName'", TextView.class);
    target.llAttr = Utils.findRequiredViewAsType(source, R.id.ll_attr, "field 'llAttr'", LinearLayout.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.llDes = Utils.findRequiredViewAsType(source, R.id.ll_des, "field 'llDes'", LinearLayout.class);
  }

  /**
   * The target is read into a local and the field is nulled first, so a repeated call fails at the
   * check instead of clearing the fields again.
   */
  @Override
  public void unbind() {
    ProductDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the views, so the views can be
    // released once the activity is done with them.
    target.toolbar = null;
    target.ivCover = null;
    target.viewStart = null;
    target.viewUnstart = null;
    target.tvProductDetailName = null;
    target.itvCity = null;
    target.llProductName = null;
    target.viewPriceNormal = null;
    target.viewPriceGroup = null;
    target.itvViewIncome = null;
    target.tvEarn = null;
    target.tvEarnDes = null;
    target.ivQuestion = null;
    target.rvAttr = null;
    target.tvImages = null;
    target.rvImages = null;
    target.svContent = null;
    target.refresh = null;
    target.btnShare = null;
    target.btnGroupProgress = null;
    target.llBottom = null;
    target.viewSeckillStart = null;
    target.viewPriceSeckill = null;
    target.rvAttrName = null;
    target.llAttr = null;
    target.tvDes = null;
    target.llDes = null;

    // Listeners are removed through the private copies, because the activity's fields were already
    // nulled above.
    viewItvViewIncome.setOnClickListener(null);
    viewItvViewIncome = null;
    viewBtnShare.setOnClickListener(null);
    viewBtnShare = null;
    viewBtnGroupProgress.setOnClickListener(null);
    viewBtnGroupProgress = null;
  }
}

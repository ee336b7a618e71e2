/*
 * Binds ShopFragment.OpenedStubView to the opened-shop layout. Fields are looked up by id, and
 * each clickable id also gets a debouncing click listener that calls the target's onViewClicked
 * with the clicked view. Every clickable view is kept in a private field of its own, because some
 * have no field on the target and unbind() needs all of them to take the listeners off. unbind()
 * clears the target's fields first and the listeners second, and a second unbind() throws.
 */
package com.norletor.haowujiayi.view.main.shop;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.core.widget.DualTextView;
import com.norletor.haowujiayi.core.widget.ImageTextView;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.main.plan.TimeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the opened stub. Each clickable view is kept in a field so unbind() can remove its listener,
 * and every listener sends the click to the single onViewClicked switch.
 */
public class ShopFragment$OpenedStubView_ViewBinding implements Unbinder {
  /**
   * Also marks whether the binding is live: unbind() sets it to null, and a later unbind() sees
   * the null and throws.
   */
  private ShopFragment.OpenedStubView target;

  /**
   * Holds the raw View whose listener was set, so unbind() can remove it. Each *View field below
   * follows the same rule, one per listener.
   */
  private View itvCodeView;

  private View itvShareView;

  private View itvManagerView;

  private View tvAnalyzeMoreView;

  private View dtvOnsaleView;

  private View dtvFlowView;

  private View dtvPeopleView;

  private View dtvOrdersView;

  private View tvCouponView;

  private View itvSeckillView;

  private View itvGroupView;

  private View tvManagerProductView;

  private View tvManagerTypeView;

  private View tvManagerModuleView;

  private View ivNoticeView;

  private View bgNoticeView;

  private View llFreezeOpenView;

  private View llOpenView;

  private View llOpenWxappView;

  public ShopFragment$OpenedStubView_ViewBinding(final ShopFragment.OpenedStubView target,
      View source) {
    this.target = target;

    // Reused for every clickable view. It holds the result of findRequiredView just long enough to
    // cast it, store it in the matching *View field and attach the listener.
    View view;
    // Each required lookup throws IllegalStateException naming the quoted field when source lacks
    // the id or the view has a different class.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.shop_opened_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // Clickable views are first found as plain View and cast in a second step, because the uncast
    // view is what gets stored and given the listener. The description names both the field and
    // onViewClicked, so a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.itv_code, "field 'itvCode' and method 'onViewClicked'");
    target.itvCode = Utils.castView(view, R.id.itv_code, "field 'itvCode'", ImageTextView.class);
    itvCodeView = view;
    // The listener closes over the final target, which is why unbind() must clear it.
    // DebouncingOnClickListener filters rapid repeat clicks before doClick runs.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor makes this same call. Which action runs depends only
        // on v.getId() inside onViewClicked.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.itv_share, "field 'itvShare' and method 'onViewClicked'");
    target.itvShare = Utils.castView(view, R.id.itv_share, "field 'itvShare'", ImageTextView.class);
    itvShareView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.itv_manager, "field 'itvManager' and method 'onViewClicked'");
    target.itvManager = Utils.castView(view, R.id.itv_manager, "field 'itvManager'", ImageTextView.class);
    itvManagerView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Non-clickable fields use the one-step typed lookup, since no raw View needs keeping for
    // them.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvAnalyze = Utils.findRequiredViewAsType(source, R.id.tv_analyze, "field 'tvAnalyze'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_analyze_more, "field 'tvAnalyzeMore' and method 'onViewClicked'");
    target.tvAnalyzeMore = Utils.castView(view, R.id.tv_analyze_more, "field 'tvAnalyzeMore'", TextView.class);
    tvAnalyzeMoreView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // viewLine is declared as View on the target, so the untyped lookup is enough and no cast
    // check runs.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    view = Utils.findRequiredView(source, R.id.dtv_onsale, "field 'dtvOnsale' and method 'onViewClicked'");
    target.dtvOnsale = Utils.castView(view, R.id.dtv_onsale, "field 'dtvOnsale'", DualTextView.class);
    dtvOnsaleView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dtv_flow, "field 'dtvFlow' and method 'onViewClicked'");
    target.dtvFlow = Utils.castView(view, R.id.dtv_flow, "field 'dtvFlow'", DualTextView.class);
    dtvFlowView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dtv_people, "field 'dtvPeople' and method 'onViewClicked'");
    target.dtvPeople = Utils.castView(view, R.id.dtv_people, "field 'dtvPeople'", DualTextView.class);
    dtvPeopleView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dtv_orders, "field 'dtvOrders' and method 'onViewClicked'");
    target.dtvOrders = Utils.castView(view, R.id.dtv_orders, "field 'dtvOrders'", DualTextView.class);
    dtvOrdersView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTool = Utils.findRequiredViewAsType(source, R.id.tv_tool, "field 'tvTool'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_coupon, "field 'tvCoupon' and method 'onViewClicked'");
    target.tvCoupon = Utils.castView(view, R.id.tv_coupon, "field 'tvCoupon'", ImageTextView.class);
    tvCouponView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.itv_seckill, "field 'itvSeckill' and method 'onViewClicked'");
    target.itvSeckill = Utils.castView(view, R.id.itv_seckill, "field 'itvSeckill'", ImageTextView.class);
    itvSeckillView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.itv_group, "field 'itvGroup' and method 'onViewClicked'");
    target.itvGroup = Utils.castView(view, R.id.itv_group, "field 'itvGroup'", ImageTextView.class);
    itvGroupView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFinishing = Utils.findRequiredViewAsType(source, R.id.tv_finishing, "field 'tvFinishing'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_manager_product, "field 'tvManagerProduct' and method 'onViewClicked'");
    target.tvManagerProduct = Utils.castView(view, R.id.tv_manager_product, "field 'tvManagerProduct'", ImageTextView.class);
    tvManagerProductView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_manager_type, "field 'tvManagerType' and method 'onViewClicked'");
    target.tvManagerType = Utils.castView(view, R.id.tv_manager_type, "field 'tvManagerType'", ImageTextView.class);
    tvManagerTypeView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_manager_module, "field 'tvManagerModule' and method 'onViewClicked'");
    target.tvManagerModule = Utils.castView(view, R.id.tv_manager_module, "field 'tvManagerModule'", ImageTextView.class);
    tvManagerModuleView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.flTime = Utils.findRequiredViewAsType(source, R.id.fl_time, "field 'flTime'", FrameLayout.class);
    target.tlTime = Utils.findRequiredViewAsType(source, R.id.tl_time, "field 'tlTime'", TimeLayout.class);
    target.llTrying = Utils.findRequiredViewAsType(source, R.id.ll_trying, "field 'llTrying'", LinearLayout.class);
    target.tvOpenPrice = Utils.findRequiredViewAsType(source, R.id.tv_open_price, "field 'tvOpenPrice'", TextView.class);
    target.llFreeze = Utils.findRequiredViewAsType(source, R.id.ll_freeze, "field 'llFreeze'", LinearLayout.class);
    target.tvFreezePrice = Utils.findRequiredViewAsType(source, R.id.tv_freeze_price, "field 'tvFreezePrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_notice, "field 'ivNotice' and method 'onViewClicked'");
    target.ivNotice = Utils.castView(view, R.id.iv_notice, "field 'ivNotice'", ImageView.class);
    ivNoticeView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // bgNotice is a plain View, so it is assigned without the Utils.castView type cast.
    view = Utils.findRequiredView(source, R.id.bg_notice, "field 'bgNotice' and method 'onViewClicked'");
    target.bgNotice = view;
    bgNoticeView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivGroupMark = Utils.findRequiredViewAsType(source, R.id.iv_group_mark, "field 'ivGroupMark'", ImageView.class);
    // ll_freeze_open, ll_open and ll_open_wxapp are bound only for their clicks and have no field
    // on the target. These *View fields are the only references unbind() has for removing their
    // listeners.
    view = Utils.findRequiredView(source, R.id.ll_freeze_open, "method 'onViewClicked'");
    llFreezeOpenView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_open, "method 'onViewClicked'");
    llOpenView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_open_wxapp, "method 'onViewClicked'");
    llOpenWxappView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ShopFragment.OpenedStubView target = this.target;
    // A second call throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the per-field work, so the binding counts as unbound from this point on.
    this.target = null;

    // Drops the target's view references. The click listeners are still attached at this point and
    // are removed below.
    target.refreshLayout = null;
    target.tvName = null;
    target.tvStatus = null;
    target.itvCode = null;
    target.itvShare = null;
    target.itvManager = null;
    target.ivCover = null;
    target.tvAnalyze = null;
    target.tvAnalyzeMore = null;
    target.viewLine = null;
    target.dtvOnsale = null;
    target.dtvFlow = null;
    target.dtvPeople = null;
    target.dtvOrders = null;
    target.tvTool = null;
    target.tvCoupon = null;
    target.itvSeckill = null;
    target.itvGroup = null;
    target.tvFinishing = null;
    target.tvManagerProduct = null;
    target.tvManagerType = null;
    target.tvManagerModule = null;
    target.flTime = null;
    target.tlTime = null;
    target.llTrying = null;
    target.tvOpenPrice = null;
    target.llFreeze = null;
    target.tvFreezePrice = null;
    target.ivNotice = null;
    target.bgNotice = null;
    target.ivGroupMark = null;

    // Setting a null listener removes the anonymous listener that holds the target. Without this,
    // the views would keep calling onViewClicked on an unbound target. Each *View field is then
    // nulled so the binding stops referencing the layout.
    itvCodeView.setOnClickListener(null);
    itvCodeView = null;
    itvShareView.setOnClickListener(null);
    itvShareView = null;
    itvManagerView.setOnClickListener(null);
    itvManagerView = null;
    tvAnalyzeMoreView.setOnClickListener(null);
    tvAnalyzeMoreView = null;
    dtvOnsaleView.setOnClickListener(null);
    dtvOnsaleView = null;
    dtvFlowView.setOnClickListener(null);
    dtvFlowView = null;
    dtvPeopleView.setOnClickListener(null);
    dtvPeopleView = null;
    dtvOrdersView.setOnClickListener(null);
    dtvOrdersView = null;
    tvCouponView.setOnClickListener(null);
    tvCouponView = null;
    itvSeckillView.setOnClickListener(null);
    itvSeckillView = null;
    itvGroupView.setOnClickListener(null);
    itvGroupView = null;
    tvManagerProductView.setOnClickListener(null);
    tvManagerProductView = null;
    tvManagerTypeView.setOnClickListener(null);
    tvManagerTypeView = null;
    tvManagerModuleView.setOnClickListener(null);
    tvManagerModuleView = null;
    ivNoticeView.setOnClickListener(null);
    ivNoticeView = null;
    bgNoticeView.setOnClickListener(null);
    bgNoticeView = null;
    llFreezeOpenView.setOnClickListener(null);
    llFreezeOpenView = null;
    llOpenView.setOnClickListener(null);
    llOpenView = null;
    llOpenWxappView.setOnClickListener(null);
    llOpenWxappView = null;
  }
}

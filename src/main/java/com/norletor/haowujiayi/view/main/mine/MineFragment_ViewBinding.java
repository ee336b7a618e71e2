/*
 * Connects the views of a MineFragment's inflated layout to the fragment's fields and sends their
 * clicks to three fragment handlers: orderClick, earnClick and onViewClicked. The constructor
 * looks up each id in the source view, casts it to the field's declared type and assigns it. For
 * each clickable view it keeps its own reference in a private field and attaches a debouncing
 * listener. unbind is the reverse step. It nulls every fragment field, removes each listener
 * through those kept references, and may run only once per binding.
 */
package com.norletor.haowujiayi.view.main.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.core.widget.DualTextView;
import com.norletor.haowujiayi.core.widget.ImageTextView;
import com.norletor.haowujiayi.seller.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is non-null from construction until unbind, which uses null as
   * its "already cleared" marker.
   */
  private MineFragment fragment;

  /**
   * Each View field from here down keeps a clickable view so that unbind can detach its listener.
   * There are twenty of them, and the fragment fields alone would not be enough because unbind
   * nulls those first.
   */
  private View coverView;

  private View allOrderView;

  private View waitingPayView;

  private View waitingSendView;

  private View waitingTakeView;

  private View serviceView;

  private View drawmoneyView;

  private View withdrawalView;

  private View drawmoneyEarnView;

  private View drawmoneyCommissionView;

  private View drawmoneyAwardView;

  private View inviteCodeView;

  private View invitePeopleView;

  private View inviteMoneyView;

  private View teacherView;

  private View aboutView;

  private View earnAllView;

  private View weichatGroupManagerView;

  private View mineInviteView;

  private View earnCandrawView;

  /**
   * The source must already contain every id looked up below. Each lookup is required, so a
   * missing id or wrong type fails here instead of leaving a null field for later code to trip
   * over.
   */
  public MineFragment_ViewBinding(final MineFragment fragment, View source) {
    this.fragment = fragment;

    // A reusable slot for the view just looked up. Each listener captures the final fragment
    // parameter rather than this variable, so reassigning it has no effect on listeners already
    // attached.
    View view;
    // The description string only feeds the exception message that ButterKnife raises when the id
    // is absent. It names both the field and the handler, so a failure points at both.
    view = Utils.findRequiredView(source, R.id.iv_cover, "field 'ivCover' and method 'onViewClicked'");
    // castView is used instead of findRequiredViewAsType because the untyped view is still needed
    // below to store it and attach the click listener.
    fragment.ivCover = Utils.castView(view, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    coverView = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier one is still pending. A
    // fast double tap therefore triggers the handler once, not twice.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            // The handler receives the clicked view. That lets the single onViewClicked serve
            // twelve different sources, from this cover image down to llEarnCandraw.
            fragment.onViewClicked(v);
          }
        });
    // This view has no handler, so the typed lookup is enough and no reference is kept for unbind.
    fragment.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // Five views share orderClick: all orders, waiting pay, waiting send, waiting take and
    // service. Each still gets its own listener instance and its own stored field.
    view = Utils.findRequiredView(source, R.id.itv_all_order, "field 'itvAllOrder' and method 'orderClick'");
    fragment.itvAllOrder = Utils.castView(view, R.id.itv_all_order, "field 'itvAllOrder'", ImageTextView.class);
    allOrderView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            // All five order entries reach the same method. Any change to how they are told apart
            // belongs in orderClick, not here.
            fragment.orderClick(v);
          }
        });
    view = Utils.findRequiredView(source, R.id.itv_waiting_pay, "field 'itvWaitingPay' and method 'orderClick'");
    fragment.itvWaitingPay = Utils.castView(view, R.id.itv_waiting_pay, "field 'itvWaitingPay'", ImageTextView.class);
    waitingPayView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            fragment.orderClick(v);
          }
        });
    view = Utils.findRequiredView(source, R.id.itv_waiting_send, "field 'itvWaitingSend' and method 'orderClick'");
    fragment.itvWaitingSend = Utils.castView(view, R.id.itv_waiting_send, "field 'itvWaitingSend'", ImageTextView.class);
    waitingSendView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            fragment.orderClick(v);
          }
        });
    view = Utils.findRequiredView(source, R.id.itv_waiting_take, "field 'itvWaitingTake' and method 'orderClick'");
    fragment.itvWaitingTake = Utils.castView(view, R.id.itv_waiting_take, "field 'itvWaitingTake'", ImageTextView.class);
    waitingTakeView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            fragment.orderClick(v);
          }
        });
    view = Utils.findRequiredView(source, R.id.itv_service, "field 'itvService' and method 'orderClick'");
    fragment.itvService = Utils.castView(view, R.id.itv_service, "field 'itvService'", ImageTextView.class);
    serviceView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            fragment.orderClick(v);
          }
        });
    // The balance text, the withdrawal image and the three DualTextView entries below are each
    // bound with a listener. The balance text and withdrawal image go to onViewClicked, while the
    // three DualTextView entries go to earnClick.
    view = Utils.findRequiredView(source, R.id.tv_drawmoney, "field 'tvDrawmoney' and method 'onViewClicked'");
    fragment.tvDrawmoney = Utils.castView(view, R.id.tv_drawmoney, "field 'tvDrawmoney'", TextView.class);
    drawmoneyView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            fragment.onViewClicked(v);
          }
        });
    // The icon and the count next to the balance are display-only, so they are bound without
    // listeners.
    fragment.ivDrawmoneyIcon = Utils.findRequiredViewAsType(source, R.id.iv_drawmoney_icon, "field 'ivDrawmoneyIcon'", ImageView.class);
    fragment.itvDrawmoneyCount = Utils.findRequiredViewAsType(source, R.id.itv_drawmoney_count, "field 'itvDrawmoneyCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_withdrawal, "field 'tvWithdrawal' and method 'onViewClicked'");
    fragment.tvWithdrawal = Utils.castView(view, R.id.tv_withdrawal, "field 'tvWithdrawal'", ImageView.class);
    withdrawalView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            fragment.onViewClicked(v);
          }
        });
    fragment.rlDrawmoney = Utils.findRequiredViewAsType(source, R.id.rl_drawmoney, "field 'rlDrawmoney'", RelativeLayout.class);
    // Divider lines are bound as plain View with no cast, so any view type in the layout is
    // accepted for these ids.
    fragment.viewLineDrawmoney = Utils.findRequiredView(source, R.id.view_line_drawmoney, "field 'viewLineDrawmoney'");
    // Three DualTextView entries share earnClick: earn, commission and award.
    view = Utils.findRequiredView(source, R.id.itv_drawmoney_earn, "field 'itvDrawmoneyEarn' and method 'earnClick'");
    fragment.itvDrawmoneyEarn = Utils.castView(view, R.id.itv_drawmoney_earn, "field 'itvDrawmoneyEarn'", DualTextView.class);
    drawmoneyEarnView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            // The clicked view is passed on so that earnClick can serve all three earning entries.
            fragment.earnClick(v);
          }
        });
    fragment.viewLineDrawmoney1 = Utils.findRequiredView(source, R.id.view_line_drawmoney_1, "field 'viewLineDrawmoney1'");
    view = Utils.findRequiredView(source, R.id.itv_drawmoney_commission, "field 'itvDrawmoneyCommission' and method 'earnClick'");
    fragment.itvDrawmoneyCommission = Utils.castView(view, R.id.itv_drawmoney_commission, "field 'itvDrawmoneyCommission'", DualTextView.class);
    drawmoneyCommissionView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            fragment.earnClick(v);
          }
        });
    fragment.viewLineDrawmoney2 = Utils.findRequiredView(source, R.id.view_line_drawmoney_2, "field 'viewLineDrawmoney2'");
    view = Utils.findRequiredView(source, R.id.itv_drawmoney_award, "field 'itvDrawmoneyAward' and method 'earnClick'");
    fragment.itvDrawmoneyAward = Utils.castView(view, R.id.itv_drawmoney_award, "field 'itvDrawmoneyAward'", DualTextView.class);
    drawmoneyAwardView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            fragment.earnClick(v);
          }
        });
    // The section label is display-only. The invite code, invite people and invite money entries
    // that follow are clickable and route to onViewClicked.
    fragment.tvInvite = Utils.findRequiredViewAsType(source, R.id.tv_invite, "field 'tvInvite'", TextView.class);
    view = Utils.findRequiredView(source, R.id.itv_invite_code, "field 'itvInviteCode' and method 'onViewClicked'");
    fragment.itvInviteCode = Utils.castView(view, R.id.itv_invite_code, "field 'itvInviteCode'", TextView.class);
    inviteCodeView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            fragment.onViewClicked(v);
          }
        });
    fragment.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    view = Utils.findRequiredView(source, R.id.itv_invite_people, "field 'itvInvitePeople' and method 'onViewClicked'");
    fragment.itvInvitePeople = Utils.castView(view, R.id.itv_invite_people, "field 'itvInvitePeople'", DualTextView.class);
    invitePeopleView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            fragment.onViewClicked(v);
          }
        });
    view = Utils.findRequiredView(source, R.id.itv_invite_money, "field 'itvInviteMoney' and method 'onViewClicked'");
    fragment.itvInviteMoney = Utils.castView(view, R.id.itv_invite_money, "field 'itvInviteMoney'", DualTextView.class);
    inviteMoneyView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            fragment.onViewClicked(v);
          }
        });
    fragment.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    fragment.viewLineMore = Utils.findRequiredView(source, R.id.view_line_more, "field 'viewLineMore'");
    // The teacher and about entries are ImageTextView rows that, like the cover, feed
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.itv_teacher, "field 'itvTeacher' and method 'onViewClicked'");
    fragment.itvTeacher = Utils.castView(view, R.id.itv_teacher, "field 'itvTeacher'", ImageTextView.class);
    teacherView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            fragment.onViewClicked(v);
          }
        });
    view = Utils.findRequiredView(source, R.id.itv_about, "field 'itvAbout' and method 'onViewClicked'");
    fragment.itvAbout = Utils.castView(view, R.id.itv_about, "field 'itvAbout'", ImageTextView.class);
    aboutView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            fragment.onViewClicked(v);
          }
        });
    // The refresh container, the profit-multiplier row and the header info block are all bound
    // without listeners.
    fragment.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    fragment.llProfitMultiplier = Utils.findRequiredViewAsType(source, R.id.ll_profit_multiplier, "field 'llProfitMultiplier'", LinearLayout.class);
    fragment.tvProfitMultiplier = Utils.findRequiredViewAsType(source, R.id.tv_profit_multiplier, "field 'tvProfitMultiplier'", TextView.class);
    fragment.llHeaderInfo = Utils.findRequiredViewAsType(source, R.id.ll_header_info, "field 'llHeaderInfo'", LinearLayout.class);
    fragment.tvEarnAll = Utils.findRequiredViewAsType(source, R.id.tv_earn_all, "field 'tvEarnAll'", TextView.class);
    fragment.itvEarnAllCount = Utils.findRequiredViewAsType(source, R.id.itv_earn_all_count, "field 'itvEarnAllCount'", TextView.class);
    // Here the whole LinearLayout is the click target, not the count text inside it.
    view = Utils.findRequiredView(source, R.id.ll_earn_all, "field 'llEarnAll' and method 'onViewClicked'");
    fragment.llEarnAll = Utils.castView(view, R.id.ll_earn_all, "field 'llEarnAll'", LinearLayout.class);
    earnAllView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            fragment.onViewClicked(v);
          }
        });
    fragment.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
    view = Utils.findRequiredView(source, R.id.itv_weichat_group_manager, "field 'itvWeichatGroupManager' and method 'onViewClicked'");
    fragment.itvWeichatGroupManager = Utils.castView(view, R.id.itv_weichat_group_manager, "field 'itvWeichatGroupManager'", ImageTextView.class);
    weichatGroupManagerView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            fragment.onViewClicked(v);
          }
        });
    view = Utils.findRequiredView(source, R.id.iv_mine_invite, "field 'ivMineInvite' and method 'onViewClicked'");
    fragment.ivMineInvite = Utils.castView(view, R.id.iv_mine_invite, "field 'ivMineInvite'", ImageView.class);
    mineInviteView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            fragment.onViewClicked(v);
          }
        });
    view = Utils.findRequiredView(source, R.id.ll_earn_candraw, "field 'llEarnCandraw' and method 'onViewClicked'");
    fragment.llEarnCandraw = Utils.castView(view, R.id.ll_earn_candraw, "field 'llEarnCandraw'", LinearLayout.class);
    earnCandrawView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            fragment.onViewClicked(v);
          }
        });
    // The three mark TextViews for waiting send, waiting take and service are bound last and have
    // no listeners.
    fragment.tvWaitingSendMark = Utils.findRequiredViewAsType(source, R.id.tv_waiting_send_mark, "field 'tvWaitingSendMark'", TextView.class);
    fragment.tvWaitingTakeMark = Utils.findRequiredViewAsType(source, R.id.tv_waiting_take_mark, "field 'tvWaitingTakeMark'", TextView.class);
    fragment.tvServiceMark = Utils.findRequiredViewAsType(source, R.id.tv_service_mark, "field 'tvServiceMark'", TextView.class);
  }

  /**
   * A second call throws IllegalStateException, because fragment is already null after the first
   * call.
   */
  @Override
  public void unbind() {
    // The field is copied into a local so that it can be nulled right away while the local is
    // still used to clear the fragment's fields.
    MineFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling this first makes the guard above trip on any later call, even if a step below
    // throws.
    this.fragment = null;

    // Every fragment field set in the constructor is cleared here, including the display-only
    // ones. When adding a binding above, a matching line belongs here too.
    fragment.ivCover = null;
    fragment.tvName = null;
    fragment.itvAllOrder = null;
    fragment.itvWaitingPay = null;
    fragment.itvWaitingSend = null;
    fragment.itvWaitingTake = null;
    fragment.itvService = null;
    fragment.tvDrawmoney = null;
    fragment.ivDrawmoneyIcon = null;
    fragment.itvDrawmoneyCount = null;
    fragment.tvWithdrawal = null;
    fragment.rlDrawmoney = null;
    fragment.viewLineDrawmoney = null;
    fragment.itvDrawmoneyEarn = null;
    fragment.viewLineDrawmoney1 = null;
    fragment.itvDrawmoneyCommission = null;
    fragment.viewLineDrawmoney2 = null;
    fragment.itvDrawmoneyAward = null;
    fragment.tvInvite = null;
    fragment.itvInviteCode = null;
    fragment.viewLine = null;
    fragment.itvInvitePeople = null;
    fragment.itvInviteMoney = null;
    fragment.tvMore = null;
    fragment.viewLineMore = null;
    fragment.itvTeacher = null;
    fragment.itvAbout = null;
    fragment.refresh = null;
    fragment.llProfitMultiplier = null;
    fragment.tvProfitMultiplier = null;
    fragment.llHeaderInfo = null;
    fragment.tvEarnAll = null;
    fragment.itvEarnAllCount = null;
    fragment.llEarnAll = null;
    fragment.viewDivider = null;
    fragment.itvWeichatGroupManager = null;
    fragment.ivMineInvite = null;
    fragment.llEarnCandraw = null;
    fragment.tvWaitingSendMark = null;
    fragment.tvWaitingTakeMark = null;
    fragment.tvServiceMark = null;

    // Listeners are removed through the stored references because the fragment fields were nulled
    // above. Each stored field is then nulled, so the views are no longer held by this binding or
    // by the listeners.
    coverView.setOnClickListener(null);
    coverView = null;
    allOrderView.setOnClickListener(null);
    allOrderView = null;
    waitingPayView.setOnClickListener(null);
    waitingPayView = null;
    waitingSendView.setOnClickListener(null);
    waitingSendView = null;
    waitingTakeView.setOnClickListener(null);
    waitingTakeView = null;
    serviceView.setOnClickListener(null);
    serviceView = null;
    drawmoneyView.setOnClickListener(null);
    drawmoneyView = null;
    withdrawalView.setOnClickListener(null);
    withdrawalView = null;
    drawmoneyEarnView.setOnClickListener(null);
    drawmoneyEarnView = null;
    drawmoneyCommissionView.setOnClickListener(null);
    drawmoneyCommissionView = null;
    drawmoneyAwardView.setOnClickListener(null);
    drawmoneyAwardView = null;
    inviteCodeView.setOnClickListener(null);
    inviteCodeView = null;
    invitePeopleView.setOnClickListener(null);
    invitePeopleView = null;
    inviteMoneyView.setOnClickListener(null);
    inviteMoneyView = null;
    teacherView.setOnClickListener(null);
    teacherView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    earnAllView.setOnClickListener(null);
    earnAllView = null;
    weichatGroupManagerView.setOnClickListener(null);
    weichatGroupManagerView = null;
    mineInviteView.setOnClickListener(null);
    mineInviteView = null;
    earnCandrawView.setOnClickListener(null);
    earnCandrawView = null;
  }
}

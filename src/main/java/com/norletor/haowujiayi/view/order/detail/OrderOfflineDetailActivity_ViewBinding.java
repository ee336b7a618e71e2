/*
 * Connects each view field of OrderOfflineDetailActivity to its view in the inflated layout and
 * later clears those fields. The constructor looks up every required id under a source view and
 * assigns the result to the activity's package-visible fields, typed to each field's class. unbind
 * drops the activity reference first and then nulls each field, so the activity holds no views
 * afterwards. Both halves must list the same fields: a field added to the activity with @BindView
 * needs a lookup here and a matching null in unbind.
 */
package com.norletor.haowujiayi.view.order.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.EmptyLayout;
import com.norletor.haowujiayi.view.ToolbarNormal;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements ButterKnife's Unbinder, so the owner can release every binding through one unbind
 * call.
 */
public class OrderOfflineDetailActivity_ViewBinding implements Unbinder {

    /**
     * Activity whose fields are filled; set to null by unbind, which marks this binding as spent.
     */
    private OrderOfflineDetailActivity target;

    public OrderOfflineDetailActivity_ViewBinding(OrderOfflineDetailActivity target, View source) {
        this.target = target;
        
        // Each lookup is by id under source and typed to the field's class; the quoted text names
        // the field in ButterKnife's error when a required view is missing or of another type.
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
        target.tvTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_time_title, "field 'tvTimeTitle'", TextView.class);
        target.tvTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_time_value, "field 'tvTimeValue'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarNormal.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.llGbuy = Utils.findRequiredViewAsType(source, R.id.ll_gbuy, "field 'llGbuy'", LinearLayout.class);
        target.iosPay = Utils.findRequiredViewAsType(source, R.id.ios_pay, "field 'iosPay'", ItemOrderStatus.class);
        target.iosPrepare = Utils.findRequiredViewAsType(source, R.id.ios_prepare, "field 'iosPrepare'", ItemOrderStatus.class);
        target.iosDelivery = Utils.findRequiredViewAsType(source, R.id.ios_delivery, "field 'iosDelivery'", ItemOrderStatus.class);
        target.iosReceived = Utils.findRequiredViewAsType(source, R.id.ios_received, "field 'iosReceived'", ItemOrderStatus.class);
        target.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tvSendTime'", TextView.class);
        target.llNormalCall = Utils.findRequiredViewAsType(source, R.id.ll_normal_call, "field 'llNormalCall'", LinearLayout.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", EmptyLayout.class);
        // viewBlank is declared as a plain View, so it uses the untyped lookup with no cast.
        target.viewBlank = Utils.findRequiredView(source, R.id.view_blank, "field 'viewBlank'");
        target.llNormal = Utils.findRequiredViewAsType(source, R.id.ll_normal, "field 'llNormal'", LinearLayout.class);
        target.tvSelfName = Utils.findRequiredViewAsType(source, R.id.tv_self_name, "field 'tvSelfName'", TextView.class);
        target.tvSelfMobile = Utils.findRequiredViewAsType(source, R.id.tv_self_mobile, "field 'tvSelfMobile'", TextView.class);
        // ivSelfCall is bound as a RelativeLayout, so the layout's iv_self_call element must be of
        // that type.
        target.ivSelfCall = Utils.findRequiredViewAsType(source, R.id.iv_self_call, "field 'ivSelfCall'", RelativeLayout.class);
        target.tvSelfAddress = Utils.findRequiredViewAsType(source, R.id.tv_self_address, "field 'tvSelfAddress'", TextView.class);
        target.llSelfLift = Utils.findRequiredViewAsType(source, R.id.ll_self_lift, "field 'llSelfLift'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        OrderOfflineDetailActivity target = this.target;
        // A second unbind throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so any later call hits the check
        // above.
        this.target = null;

        // Each field assigned in the constructor is nulled here in the same order.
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
        target.tvTimeTitle = null;
        target.tvTimeValue = null;
        target.toolbar = null;
        target.tvDate = null;
        target.tvTitle = null;
        target.llGbuy = null;
        target.iosPay = null;
        target.iosPrepare = null;
        target.iosDelivery = null;
        target.iosReceived = null;
        target.tvSendTime = null;
        target.llNormalCall = null;
        target.refresh = null;
        target.viewEmpty = null;
        target.viewBlank = null;
        target.llNormal = null;
        target.tvSelfName = null;
        target.tvSelfMobile = null;
        target.ivSelfCall = null;
        target.tvSelfAddress = null;
        target.llSelfLift = null;
    }
}

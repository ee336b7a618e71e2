/*
 * Shows the logistics timeline of one package in an order. The caller passes the order detail,
 * package number and order number through the intent, and handleIntent reads them. initView shows
 * both numbers and sets up the list and pull-to-refresh, and loadData builds the presenter and
 * starts the first refresh. The presenter answers through showFlow, showEmpty, showError or
 * onNetError. showFlow and showEmpty merge the order detail with any logistics records through
 * OrderTimelineBuilder, sort the steps and give the list a fresh adapter.
 */
package com.norletor.haowujiayi.view.order.flow;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.norletor.haowujiayi.app.BaseActivity;
import com.norletor.haowujiayi.core.adapter.HolderHelper;
import com.norletor.haowujiayi.core.adapter.SingleLayoutAdapter;
import com.norletor.haowujiayi.core.util.DensityUtils2;
import com.norletor.haowujiayi.core.util.ResourceUtils;
import com.norletor.haowujiayi.core.widget.decoration.ColorDividerDecoration;
import com.norletor.haowujiayi.entities.response.OrderDetailEntity;
import com.norletor.haowujiayi.entities.response.OrderFlowEntity;
import com.norletor.haowujiayi.entities.response.OrderLosisticsEntity;
import com.norletor.haowujiayi.presenter.order.flow.OrderFlowContract;
import com.norletor.haowujiayi.presenter.order.flow.OrderFlowPresenter;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.EmptyLayout;
import com.norletor.haowujiayi.view.ToolbarNormal;
import com.norletor.haowujiayi.view.order.OrderTimelineBuilder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class OrderFlowActivity extends BaseActivity implements OrderFlowView {
    @BindView(R.id.toolbar)
    ToolbarNormal toolbar;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.rv_flow)
    RecyclerView rvFlow;
    @BindView(R.id.view_empty)
    EmptyLayout viewEmpty;
    @BindView(R.id.tv_code_sub)
    TextView tvCodeSub;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Built in loadData and detached in onDestroy; it stays null until loadData runs, which is why
     * onDestroy checks it.
     */
    private OrderFlowContract presenter;
    private String subNo;
    private String orderNo;
    /**
     * Read from the intent. showFlow and showEmpty both need it, since its getGroupBuying flag
     * picks which timeline builder runs.
     */
    private OrderDetailEntity orderDetail;

    /**
     * The extra keys written here must match the ones handleIntent reads back.
     */
    public static Intent createIntent(Context context, OrderDetailEntity detailEntity, String subNo, String orderNo) {
        Intent intent = new Intent(context, OrderFlowActivity.class);
        intent.putExtra("subNo", subNo);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("entity", detailEntity);
        return intent;
    }

    @Override
    protected Object createContentView() {
        return R.layout.order_flow_activity;
    }

    @Override
    protected void initView() {
        // refresh.setEnableLoadMore(false) and refresh.setEnableRefresh(true) keep only pull-to-refresh; every pull reloads the
        // flow through the presenter.
        refresh.setEnableLoadMore(false);
        refresh.setEnableRefresh(true);
        refresh.setOnRefreshListener((OnRefreshListener) refreshLayout -> presenter.refreshOrderFlow());
        // orderNo and subNo come from handleIntent, so this relies on handleIntent having run
        // before initView.
        tvCode.setText("订单编号：" + orderNo);
        tvCodeSub.setText("包裹编号：" + subNo);
        // With nested scrolling off, the list moves together with the enclosing NestedScrollView
        // instead of scrolling on its own.
        rvFlow.setNestedScrollingEnabled(false);
        rvFlow.setLayoutManager(new LinearLayoutManager(activity));
        // Draws a half-dp line in the divider colour between timeline rows.
        rvFlow.addItemDecoration(new ColorDividerDecoration(DensityUtils2.dpToPx(activity, 0.5f), ResourceUtils.getColor(activity, R
                .color.divider), 1));
    }

    @Override
    public String getSubNo() {
        return subNo;
    }

    @Override
    public void showFlow(OrderFlowEntity entity) {
        // Each outcome (flow, error, empty, net error) ends the refresh with refresh.finishRefresh(0), so the
        // spinner never stays on.
        refresh.finishRefresh(0);
        List<OrderLosisticsEntity> list;

        // getGroupBuying returns a Boolean that may be null. The null check avoids unboxing null,
        // so null counts as false and only an explicit true picks the group timeline.
        if (orderDetail.getGroupBuying() != null && orderDetail.getGroupBuying()) {
            list = OrderTimelineBuilder.buildGroupOrderTimeline(orderDetail, entity.getSyncOrderLosisticsDatas());
        } else {
            list = OrderTimelineBuilder.buildPaidOrderTimeline(orderDetail, entity.getSyncOrderLosisticsDatas());
        }

        // Sorts in descending getDateTime order by comparing o2 against o1, so the latest step
        // comes first, which is the row fillItem highlights.
        Collections.sort(list, (o1, o2) -> o2.getDateTime().compareTo(o1.getDateTime()));

        // A new adapter for each result replaces the whole list instead of merging it with earlier
        // rows.
        rvFlow.setAdapter(new OrderFlowAdapter(rvFlow, list));
    }

    @Override
    public String getOrderNo() {
        return orderNo;
    }

    @Override
    public void showError(final String errorMsg) {
        refresh.finishRefresh(0);
        // Error state 3 shows the message, with a callback that reloads through refreshOrderFlow.
        viewEmpty.setState(3, errorMsg, () -> presenter.refreshOrderFlow());
    }

    @Override
    public void showEmpty() {
        refresh.finishRefresh(0);
        List<OrderLosisticsEntity> list;

        if (orderDetail.getGroupBuying() != null && orderDetail.getGroupBuying()) {
            // Same branch as showFlow, but the timeline is built with null in place of the
            // logistics records.
            list = OrderTimelineBuilder.buildGroupOrderTimeline(orderDetail, null);
        } else {
            list = OrderTimelineBuilder.buildPaidOrderTimeline(orderDetail, null);
        }

        Collections.sort(list, (o1, o2) -> o2.getDateTime().compareTo(o1.getDateTime()));

        rvFlow.setAdapter(new OrderFlowAdapter(rvFlow, list));
    }

    @Override
    protected void handleIntent(Intent intent) {
        subNo = intent.getStringExtra("subNo");
        orderNo = intent.getStringExtra("orderNo");
        // Cast back from the Serializable extra; it is null if the caller gave no entity.
        orderDetail = (OrderDetailEntity) intent.getSerializableExtra("entity");
    }

    @Override
    public void onNetError() {
        refresh.finishRefresh(0);
        // State 4, with a callback that reloads the flow.
        viewEmpty.setState(4, () -> presenter.refreshOrderFlow());
    }

    @Override
    protected void bindEvents() {
        toolbar.setTitle("物流跟踪");
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) presenter.detach();
        super.onDestroy();
    }

    @Override
    protected void loadData() {
        presenter = new OrderFlowPresenter(this);
        // autoRefresh fires the listener set in initView, so the first load goes through the same
        // refreshOrderFlow path as a manual pull. The presenter must be assigned before this call.
        refresh.autoRefresh();
    }

    /**
     * Adapter for the single timeline-row layout; fillItem fills one row per OrderLosisticsEntity.
     */
    private class OrderFlowAdapter extends SingleLayoutAdapter<OrderLosisticsEntity> {

        public OrderFlowAdapter(RecyclerView recyclerView, List<OrderLosisticsEntity> list) {
            super(recyclerView, R.layout.order_flow_item, list);
        }

        @Override
        protected void fillItem(HolderHelper helper, int pos, int layoutPos, OrderLosisticsEntity item) {
            helper.setText(R.id.tv_title, item.getRemark());
            // Appending "" turns getDateTime into a String, whatever type it returns.
            helper.setText(R.id.tv_date, item.getDateTime() + "");

            // The row at layout position 0, the latest step after sorting, gets the main text
            // colour. Every other row gets the hint colour.
            if (layoutPos == 0) {
                helper.setTextColorRes(R.id.tv_title, R.color.mine_text_main);
            } else {
                helper.setTextColorRes(R.id.tv_title, R.color.text_hint);
            }

        }
    }
}

/*
 * Lists online orders for one status tab, with pull-to-refresh and load-more driven by an
 * OrderListContract presenter. A tab for a single status shows each page of orders as it arrives.
 * The all-orders tab (status -1) also fetches shop payment info. It waits for both answers through
 * a shared counter before deciding whether to show an error, the empty state, or a header plus the
 * orders. Pull and load-more events come from the SmartRefreshLayout, with this fragment as its
 * listener.
 */
package com.norletor.haowujiayi.view.order.list;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import butterknife.BindView;

import com.norletor.haowujiayi.app.LazyFragment;
import com.norletor.haowujiayi.core.util.DensityUtils2;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.core.widget.decoration.ColorDividerDecoration;
import com.norletor.haowujiayi.entities.response.OrderContentEntity;
import com.norletor.haowujiayi.entities.response.OrderInfoByshopEntity;
import com.norletor.haowujiayi.presenter.order.list.OrderListContract;
import com.norletor.haowujiayi.presenter.order.list.OrderListPresenter;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.EmptyLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class OrderContentFragment extends LazyFragment implements OrderListView, OnRefreshLoadMoreListener {
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.view_empty)
    EmptyLayout viewEmpty;
    /**
     * 订单状态 -1 全部 10 待付款 20 待发货 30 待收货 50 退款/售后
     */
    private int status;
    /**
     * Count of answers still awaited in the all-orders tab. onRefresh sets it to 2, and
     * updateEmptyState decrements it once per answer.
     */
    private AtomicInteger pendingCount;
    /**
     * The last order list given to the all-orders tab; a failed refresh leaves it unchanged.
     */
    private List<OrderContentEntity> orders;
    private OrderListContract presenter;
    private OrderContentAdapter adapter;
    /**
     * Shop payment info used for the header; showError sets it to null.
     */
    private OrderInfoByshopEntity shopInfo;

    /**
     * Each flag is set when its request fails and cleared when it succeeds; the error state
     * appears only when both are true.
     */
    private boolean listError = false, infoError = false;

    /**
     * The status goes into the arguments, and handleArguments reads it back into status.
     */
    public static OrderContentFragment newInstance(int status) {
        OrderContentFragment fragment = new OrderContentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    // 判断是否还存在请求，且更新空界面状态
    private void updateEmptyState() {
        // Only the last pending answer goes past this line. For example, after onRefresh sets the
        // counter to 2, the first answer drops it to 1 and returns, and the second drops it to 0
        // and rebuilds the screen. onRefresh must have set pendingCount first, which happens only
        // in the all-orders tab.
        if (pendingCount.decrementAndGet() > 0) return;

        if (infoError && listError) {
            // The retry runs onRefresh again through autoRefresh, which reloads both requests.
            viewEmpty.setState(3, () -> refresh.autoRefresh());
        } else if (StringUtils.isEmpty(orders) && StringUtils.isEmpty(shopInfo)) {
            viewEmpty.setState(1, null);
        } else {
            viewEmpty.setState(0, null);

            // Headers and items are cleared first, so each refresh rebuilds the list instead of
            // stacking rows.
            adapter.clearHeaderViews();
            adapter.clearItems();

            if (!StringUtils.isEmpty(shopInfo)) {
                // Header row that shows the shop's payment info above the orders.
                OrderPayItem topItem = new OrderPayItem(activity);
                topItem.setBackgroundResource(R.color.red);
                topItem.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));

                topItem.setData(shopInfo);

                adapter.addHeaderView(topItem);
            }

            if (!StringUtils.isEmpty(orders)) adapter.addItems(orders);
        }
    }

    @Override
    public int getPageNo() {
        return status;
    }

    @Override
    protected void handleArguments(Bundle bundle) {
        status = bundle.getInt("status");
    }

    // 拉取在线支付信息
    @Override
    public void showShopInfo(OrderInfoByshopEntity info) {
        shopInfo = info;

        infoError = false;
        updateEmptyState();
    }

    // 拉取订单列表
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Only the all-orders tab loads shop info. The counter is reset before either request is
        // sent, so every answer counts against the fresh value.
        if (getPageNo() == -1) {
            pendingCount = new AtomicInteger(2);

            presenter.loadShopInfo();
        }

        presenter.refreshOrderList();
    }

    @Override
    public void showOrders(boolean hasMore, List<OrderContentEntity> content) {
        // refresh is null once the views are unbound, so an answer that arrives late is dropped.
        if (refresh == null) return;

        listError = false;

        // 若为全部订单，更新空界面状态
        if (getPageNo() != -1) {
            // For a single-status tab, an empty page clears the list and shows empty state 1;
            // otherwise the page replaces the items.
            if (StringUtils.isEmpty(content)) {
                adapter.clearItems();
                viewEmpty.setState(1, null);
            } else {
                viewEmpty.setState(0, null);
                adapter.setItems(content);
            }
        } else {
            orders = content;
            updateEmptyState();
        }

        refresh.finishRefresh(0);
        // refresh.finishLoadMoreWithNoMoreData() marks that there is no more data, so load-more stops firing.
        if (!hasMore) refresh.finishLoadMoreWithNoMoreData();
    }

    // 刷新失败
    @Override
    public void stopRefresh() {
        // State 3 is set before updateEmptyState runs. In the all-orders tab it stays until both
        // answers are in, and then updateEmptyState may replace it.
        viewEmpty.setState(3, () -> presenter.refreshOrderList());
        refresh.finishLoadMore(0);
        refresh.finishRefresh(0);
        // A failed list request counts as one of the two awaited answers.
        if (getPageNo() == -1) { listError = true; updateEmptyState(); }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        rvContent.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // Puts a 10 dp gap in the divider colour between order cards.
        rvContent.addItemDecoration(new ColorDividerDecoration(DensityUtils2.dpToPx(activity, 10.0f),
                android.support.v4.content.ContextCompat.getColor(activity, R
                .color.divider), 1, 1));

        adapter = new OrderContentAdapter(rvContent);
        rvContent.setAdapter(adapter);
        refresh.setEnableRefresh(true);
        refresh.setEnableLoadMore(true);
        refresh.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.loadMoreOrders();
    }

    @Override
    public void appendOrders(boolean hasMore, List<OrderContentEntity> content) {
        // Load-more pages are appended. Unlike showOrders, this leaves the all-orders tab's header
        // and counter untouched.
        adapter.addItems(content);

        // With no more data, load-more stops firing; otherwise the footer simply closes.
        if (!hasMore) refresh.finishLoadMoreWithNoMoreData();
        else refresh.finishLoadMore(0);
    }

    @Override
    public void showNoNetwork() {
        refresh.finishRefresh(0);
        // The retry runs onRefresh again through autoRefresh.
        viewEmpty.setState(4, () -> refresh.autoRefresh());
    }

    @Override
    protected Object getLayout() {
        return R.layout.order_content_fragment;
    }

    @Override
    protected void initListeners() {
        // The presenter must exist before refresh.autoRefresh() starts the first load, which calls the
        // presenter.
        presenter = new OrderListPresenter(this);
        refresh.autoRefresh();
    }

    @Override
    public void stopLoadMore() {
        refresh.finishLoadMore(0);
    }

    // 在线支付信息获取失败
    @Override
    public void showError() {
        // Dropping the old info means updateEmptyState shows no header after a failed fetch.
        shopInfo = null;
        infoError = true;

        updateEmptyState();
    }

    @Override
    public void onDestroy() {
        if (presenter != null) presenter.detach();
        super.onDestroy();
    }
}

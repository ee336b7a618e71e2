/*
 * Shows one tab of offline orders for a single status code, loading pages through
 * OfflineOrderListPresenter and taking the results back through the OfflineOrderView callbacks.
 * The pull-to-refresh layout calls refreshOrders and loadMoreOrders. The answers arrive in
 * showOrders, appendOrders or the failure callbacks, which update the adapter and the empty view.
 * Row actions open a deliveryman picker or a confirm dialog and then call the presenter. The
 * success callbacks remove or restyle rows and ask the parent OrderOfflineFragment to reload its
 * tab counts. Status 20 adds a batch-shipping mode, and status 50 puts the adapter in refund mode.
 */
package com.norletor.haowujiayi.view.order.list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norletor.haowujiayi.app.HWJYApp;
import com.norletor.haowujiayi.app.LazyFragment;
import com.norletor.haowujiayi.core.util.ActivityStack;
import com.norletor.haowujiayi.core.util.DensityUtils2;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.core.widget.ImageTextView;
import com.norletor.haowujiayi.core.widget.ToastUtils;
import com.norletor.haowujiayi.core.widget.decoration.ColorDividerDecoration;
import com.norletor.haowujiayi.core.widget.dialog.ConfirmDialog;
import com.norletor.haowujiayi.entities.response.DeliverymanEntity;
import com.norletor.haowujiayi.entities.response.OrderOfflineContentEntity;
import com.norletor.haowujiayi.helper.Navigator;
import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.presenter.order.list.OfflineOrderListPresenter;
import com.norletor.haowujiayi.offline.OfflineRuleRepoImpl;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.EmptyLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Must be hosted as a child of OrderOfflineFragment, because hideDialog casts getParentFragment()
 * to that type.
 */
public class OrderOfflineContentFragment extends LazyFragment implements OfflineOrderView,
        com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener {
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.view_empty)
    EmptyLayout viewEmpty;
    @BindView(R.id.btn_batch)
    Button btnBatch;
    @BindView(R.id.ll_batch)
    LinearLayout llBatch;
    @BindView(R.id.itv_select_all)
    ImageTextView itvSelectAll;
    @BindView(R.id.tv_bitch_send)
    TextView tvBitchSend;
    /**
     * Kept so that showWarning and showDeliveryCode can scan the visible positions; it is assigned
     * in initData.
     */
    private LinearLayoutManager layoutManager;
    private OfflineOrderAdapter adapter;
    /**
     * Holds the most recently created picker. onShip and the batch button replace it,
     * showPrinterList dismisses it, and onActivityResult reloads it.
     */
    private DeliverymanSelectDialog deliverymanDialog;
    /**
     * Tab status code read from the arguments; OrderOfflineFragment creates tabs with -1, 10, 20,
     * 30 and 50, and getPageNo() returns this same value.
     */
    private int status;
    /**
     * Created in initListeners and detached in onDestroy; every refresh, paging, shipping and
     * refund request goes through it.
     */
    private OfflineOrderListPresenter presenter;

    /**
     * Stores the status under the "status" key that handleArguments reads back, so the value is
     * kept in the fragment arguments rather than only in a field.
     */
    public static OrderOfflineContentFragment newInstance(int status) {
        OrderOfflineContentFragment fragment = new OrderOfflineContentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected Object getLayout() {
        return R.layout.order_offline_content_fragment;
    }


    @Override
    protected void handleArguments(Bundle arguments) {
        // getInt returns 0 when the key is absent, and 0 matches none of the special cases for 20
        // or 50 in this class.
        status = arguments.getInt("status");

    }

    /**
     * Reached both by a manual pull and by autoRefresh(); it only delegates to the presenter.
     */
    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        presenter.refreshOrders();
    }

    /**
     * Receives order numbers and removes the rows whose getOrderNo() matches one of them, after
     * dismissing the picker and showing a shipping-success toast.
     */
    @Override
    public void showPrinterList(List<String> orderSignOrUid) {
        if (deliverymanDialog != null) {
            deliverymanDialog.dismissDialog();
        }
        showMessage("发货成功");
        // Matching rows are collected first and removed in a second loop, so the adapter's list is
        // not changed while it is being iterated; a number given twice adds the same row twice.
        List<OrderOfflineContentEntity> entityList = new ArrayList<>();
        for (String order : orderSignOrUid) {

            for (OrderOfflineContentEntity offlineCodeItem : adapter.getItems()) {
                if (order.equals(offlineCodeItem.getOrderNo())) {
                    entityList.add(offlineCodeItem);
                }
            }
        }
        for (OrderOfflineContentEntity aList : entityList) {
            adapter.removeItem(aList);
        }
        // hideDialog makes the parent reload its tab counts, so the badges follow the rows that
        // were just removed.
        hideDialog();

    }

    @Override
    public void showOrders(boolean hasMore, List<OrderOfflineContentEntity> offlineItems) {
        // refresh is set to null when the view bindings are unbound, so this guard skips a
        // response that arrives after that.
        if (refresh != null) {
            // Selection mode is left before the rows are replaced, because setItems discards the
            // rows that were selected.
            resetBatchMode();
            // An empty result clears the adapter and sets empty-view state 1; any rows set state 0
            // and show the list.
            if (StringUtils.isEmpty(offlineItems)) {
                adapter.clearItems();
                viewEmpty.setState(1, null);
            } else {
                viewEmpty.setState(0, null);
                // Every tab, including the "all" tab with status -1, replaces the current items
                // with the first page.
                adapter.setItems(offlineItems);
            }
            // finishRefresh(0) ends the header animation with no delay. When hasMore is false, the
            // footer goes to its no-more-data state so load-more stops firing.
            refresh.finishRefresh(0);
            if (!hasMore) {
                refresh.finishLoadMoreWithNoMoreData();
            }
        }
    }

    /**
     * Sets empty-view state 3 with a retry action; autoRefresh() runs onRefresh again, which asks
     * the presenter for a new first page.
     */
    @Override
    public void stopRefresh() {
        viewEmpty.setState(3, () -> {
            refresh.autoRefresh();
        });
        refresh.finishRefresh(0);
    }

    @Override
    protected void initData(Bundle bundle) {
        // No offscreen views are cached, so rows scrolled out go straight to the recycled pool.
        rvContent.setItemViewCacheSize(0);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity,
                LinearLayoutManager.VERTICAL, false);
        rvContent.setLayoutManager(layoutManager);
        // Saved to the field for the visible-range scans in showWarning and showDeliveryCode.
        this.layoutManager = layoutManager;
        ColorDividerDecoration decoration = new ColorDividerDecoration(
                DensityUtils2.dp2px(activity, 10.0F), ContextCompat.getColor(activity, R.color.divider),
                1, 1);
        rvContent.addItemDecoration(decoration);
        adapter = new OfflineOrderAdapter(rvContent);
        // Only the refund tab (status 50) shows its rows in refund mode.
        if (status == 50) {
            adapter.setRefundMode(true);
        } else {
            adapter.setRefundMode(false);
        }
        adapter.setListener(new OfflineOrderAdapter.ItemActionListener() {
            @Override
            public void onSelectionChanged() {
                // The number in the label is the size of the set from getDataCount(), the same set
                // the batch button ships; for example, three selected rows show 3. The select-all
                // icon follows isAllSelected().
                tvBitchSend.setText(String.format(Locale.CHINA, "批量发货(%s)", adapter.getDataCount().size()));
                if (adapter.isAllSelected()) {
                    itvSelectAll.setMDrawable(R.mipmap.category_select);
                } else {
                    itvSelectAll.setMDrawable(R.drawable.border_gray_10);
                }
            }

            @Override
            public void onShip(OrderOfflineContentEntity orderOfflineContentEntity) {
                // A new picker is created for each tap and kept in the field, so onActivityResult
                // can reload it and showPrinterList can dismiss it. The order is sent as a
                // one-element list together with the chosen deliveryman's idx.
                deliverymanDialog = new DeliverymanSelectDialog(OrderOfflineContentFragment.this);
                List<String> orderSignOrUid = new ArrayList<>();
                orderSignOrUid.add(orderOfflineContentEntity.getOrderNo());

                deliverymanDialog.showSelector(selected ->
                        presenter.deliverOrders(selected.getIdx(), orderSignOrUid));


            }

            @Override
            public void onSelfPickedUp(OrderOfflineContentEntity entity) {

                // No picker is shown here: the staff list is fetched and the order is delivered
                // with a deliveryman chosen automatically.
                OfflineRuleRepoImpl offlineRuleRepo = new OfflineRuleRepoImpl();
                offlineRuleRepo.getStaff(new ResultCallback<List<DeliverymanEntity>>() {
                    @Override
                    public void onStart() {
                        ToastUtils.show(R.string.net_error);
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSuccess(List<DeliverymanEntity> response) {
                        List<String> orderSignOrUid = new ArrayList<>();
                        orderSignOrUid.add(entity.getOrderNo());
                        // A single entry is used directly. With several, the first one whose
                        // getIsDefault() is 2 is used. If none matches, or the response is null or
                        // empty, nothing is sent.
                        if (response != null && response.size() == 1) {
                            presenter.deliverOrders(response.get(0).getIdx(), orderSignOrUid);
                        } else if (response != null) {
                            // with several deliverymen, ship with the default one
                            for (DeliverymanEntity da : response) {
                                if (da.getIsDefault() == 2) {
                                    presenter.deliverOrders(da.getIdx(), orderSignOrUid);
                                    break;
                                }
                            }
                        }

                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Server error text is shown as a toast; onFailure shows nothing.
                        showMessage(msg);
                    }

                    @Override
                    public void onFailure(Disposable error) {

                    }

                    @Override
                    public void onUnauthorized() {
                        // On an unauthorized reply it logs out, closes the activities tracked by
                        // ActivityStack and opens the login screen from this fragment's activity.
                        HWJYApp.getInstance().logout();
                        ActivityStack.finishAllActivities();
                        Navigator.openLogin((Context) activity);
                    }
                });
            }


            // The confirm text and the presenter call here are for rejecting a refund.
            @Override
            public void onRefuseRefund(OrderOfflineContentEntity entity) {
                ConfirmDialog dialog = new ConfirmDialog();
                dialog.setMessage("确定拒绝退款？");
                dialog.setListener(new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // The refund number is sent along with the order number.
                        presenter.loadShipmentList(entity.getOrderNo(), entity.getRefundNo());
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onDismiss() {

                    }
                });
                dialog.show(getFragmentManager(), "");
            }

            // The confirm text here agrees to the refund, and confirming calls loadShipmentSearch.
            @Override
            public void onAgreeRefund(OrderOfflineContentEntity entity) {
                ConfirmDialog dialog = new ConfirmDialog();
                dialog.setMessage("确定同意退款？");
                dialog.setListener(new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        presenter.loadShipmentSearch(entity.getOrderNo(), entity.getRefundNo());
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onDismiss() {

                    }
                });
                dialog.show(getFragmentManager(), "");
            }
        });
        rvContent.setAdapter(adapter);
        // The listener is registered last, after both refresh and load-more are switched on, so
        // that the callbacks onRefresh() and onLoadMore() drive the presenter.
        refresh.setEnableRefresh(true);
        refresh.setEnableLoadMore(true);
        refresh.setOnRefreshLoadMoreListener(this);
    }

    /**
     * Only delegates to the presenter; the adapter keeps its current rows until appendOrders adds
     * more.
     */
    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        presenter.loadMoreOrders();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.show(msg);
    }

    /**
     * Adds a page of rows below the existing ones without touching the empty view.
     */
    @Override
    public void appendOrders(boolean hasMore, List<OrderOfflineContentEntity> offlineItems) {

        adapter.addItems(offlineItems);
        // With no more pages, the footer stops offering load-more; otherwise the footer animation
        // just ends.
        if (!hasMore) {
            refresh.finishLoadMoreWithNoMoreData();
        } else {
            refresh.finishLoadMore(0);
        }
        // The select-all icon is checked again because isAllSelected() is now evaluated against
        // the longer list.
        if (adapter.isAllSelected()) {
            itvSelectAll.setMDrawable(R.mipmap.category_select);
        } else {
            itvSelectAll.setMDrawable(R.drawable.border_gray_10);
        }
    }

    /**
     * Shows a failure toast and ends the footer; rows already shown stay.
     */
    @Override
    public void stopLoadMore() {
        showMessage("获取失败");
        refresh.finishLoadMore(0);
    }

    /**
     * Only rows on screen are searched. For each visible position whose order number matches, both
     * action buttons are hidden, the status text changes, and refund status 20 is stored on the
     * entity. For example, with positions 3 to 7 visible and a match at 5, only row 5 changes.
     */
    @Override
    public void showWarning(String orderNo) {
        showMessage("拒绝退款提交成功");
        int itemPosition = layoutManager.findFirstVisibleItemPosition();
        int lastPosition = layoutManager.findLastVisibleItemPosition();
        while (itemPosition <= lastPosition) {
            if (adapter.getItem(itemPosition).getOrderNo().equals(orderNo)) {
                layoutManager.findViewByPosition(itemPosition).findViewById(R.id.btn_1).setVisibility(View.GONE);
                layoutManager.findViewByPosition(itemPosition).findViewById(R.id.btn_2).setVisibility(View.GONE);
                ((TextView) layoutManager.findViewByPosition(itemPosition).findViewById(R.id.tv_status)).setText("拒绝退款");
                adapter.getItem(itemPosition).setRefundStatus(20);
            }
            itemPosition++;
        }
        hideDialog();

    }

    @Override
    public void showCodeDialog(String msg) {
        showMessage(msg);

    }


    /**
     * Works the same way as showWarning, but for an agreed refund, storing refund status 10.
     */
    @Override
    public void showDeliveryCode(String orderNo) {
        showMessage("同意退款提交成功");
        int itemPosition = layoutManager.findFirstVisibleItemPosition();
        int lastPosition = layoutManager.findLastVisibleItemPosition();
        while (itemPosition <= lastPosition) {
            if (adapter.getItem(itemPosition).getOrderNo().equals(orderNo)) {
                layoutManager.findViewByPosition(itemPosition).findViewById(R.id.btn_1).setVisibility(View.GONE);
                layoutManager.findViewByPosition(itemPosition).findViewById(R.id.btn_2).setVisibility(View.GONE);
                ((TextView) layoutManager.findViewByPosition(itemPosition).findViewById(R.id.tv_status)).setText("同意退款");
                adapter.getItem(itemPosition).setRefundStatus(10);
            }
            itemPosition++;
        }
        hideDialog();
    }

    /**
     * The presenter must exist before refresh.autoRefresh() starts the first load, because the refresh
     * callback calls it.
     */
    @Override
    protected void initListeners() {
        // The adapter from initData must already exist, because the batch button's click handler
        // uses it.
        presenter = new OfflineOrderListPresenter(this);
        refresh.autoRefresh();
        // Only the status 20 tab gets the batch button. A tap turns on selection mode and swaps
        // the button for the batch bar; resetBatchMode reverses this.
        if (status == 20) {
            btnBatch.setVisibility(View.VISIBLE);
            btnBatch.setOnClickListener(view -> {
                adapter.setSelectionMode(true);
                btnBatch.setVisibility(View.GONE);
                llBatch.setVisibility(View.VISIBLE);
            });
        } else {
            btnBatch.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the status code, so the "all" tab reports -1.
     */
    @Override
    public int getPageNo() {
        return status;
    }

    /**
     * Does nothing on tabs other than status 20. It is called from the cancel button and before
     * each refreshed first page is shown.
     */
    private void resetBatchMode() {
        if (status == 20) {
            adapter.setSelectionMode(false);
            itvSelectAll.setMDrawable(R.drawable.border_gray_10);
            btnBatch.setVisibility(View.VISIBLE);
            llBatch.setVisibility(View.GONE);
        }
    }

    /**
     * Works like stopRefresh but uses empty-view state 4; the header is finished before the state
     * is set.
     */
    @Override
    public void showNoNetwork() {
        refresh.finishRefresh(0);
        viewEmpty.setState(4, () -> {
            refresh.autoRefresh();
        });
    }

    @Override
    public void showCopied(String msg) {
        showMessage(msg);
    }

    /**
     * Only ends the footer animation, with no message.
     */
    @Override
    public void showError() {
        refresh.finishLoadMore(0);
    }

    /**
     * Precondition: this fragment must be nested in an OrderOfflineFragment, as the cast of
     * getParentFragment() requires.
     */
    @Override
    public void hideDialog() {
        ((OrderOfflineFragment) getParentFragment()).updateOfflineCount();
    }

    /**
     * After request 10013 returns OK, an open deliveryman picker reloads its list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10013
                && resultCode == Activity.RESULT_OK) {
            // Only a picker already created by onShip or the batch button is reloaded; before one
            // exists, the result is ignored.
            if (deliverymanDialog != null) {
                deliverymanDialog.loadDeliverymen();
            }
        }
    }


    @Override
    public void onDestroy() {
        // presenter is still null if the fragment is destroyed before initListeners has run.
        if (presenter != null) {
            presenter.detach();
        }
        super.onDestroy();
    }


    /**
     * Handles the three batch-bar views whose clicks OrderOfflineContentFragment_ViewBinding
     * routes here.
     */
    @OnClick({R.id.tv_cancel, R.id.itv_select_all, R.id.tv_bitch_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                resetBatchMode();
                break;
            case R.id.itv_select_all:
                // A full selection is cleared; anything less selects every row. The icon and the
                // counter label follow either way.
                if (adapter.isAllSelected()) {
                    adapter.clearSelection();
                    itvSelectAll.setMDrawable(R.drawable.border_gray_10);
                } else {
                    adapter.selectAll();
                    itvSelectAll.setMDrawable(R.mipmap.category_select);
                }
                tvBitchSend.setText(String.format(Locale.CHINA, "批量发货(%s)", adapter.getDataCount().size()));
                break;
            case R.id.tv_bitch_send:
                // An empty selection stops here with a toast, before any picker is created.
                if (adapter.getDataCount().size() == 0) {
                    showMessage("请选择商品");
                    return;
                }
                deliverymanDialog = new DeliverymanSelectDialog(OrderOfflineContentFragment.this);
                deliverymanDialog.showSelector(selected -> {
                    // The selection is read when a deliveryman is chosen, not when the button is
                    // tapped, and is copied into a list because deliverOrders takes a List.
                    java.util.Set<String> selectedItems = adapter.getDataCount();
                    final List<String> uuids = new ArrayList<>(selectedItems);
                    presenter.deliverOrders(selected.getIdx(), uuids);
                });
                break;
            default:
                break;
        }
    }


}

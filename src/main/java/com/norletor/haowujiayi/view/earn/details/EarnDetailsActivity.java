/*
 * Pages through profit orders with a pull-to-refresh layout that drives an EarnDetailsPresenter:
 * pulling down calls refresh, reaching the end calls loadNextPage, and the presenter answers
 * through the show and append callbacks. The nt extra picks the adapter once in initView, so only
 * the record adapter exists when nt is 1 and only the shop adapter otherwise; only the show and
 * append pair matching that adapter may be called. The view hands back type from getPageNum, nt
 * from getPageSize and the shop id from getType. Each answer ends the refresh or load-more and
 * sets the empty layout's state.
 */
package com.norletor.haowujiayi.view.earn.details;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.norletor.haowujiayi.app.BaseActivity;
import com.norletor.haowujiayi.app.HWJYApp;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.entities.response.EarnDetailsEntity;
import com.norletor.haowujiayi.entities.response.ShopEarnDetailsEntity;
import com.norletor.haowujiayi.presenter.earndetails.EarnDetailsPresenter;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.EmptyLayout;
import com.norletor.haowujiayi.view.ToolbarNormal;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Profit orders of one profit status (type: 0 not yet settled, 1 settled, 2 withdrawn), paged; nt 1
 * lists the team's orders, nt 0 the shop's own.
 */
public class EarnDetailsActivity extends BaseActivity implements EarnDetailsView {
    @BindView(R.id.toolbar)
    ToolbarNormal toolbar;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.view_empty)
    EmptyLayout viewEmpty;

    private int type;
    private int nt;
    private EarnDetailsPresenter presenter;
    private EarnDetailsRecordAdapter recordAdapter;
    private ShopEarnDetailsAdapter shopAdapter;

    public static Intent newIntent(Context context, int type, int nt) {
        Intent intent = new Intent(context, EarnDetailsActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("nt", nt);
        return intent;
    }

    @Override
    protected Object createContentView() {
        return R.layout.earn_details_activity;
    }

    @Override
    protected void handleIntent(Intent intent) {
        // Missing extras give type 1 and nt 0, so the default screen shows the second of the three
        // titles and uses the shop adapter.
        type = intent.getIntExtra("type", 1);
        nt = intent.getIntExtra("nt", 0);
    }

    @Override
    protected void initView() {
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        if (nt == 1) {
            recycler.setAdapter(recordAdapter = new EarnDetailsRecordAdapter(recycler));
        } else {
            recycler.setAdapter(shopAdapter = new ShopEarnDetailsAdapter(recycler));
        }
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clears the no-more-data mark left by an earlier last page so load-more works
                // again after a refresh.
                refresh.resetNoMoreData();
                presenter.refresh();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                presenter.loadNextPage();
            }
        });
    }

    @Override
    protected void bindEvents() {
        // Relies on handleIntent having set type; a type outside 0 to 2 throws
        // ArrayIndexOutOfBoundsException.
        toolbar.setTitle(new String[]{"未到账订单", "已到账订单", "已提现订单"}[type]);
    }

    @Override
    protected void loadData() {
        // The presenter must exist before autoRefresh, whose onRefresh callback calls
        // presenter.refresh.
        presenter = new EarnDetailsPresenter(this);
        refresh.autoRefresh();
    }

    @Override
    protected void onDestroy() {
        // presenter is null if the activity is destroyed before loadData ran.
        if (presenter != null) presenter.detach();
        super.onDestroy();
    }

    @Override
    public int getPageNum() {
        return type;
    }

    @Override
    public int getPageSize() {
        return nt;
    }

    /**
     * Returns the shop id the shop's orders are asked for.
     */
    @Override
    public String getType() {
        return HWJYApp.getInstance().getShopIdx();
    }

    @Override
    public void showEarnDetails(EarnDetailsEntity data) {
        refresh.finishRefresh(0);
        // Null data or no records sets the empty layout to state 1, whose action refreshes again,
        // and leaves the list as it was.
        if (StringUtils.isEmpty(data) || StringUtils.isEmpty(data.getRecords())) {
            viewEmpty.setState(1, () -> refresh.autoRefresh());
            return;
        }
        viewEmpty.setState(0, null);
        recordAdapter.setItems(data.getRecords());
        finishPage(data.getCurrent(), data.getPages());
    }

    @Override
    public void appendEarnDetails(EarnDetailsEntity data) {
        if (!StringUtils.isEmpty(data)) recordAdapter.addItems(data.getRecords());
        // Null data passes 0 and 0, which finishPage treats as the last page.
        finishPage(data == null ? 0 : data.getCurrent(), data == null ? 0 : data.getPages());
    }

    @Override
    public void showShopEarnDetails(ShopEarnDetailsEntity data) {
        refresh.finishRefresh(0);
        if (StringUtils.isEmpty(data) || StringUtils.isEmpty(data.getRecords())) {
            viewEmpty.setState(1, () -> refresh.autoRefresh());
            return;
        }
        viewEmpty.setState(0, null);
        shopAdapter.setItems(data.getRecords());
        finishPage(data.getCurrent(), data.getPages());
    }

    @Override
    public void appendShopEarnDetails(ShopEarnDetailsEntity data) {
        if (!StringUtils.isEmpty(data)) shopAdapter.addItems(data.getRecords());
        finishPage(data == null ? 0 : data.getCurrent(), data == null ? 0 : data.getPages());
    }

    /**
     * The last page stops load-more until the next refresh.
     */
    private void finishPage(int current, int pages) {
        // Example: current 2 of 3 pages ends this load and allows another; current 3 of 3, or 0 of
        // 0, marks no more data.
        if (current >= pages) refresh.finishLoadMoreWithNoMoreData();
        else refresh.finishLoadMore(0);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading13() {
        // Ends any running refresh and sets the empty layout to state 3, whose action refreshes
        // again.
        refresh.finishRefresh(0);
        viewEmpty.setState(3, () -> refresh.autoRefresh());
    }

    @Override
    public void onRefreshComplete() {
        hideLoading13();
    }

    @Override
    public void onLoadMoreComplete() {
        // Only ends the load-more; whether more pages remain is decided in the append callbacks
        // through finishPage.
        refresh.finishLoadMore(0);
    }
}

/*
 * Shows the products of one banner or theme in a two-column grid under a header image, with
 * pull-to-refresh and load-more. The AdCodeEntity arrives as a serializable intent extra; loadData
 * loads its image, creates a HomeThemePresenter and calls autoRefresh, whose listener runs
 * presenter.refresh. BannerView callbacks feed results back: each first ends the refresh or
 * load-more animation, then replaces or appends adapter items or sets the empty layout's state.
 * The presenter exists only when an entity was passed, which is why onDestroy checks it for null.
 */
package com.norletor.haowujiayi.view.main.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norletor.haowujiayi.app.BaseActivity;
import com.norletor.haowujiayi.presenter.home.HomeRefreshPresenter;
import com.norletor.haowujiayi.presenter.home.HomeThemePresenter;
import com.norletor.haowujiayi.core.util.DensityUtils2;
import com.norletor.haowujiayi.core.util.ImageLoader;
import com.norletor.haowujiayi.core.widget.decoration.GridLineDecoration;
import com.norletor.haowujiayi.entities.response.AdCodeEntity;
import com.norletor.haowujiayi.entities.response.ProductActivityEntity;
import com.norletor.haowujiayi.entities.response.ProductEntity;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.EmptyLayout;
import com.norletor.haowujiayi.view.ProductListAdapter;
import com.norletor.haowujiayi.view.ToolbarNormal;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class BannerActivity extends BaseActivity implements BannerView {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.toolbar)
    ToolbarNormal toolbar;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.view_empty)
    EmptyLayout viewEmpty;
    @BindView(R.id.iv_header)
    ImageView ivHeader;

    private ProductListAdapter adapter;

    private HomeRefreshPresenter presenter;

    private AdCodeEntity adCode;

    /**
     * Stores the entity under the key "entity", the same key handleIntent reads back.
     */
    public static Intent newIntent(Context context, AdCodeEntity entity) {
        return new Intent(context, BannerActivity.class).putExtra("entity", entity);
    }

    @Override
    public void showRefreshLoading() {
        // A 0 ms delay closes the refresh header at once.
        refresh.finishRefresh(0);
    }

    @Override
    protected Object createContentView() {
        return R.layout.activity_banner;
    }

    @Override
    protected void initView() {
        rv.setLayoutManager(new GridLayoutManager(activity, 2, RecyclerView.VERTICAL, false));
        // Transparent 6dp grid lines act as spacing between the two columns.
        rv.addItemDecoration(new GridLineDecoration(
                DensityUtils2.dp2px(activity, 6),
                ContextCompat.getColor(activity, R.color.transparent),
                true));
        // Auto-measure with a non-fixed size lets the grid grow with its content, for example
        // after addItems on load-more.
        rv.getLayoutManager().setAutoMeasureEnabled(true);
        rv.setHasFixedSize(false);
        rv.setNestedScrollingEnabled(false);
        adapter = new ProductListAdapter(rv);
        rv.setAdapter(adapter);
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the no-more-data flag set by showNoMore; without it, paging would stay
                // blocked after a refresh.
                refresh.resetNoMoreData();
                presenter.refresh();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                presenter.loadMore();
            }
        });
    }

    @Override
    public void showProductActivity(ProductActivityEntity entity) {
        adapter.setActivityDetails(entity.getCoupon(), entity.getSeckill(), entity.getGroup());
    }

    @Override
    public void showProducts(List<ProductEntity> products) {
        refresh.finishRefresh(0);
        adapter.setItems(products);
    }

    @Override
    public void showMoreProducts(List<ProductEntity> items) {
        refresh.finishLoadMore(0);
        adapter.addItems(items);
    }

    @Override
    protected void handleIntent(Intent intent) {
        // Null when the extra is absent; loadData then returns early.
        adCode = (AdCodeEntity) intent.getSerializableExtra("entity");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // presenter stays null when loadData returned early for a missing entity.
        if (presenter != null) {
            presenter.detach();
        }
        super.onDestroy();
    }

    @Override
    protected void bindEvents() {
        toolbar.setTitle("活动详情");
    }

    @Override
    protected void loadData() {
        // Without an entity there is no header image, presenter or refresh, and the page stays
        // blank.
        if (adCode == null)
            return;
        ImageLoader.with(activity).load(adCode.getImage()).intoWithBackground(ivHeader);
        presenter = new HomeThemePresenter(this);
        // Starts the header animation and fires onRefresh, which calls presenter.refresh.
        refresh.autoRefresh();
    }

    @Override
    public String getThemeCode() {
        // adCode is non-null whenever the presenter exists, since loadData creates it only after
        // the null check.
        return adCode.getThemeOrBannerIdx();
    }

    @Override
    public void showRefreshError() {
        refresh.finishRefresh(0);
        // Every error state offers a retry that calls refresh.autoRefresh() again, the same call loadData
        // uses to start.
        viewEmpty.setState(3, () -> refresh.autoRefresh());
    }

    @Override
    public void showLoadMoreLoading() {
        refresh.finishLoadMore(0);
    }

    @Override
    public void showNoMore() {
        // Ends the footer and marks no more data until onRefresh resets it.
        refresh.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void showEmpty() {
        refresh.finishRefresh(0);
        viewEmpty.setState(1, () -> refresh.autoRefresh());
    }

    @Override
    public void showLoadMoreError() {
        refresh.finishLoadMore(0);
        // This retry goes through autoRefresh and onRefresh, so it restarts with presenter.refresh
        // rather than calling loadMore again.
        viewEmpty.setState(4, () -> refresh.autoRefresh());
    }
}

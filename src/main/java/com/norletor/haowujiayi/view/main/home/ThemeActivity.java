/*
 * Shows one theme or banner campaign: a header image above a two-column, pull-to-refresh product
 * grid. The ad code arrives as the serializable "entity" extra built by newIntent. Once it is
 * read, loadData shows its image, creates the presenter and starts an automatic refresh. Refresh
 * and load-more gestures go to the presenter, which answers through the callbacks here. Each
 * callback ends the matching animation before it updates the adapter or the empty view.
 */
package com.norletor.haowujiayi.view.main.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norletor.haowujiayi.app.BaseActivity;
import com.norletor.haowujiayi.core.util.DensityUtils2;
import com.norletor.haowujiayi.core.util.ImageLoader;
import com.norletor.haowujiayi.core.widget.decoration.GridLineDecoration;
import com.norletor.haowujiayi.entities.response.AdCodeEntity;
import com.norletor.haowujiayi.entities.response.ProductActivityEntity;
import com.norletor.haowujiayi.entities.response.ProductEntity;
import com.norletor.haowujiayi.presenter.home.IndexThemePresenter;
import com.norletor.haowujiayi.presenter.home.PagedPresenter;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.EmptyLayout;
import com.norletor.haowujiayi.view.ProductListAdapter;
import com.norletor.haowujiayi.view.ToolbarNormal;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class ThemeActivity extends BaseActivity implements BannerView {
    /**
     * The extra key must match the one handleIntent reads back. The entity is passed whole as a
     * serializable extra.
     */
    public static Intent newIntent(Context context, AdCodeEntity adCode) {
        return new Intent(context, ThemeActivity.class).putExtra("entity", adCode);
    }

    @BindView(R.id.iv_header) ImageView ivHeader;

    @BindView(R.id.rv) RecyclerView rv;
    @BindView(R.id.toolbar) ToolbarNormal toolbar;
    @BindView(R.id.refresh) SmartRefreshLayout refresh;
    @BindView(R.id.view_empty) EmptyLayout viewEmpty;

    private PagedPresenter presenter;
    private ProductListAdapter adapter;

    private AdCodeEntity adCode;

    @Override protected Object createContentView() {
        return R.layout.activity_theme;
    }

    @Override protected void handleIntent(Intent intent) {
        adCode = (AdCodeEntity) intent.getSerializableExtra("entity");
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override protected void initView() {
        rv.setLayoutManager(new GridLayoutManager(activity, 2, GridLayoutManager.VERTICAL, false));
        // Cells are spaced 6 dp apart with a transparent line color, so the gaps show what is
        // behind the grid.
        GridLineDecoration decoration =
            new GridLineDecoration(DensityUtils2.dip2px(activity, 6),
                android.support.v4.content.ContextCompat.getColor(activity, R.color.transparent), true);
        rv.addItemDecoration(decoration);
        rv.getLayoutManager().setAutoMeasureEnabled(true);
        rv.setHasFixedSize(false);
        // Auto-measure lets the grid take its height from its items, and disabling nested
        // scrolling keeps it from passing scroll events to a scrolling parent.
        rv.setNestedScrollingEnabled(false);
        adapter = new ProductListAdapter(rv);
        rv.setAdapter(adapter);
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh requested while the activity is finishing is ignored. Otherwise the
                // no-more-data flag set by showNoMore is reset, so paging can resume after a
                // reload.
                if (!isFinishing()) {
                    refresh.resetNoMoreData();
                    presenter.refresh();
                }
            }

            @Override public void onLoadMore(RefreshLayout refreshLayout) {
                presenter.loadMore();

            }
        });
    }

    @Override public void showProductActivity(ProductActivityEntity entity) {
        // Coupon, seckill and group details are handed to the adapter alongside the product items.
        adapter.setActivityDetails(entity.getCoupon(), entity.getSeckill(), entity.getGroup());
    }

    /**
     * Appending keeps earlier pages, while showProducts replaces the whole list after a refresh.
     */
    @Override public void showMoreProducts(List<ProductEntity> data) {
        refresh.finishLoadMore(0);
        adapter.addItems(data);
    }

    @Override protected void bindEvents() {
        toolbar.setTitle("活动详情");
    }

    @Override protected void loadData() {
        if (adCode != null) {
            ImageLoader.with(activity)
                .load(adCode.getImage())
                .intoWithBackground(ivHeader);
            // The presenter must exist before refresh.autoRefresh() triggers a refresh. Callbacks use it,
            // and getThemeCode() reads adCode, which is non-null here.
            presenter = new IndexThemePresenter(this);
            refresh.autoRefresh();
        }
    }

    @Override public void showProducts(List<ProductEntity> data) {
        refresh.finishRefresh(0);
        adapter.setItems(data);
    }

    @Override public String getThemeCode() {
        return adCode.getThemeOrBannerIdx();
    }

    @Override public void showRefreshError() {
        refresh.finishRefresh(0);
        // Every error and empty state retries through autoRefresh, which runs onRefresh again and
        // so resets no-more-data before asking the presenter.
        viewEmpty.setState(3, () -> refresh.autoRefresh());
    }

    @Override public void showLoadMoreLoading() {
        refresh.finishLoadMore(0);
    }

    @Override public void showNoMore() {
        refresh.finishLoadMoreWithNoMoreData();
    }

    @Override public void showEmpty() {
        refresh.finishRefresh(0);
        viewEmpty.setState(1, () -> refresh.autoRefresh());
    }

    @Override public void showLoadMoreError() {
        refresh.finishLoadMore(0);
        // A failed page load is also retried with a full refresh, not by reloading only that page.
        viewEmpty.setState(4, () -> refresh.autoRefresh());
    }

    @Override public void showRefreshLoading() {
        // Both loading callbacks only end the current animation and show no separate indicator.
        refresh.finishRefresh(0);
    }

    @Override protected void onDestroy() {
        // The presenter is null when the ad code was missing, because loadData then never creates
        // one.
        if (presenter != null) presenter.detach();
        super.onDestroy();
    }
}

/*
 * Shows a two-column grid of products for a category or keyword, with an "all" tab, price and
 * earnings sort toggles, pull-to-refresh and paging. A tap on a sort header sets earnOrder or
 * priceOrder, redraws the arrows and calls autoRefresh. That runs onRefresh and the presenter's
 * first-page load. The presenter reads the sort state back through getSortType and getBrandId and
 * answers through showProducts, appendProducts or the error callbacks. The presenter is created in
 * initListeners immediately before the first autoRefresh, because onRefresh dereferences it.
 */
package com.norletor.haowujiayi.view.product.list;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norletor.haowujiayi.app.BaseFragment;
import com.norletor.haowujiayi.presenter.product3.SearchPresenter;
import com.norletor.haowujiayi.presenter.product3.SearchPresenterApi;
import com.norletor.haowujiayi.core.util.DensityUtils;
import com.norletor.haowujiayi.core.util.Logger;
import com.norletor.haowujiayi.core.util.ResourceUtils;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.core.widget.decoration.GridLineDecoration;
import com.norletor.haowujiayi.entities.response.ProductActivityEntity;
import com.norletor.haowujiayi.entities.response.ProductEntity;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.EmptyLayout;
import com.norletor.haowujiayi.view.ProductListAdapter;
import com.norletor.haowujiayi.view.category.ProductListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ProductListFragment extends BaseFragment implements ProductListView, OnRefreshLoadMoreListener {

    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.iv_price_up)
    ImageView ivPriceUp;
    @BindView(R.id.iv_price_down)
    ImageView ivPriceDown;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.tv_earn)
    TextView tvEarn;
    @BindView(R.id.iv_earn_up)
    ImageView ivEarnUp;
    @BindView(R.id.iv_earn_down)
    ImageView ivEarnDown;
    @BindView(R.id.ll_earn)
    LinearLayout llEarn;
    @BindView(R.id.rv_product)
    RecyclerView rvProduct;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.view_empty)
    EmptyLayout viewEmpty;

    private ProductListAdapter adapter;
    /**
     * Read from the "id" argument and handed to the presenter through getCategoryIds.
     */
    private String categoryId;
    private SearchPresenterApi presenter;

    /**
     * Search text from the "keyWords" argument, returned by getKeyword.
     */
    private String keyWords;
    /**
     * Each of these is null, "1" or "-1". Every click leaves at least one of them null.
     */
    String earnOrder = null;
    String priceOrder = null;

    /**
     * Parses each item's official index as a long and collects them in a set, so duplicates
     * collapse and the order is not kept. An unparsable index is logged and skipped. For example,
     * "12", "12" and "x" give a single element, 12.
     */
    private Long[] toItemIds(List<ProductEntity> items) {
        Set<Long> set = new HashSet<>();
        for (ProductEntity item : items) {
            try {
                set.add(Long.parseLong(item.getItemOfficialIdx()));
            } catch (Exception e) {
                Logger.error(e.getMessage());
            }
        }
        return set.toArray(new Long[set.size()]);
    }

    @Override
    public String getCategoryIds() {
        return this.categoryId;
    }

    @OnClick({R.id.tv_all, R.id.ll_price, R.id.ll_earn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_all:
                earnOrder = priceOrder = null;
                tvAll.setTextColor(ResourceUtils.getColor(activity, R.color.yellow_normal));
                tvPrice.setTextColor(ResourceUtils.getColor(activity, R.color.mine_text_main));
                tvEarn.setTextColor(ResourceUtils.getColor(activity, R.color.mine_text_main));
                // priceOrder was just set to null, so updateSortIcons falls to its last branch and
                // greys out all four arrows.
                updateSortIcons(R.id.tv_all, priceOrder);
                // Triggers the refresh callback onRefresh(), which reloads the first page with the new
                // order.
                refresh.autoRefresh();
                break;
            case R.id.ll_price:
                earnOrder = null;
                tvAll.setTextColor(ResourceUtils.getColor(activity, R.color.mine_text_main));
                tvPrice.setTextColor(ResourceUtils.getColor(activity, R.color.yellow_normal));
                tvEarn.setTextColor(ResourceUtils.getColor(activity, R.color.mine_text_main));
                if (priceOrder != null && "-1".equals(priceOrder)) {
                    priceOrder = "1";
                } else {
                    priceOrder = "-1";
                }
                updateSortIcons(R.id.ll_price, priceOrder);
                refresh.autoRefresh();
                break;
            case R.id.ll_earn:
                priceOrder = null;
                tvAll.setTextColor(ResourceUtils.getColor(activity, R.color.mine_text_main));
                tvPrice.setTextColor(ResourceUtils.getColor(activity, R.color.mine_text_main));
                tvEarn.setTextColor(ResourceUtils.getColor(activity, R.color.yellow_normal));
                if (earnOrder != null && "-1".equals(earnOrder)) {
                    earnOrder = "1";
                } else {
                    earnOrder = "-1";
                }
                updateSortIcons(R.id.ll_earn, earnOrder);
                refresh.autoRefresh();
                break;
        }
    }

    /**
     * Highlights exactly one arrow for a header id paired with "1" (up) or "-1" (down). Any other
     * pair, such as the all tab or a null order, resets all four arrows to unselected.
     */
    public void updateSortIcons(long id, String orderBy) {
        if (id == R.id.ll_earn && "1".equals(orderBy)) {
            ivEarnDown.setImageResource(R.mipmap.down_no_select);
            ivEarnUp.setImageResource(R.mipmap.up_select);
            ivPriceDown.setImageResource(R.mipmap.down_no_select);
            ivPriceUp.setImageResource(R.mipmap.up_no_select);
        } else if (id == R.id.ll_earn && "-1".equals(orderBy)) {
            ivEarnDown.setImageResource(R.mipmap.down_select);
            ivEarnUp.setImageResource(R.mipmap.up_no_select);
            ivPriceDown.setImageResource(R.mipmap.down_no_select);
            ivPriceUp.setImageResource(R.mipmap.up_no_select);
        } else if (id == R.id.ll_price && "1".equals(orderBy)) {
            ivPriceDown.setImageResource(R.mipmap.down_no_select);
            ivPriceUp.setImageResource(R.mipmap.up_select);
            ivEarnDown.setImageResource(R.mipmap.down_no_select);
            ivEarnUp.setImageResource(R.mipmap.up_no_select);
        } else if (id == R.id.ll_price && "-1".equals(orderBy)) {
            ivPriceDown.setImageResource(R.mipmap.down_select);
            ivPriceUp.setImageResource(R.mipmap.up_no_select);
            ivEarnDown.setImageResource(R.mipmap.down_no_select);
            ivEarnUp.setImageResource(R.mipmap.up_no_select);
        } else {
            ivPriceDown.setImageResource(R.mipmap.down_no_select);
            ivPriceUp.setImageResource(R.mipmap.up_no_select);
            ivEarnDown.setImageResource(R.mipmap.down_no_select);
            ivEarnUp.setImageResource(R.mipmap.up_no_select);
        }
    }

    @Override
    protected void handleArguments(Bundle arguments) {
        categoryId = arguments.getString("id");
        keyWords = arguments.getString("keyWords");
    }

    @Override
    public void showActivity(ProductActivityEntity pae) {
        // Passes the coupon, flash-sale and group details to the adapter in one call. pae is
        // dereferenced, so it must not be null.
        adapter.setActivityDetails(pae.getCoupon(), pae.getSeckill(), pae.getGroup());
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clears any earlier no-more-data state so that load more works again on the fresh list.
        refresh.resetNoMoreData();
        presenter.loadFirstPage();
    }

    @Override
    public void showProducts(boolean hasNext, List<ProductEntity> records) {
        // An empty first page shows the empty view, clears the adapter and finishes the refresh.
        if (StringUtils.isEmpty(records)) {
            viewEmpty.setVisibility(View.VISIBLE);
            viewEmpty.setState(1, null);
            adapter.setItems(new ArrayList<>());
            // Ends the refresh at once with no delay. The non-empty branch waits 300 ms instead.
            refresh.finishRefresh(0, true);
        } else {
            viewEmpty.setVisibility(View.GONE);
            adapter.setItems(records);
            refresh.finishRefresh(300, true);
            // Activity details are requested only for the items on this page.
            presenter.loadActivities(toItemIds(records));
            // The first page was also the last, so any pending load more is ended.
            if (!hasNext) {
                refresh.finishLoadMore(0, true);
            }
        }
    }

    @Override
    public Long getCategoryId() {
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Turning off nested scrolling lets the grid scroll along with the refresh layout instead
        // of intercepting the gesture itself.
        rvProduct.setNestedScrollingEnabled(false);
        rvProduct.setLayoutManager(new GridLayoutManager(activity, 2, GridLayoutManager.VERTICAL, false));
        // Adds a transparent 6 dp line between grid cells; DensityUtils converts the dp value to
        // pixels for the current screen.
        rvProduct.addItemDecoration(new GridLineDecoration(DensityUtils.dip2px(activity, 6.0F), ContextCompat.getColor(activity, R.color.transparent), true));
        adapter = new ProductListAdapter(rvProduct);
        rvProduct.setAdapter(adapter);

        refresh.setEnableRefresh(true);
        refresh.setEnableLoadMore(true);
        // This fragment receives both callbacks: onRefresh loads the first page and onLoadMore the
        // next.
        refresh.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.loadNextPage();
    }

    @Override
    public void appendProducts(boolean hasNext, List<ProductEntity> records) {
        // An empty page adds nothing and requests no activities, but the load-more state below is
        // still finished.
        if (!StringUtils.isEmpty(records)) {
            adapter.addItems(records);
            presenter.loadActivities(toItemIds(records));
        }
        // Without a next page the footer switches to its no-more-data state, which onRefresh
        // undoes through resetNoMoreData.
        if (!hasNext) {
            refresh.finishLoadMoreWithNoMoreData();
        } else {
            refresh.finishLoadMore(0, true);
        }
    }

    @Override
    public String getKeyword() {
        return keyWords;
    }

    @Override
    protected Object getLayout() {
        return R.layout.product_list_fragment;
    }

    @Override
    protected void initListeners() {
        // Created here together with the first autoRefresh. A refresh started before this line
        // would reach a null presenter in onRefresh.
        presenter = new SearchPresenter(this);
        refresh.autoRefresh();
    }

    @Override
    public String getSortType() {
        return earnOrder;
    }

    @Override
    public String getBrandId() {
        return priceOrder;
    }

    @Override
    public void showLoading() {
        Logger.error("refresh error");
        refresh.finishRefresh(0, true);
        viewEmpty.setVisibility(View.VISIBLE);
        viewEmpty.setState(3, () -> {
            viewEmpty.setVisibility(View.GONE);
            presenter.loadFirstPage();
        });
    }

    @Override
    public void finishLoadMore() {
        refresh.finishLoadMore(0, true);
    }

    @Override
    public void showError() {
        refresh.finishRefresh(0, true);
        viewEmpty.setVisibility(View.VISIBLE);
        viewEmpty.setState(1, () -> {
            viewEmpty.setVisibility(View.GONE);
            presenter.loadFirstPage();
        });
    }

    @Override
    public void onNetError() {
        viewEmpty.setState(4, () -> presenter.loadFirstPage());
    }

    @Override
    public void onDestroy() {
        // The presenter exists only once initListeners has run, so it is detached only in that
        // case, before the fragment itself is torn down.
        if (presenter != null) {
            presenter.detach();
        }
        super.onDestroy();
    }
}

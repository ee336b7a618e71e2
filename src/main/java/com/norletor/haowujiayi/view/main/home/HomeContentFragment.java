/*
 * Shows one home tab's content for the ad code passed in the arguments: a header with banner,
 * theme, category and koubei sections above a hot product list with pull-to-refresh and load-more.
 * initListeners shows the loading view and sends five presenter requests keyed by the ad code
 * name, and the presenter answers through the ProductListView callbacks, which fill the header or
 * the adapter. The base class's loadingCount is shared across those requests: showProductLoading
 * and hideProductLoading move it, and several callbacks call finishLoadingIfIdle. A refresh
 * repeats the same five requests, while load-more asks only for the next hot product page.
 */
package com.norletor.haowujiayi.view.main.home;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import butterknife.BindView;

import com.norletor.haowujiayi.app.LazyFragment;
import com.norletor.haowujiayi.core.util.DensityUtils2;
import com.norletor.haowujiayi.core.util.Logger;
import com.norletor.haowujiayi.core.util.ResourceUtils;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.core.widget.decoration.ColorDividerDecoration;
import com.norletor.haowujiayi.entities.response.AdCodeEntity;
import com.norletor.haowujiayi.entities.response.ProductActivityEntity;
import com.norletor.haowujiayi.entities.response.ProductEntity;
import com.norletor.haowujiayi.presenter.home.HomeTabPresenter;
import com.norletor.haowujiayi.presenter.home.ProductFavoritePresenter;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.main.home.view.HomeContentHeaderview;
import com.norletor.haowujiayi.view.main.home.view.IndexProductAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class HomeContentFragment extends LazyFragment implements ProductListView {

    @BindView(R.id.sr_home_refresh)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.rv_hot)
    RecyclerView rvHot;

    private HomeContentHeaderview headerView;
    private IndexProductAdapter productAdapter;
    private AdCodeEntity adCodeEntity;

    /**
     * Declared as ProductFavoritePresenter but filled with a HomeTabPresenter in initListeners; it
     * is null until then, which is why onDestroy checks it before detaching.
     */
    private ProductFavoritePresenter presenter;

    @Override
    protected Object getLayout () {
        return R.layout.main_home_content_fragment;
    }

    @Override
    protected void initListeners () {
        // Loading is shown before any request starts, so finishLoadingIfIdle has a view to close
        // once the counter returns to zero.
        showLoading(null);

        presenter = new HomeTabPresenter(this);
        requestAdData();
    }

    @Override
    protected void handleArguments (Bundle bundle) {
        // The argument must be present, because requestAdData and the load-more listener both read
        // its name with no null check.
        adCodeEntity = (AdCodeEntity) bundle.getSerializable("adCodeEntity");
    }

    private void requestAdData() {
        // Used on the first start and on each pull-to-refresh, so a refresh reissues every header
        // section request, not just the product list.
        presenter.refreshHotProducts(adCodeEntity.getName());
        presenter.loadBanner(adCodeEntity.getName());
        presenter.loadTheme(adCodeEntity.getName());
        presenter.loadCategory(adCodeEntity.getName());
        presenter.loadKoubei(adCodeEntity.getName());
    }

    /*
    * 结束加载动画
    * */
    private void finishLoadingIfIdle () {
        // Only a zero count closes both the loading view and the pull-to-refresh header. After two
        // showProductLoading calls and one hideProductLoading the count is 1, so a callback
        // reaching here does nothing.
        if(loadingCount.get() == 0) {
            hideLoading();
            refreshLayout.finishRefresh(0);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        rvHot.setLayoutManager(new LinearLayoutManager(activity));
        rvHot.getLayoutManager().setAutoMeasureEnabled(true);
        // The list is not fixed in size and nested scrolling is off, so its measured height
        // follows its content, header included.
        rvHot.setHasFixedSize(false);
        rvHot.setNestedScrollingEnabled(false);
        // The divider is 0.5dp thick in the divider colour, and the 20dp value goes through the
        // same density helper so it scales with the screen.
        rvHot.addItemDecoration(new ColorDividerDecoration(DensityUtils2.dp2px(activity, 0.5f),
                ResourceUtils.getColor(activity, R.color.divider), 1, DensityUtils2.dp2px(activity, 20f), 0));
        productAdapter = new IndexProductAdapter(rvHot);
        // 添加头布局
        headerView = new HomeContentHeaderview(activity);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the header spans the list width and
        // takes its own height.
        headerView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        // The header is added before setAdapter, so it is in the adapter from the first layout
        // pass.
        productAdapter.addHeaderView(headerView);
        rvHot.setAdapter(productAdapter);

        // 加载监听
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(true);

        refreshLayout.setOnRefreshListener((OnRefreshListener) refreshlayout -> {
            // Clearing the no-more-data state first lets load-more work again after an earlier
            // page returned nothing.
            refreshLayout.resetNoMoreData();
            requestAdData(); // 重新加载数据
        });
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) refreshlayout -> {
            // 上拉加载更多，商品列表为空时页面显示无更多数据
            presenter.loadMoreHotProducts(adCodeEntity.getName());
        });
    }

    @Override
    public void showProductList (List<AdCodeEntity> adCodeEntities) {
        // Flattens the products of every ad code into one list; ad codes whose product list is
        // null add nothing.
        List<ProductEntity> list = new ArrayList<>();
        for (AdCodeEntity entity : adCodeEntities) {
            if (entity.getItemBasicExtXcxes()!= null)
                list.addAll(entity.getItemBasicExtXcxes());
        }

        // An empty result marks the header as having no products and stops load-more until the
        // next refresh resets it.
        if (StringUtils.isEmpty(list)) {
            headerView.setNoProduct(true);
            refreshLayout.finishLoadMoreWithNoMoreData();// 显示结束刷新
        } else {
            refreshLayout.finishLoadMore(0); // 显示上拉加载
            List<Long> productIds = new ArrayList<>();
            for (ProductEntity e : list) {
                e.setMinibuykerStock("1");
                try {
                    // Every product gets stock "1", and ids that fail to parse are dropped, so the
                    // id array can be shorter than the list: ids "101", "x", "7" give [101, 7].
                    productIds.add(Long.parseLong(e.getItemOfficialIdx()));
                } catch (Exception ex) {
                    // 跳过无法解析的商品ID
                }
            }
            // setItems replaces the list, unlike showProductTabs which appends, so this path
            // serves the first page after a load or refresh.
            productAdapter.setItems(list);
            headerView.setNoProduct(false);

            // 根据商品ID获取活动信息
            presenter.loadProductActivities(productIds.toArray(new Long[0]));
        }
        // Runs in both the empty and the filled case, so the product answer can close loading when
        // no other request is still counted.
        finishLoadingIfIdle();
    }

    @Override
    public void showProductTabs(List<AdCodeEntity> list) {
        List<ProductEntity> newList = new ArrayList<>();
        for (AdCodeEntity entity : list) {
            if (entity.getItemBasicExtXcxes() != null) {
                newList.addAll(entity.getItemBasicExtXcxes());
            }
        }

        // Handles a further page: an empty one only ends load-more and leaves the header and
        // existing items as they are, and this method never calls finishLoadingIfIdle.
        if (StringUtils.isEmpty(newList)) {
            refreshLayout.finishLoadMoreWithNoMoreData(); // 显示结束刷新
        } else {
            refreshLayout.finishLoadMore(0); // 显示上拉加载
            List<Long> productIds = new ArrayList<>();
            for (ProductEntity e : newList) {
                e.setMinibuykerStock("1");
                try {
                    productIds.add(Long.parseLong(e.getItemOfficialIdx()));
                } catch (Exception es) {
                    // 跳过无法解析的商品ID
                }
            }
            productAdapter.addItems(newList);
            // 根据商品ID获取活动信息
            presenter.loadProductActivities(productIds.toArray(new Long[0]));
        }
    }

    @Override
    public void showProductBanner (List<AdCodeEntity> list) {
        // The list fills the header's koubei section, not the banner.
        headerView.setKoubei(list);
    }

    @Override
    public void hideCategory () {
        headerView.hideCategory();
        finishLoadingIfIdle();
    }

    @Override
    public void showHotEmpty () {
        headerView.setNoProduct(true);
        refreshLayout.finishLoadMoreWithNoMoreData(); // 显示结束刷新
        finishLoadingIfIdle();
    }

    @Override
    public void showProductAds (List<AdCodeEntity> adCodeEntities) {
        headerView.setType(adCodeEntities);
        finishLoadingIfIdle();
    }

    @Override
    public void showProductInfo (ProductActivityEntity activityEntity) {
        // Coupon, seckill and group details reach the adapter together; an entity StringUtils
        // reports empty leaves the current details in place.
        if(!StringUtils.isEmpty(activityEntity)) {
            productAdapter.setActivityDetails(
                    activityEntity.getCoupon(),
                    activityEntity.getSeckill(),
                    activityEntity.getGroup()
            );
        }
    }

    @Override
    public void showProductGrid (List<AdCodeEntity> list) {
        // The banner is filled and started only for a non-empty list, but the idle check runs
        // either way.
        if(!StringUtils.isEmpty(list)) {
            headerView.getBanner().setData(list);
            headerView.getBanner().start();
        }
        finishLoadingIfIdle();
    }

    @Override
    public void showProductMore (List<AdCodeEntity> list) {
        headerView.setTheme(list);
    }

    /*
    * 隐藏加载上拉动画
    * */
    @Override
    public void showHotNoMore () {
        // Ends the load-more animation without the no-more-data state, so further load-more stays
        // possible.
        refreshLayout.finishLoadMore(0);
    }

    /*
    *
    * 取消加载动画
    * */
    @Override
    public void hideBanner () {
        finishLoadingIfIdle();
    }

    /*
    *
    * 增加加载动画
    * */
    @Override
    public void showProductLoading () {
        // This method only counts up and does not check whether loading is finished. It must be
        // paired with hideProductLoading and a later idle check.
        loadingCount.getAndIncrement();
    }

    /*
    *
    * 减少加载动画
    * */
    @Override
    public void hideProductLoading () {
        // This method only counts down. The loading view closes only after a later
        // callback that checks the counter.
        loadingCount.getAndDecrement();
    }

    @Override
    public void onDestroy() {
        // Releasing the header can throw during teardown. The error is logged so that detach
        // and super.onDestroy still run.
        try {
            headerView.release();
        } catch (Exception ex) {
            Logger.error(ex.getMessage());
        }
        if (presenter != null) {
            presenter.detach();
        }
        super.onDestroy();
    }

    //恢复轮播
    @Override
    public void onStart() {
        super.onStart();
        // Banner autoplay runs only between onStart and onStop, so it pauses whenever the fragment
        // is not started.
        headerView.getBanner().startAutoPlay();
    }

    //暂停轮播
    @Override
    public void onStop() {
        super.onStop();
        headerView.getBanner().stopAutoPlay();
    }

    @Override
    public void hideKoubei() {
        headerView.hideKoubei();
    }

    @Override
    public void showProductError() {
        // An error here hides only the header's theme section; the other sections and the list
        // stay.
        headerView.hideTheme();
    }

}

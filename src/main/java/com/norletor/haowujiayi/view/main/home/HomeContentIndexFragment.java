/*
 * Shows the recommended home tab: a header with banner, seckill, group buy, koubei and theme
 * sections above a hot product list with pull-to-refresh and load-more. initListeners shows
 * loading and requestAllData sends eight presenter requests, most scoped by adCodeName; the
 * answers come back through the ProductActivityView callbacks, which fill the header or the
 * adapter. Seckill, group buy and hot product lists each lead to a follow-up activity request by
 * product id. The base class's loadingCount is shared by all requests and decides when the loading
 * view and refresh close.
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
import com.norletor.haowujiayi.presenter.home.HomeAdPresenter;
import com.norletor.haowujiayi.presenter.home.ProductCartPresenter;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.main.home.view.HomeIndexHeaderView;
import com.norletor.haowujiayi.view.main.home.view.IndexProductAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The recommended home page, showing banners, seckill, group buy, koubei, a theme section and a
 * product list. Unlike HomeContentFragment, hideBannerLoading itself checks whether loading has
 * finished.
 */
public class HomeContentIndexFragment extends LazyFragment implements ProductActivityView {

    @BindView(R.id.rv_hot)
    RecyclerView rvHot;

    @BindView(R.id.sr_home_refresh)
    SmartRefreshLayout srHomeRefresh;

    private HomeIndexHeaderView headerView;
    private IndexProductAdapter productAdapter;

    /**
     * Declared as ProductCartPresenter but filled with a HomeAdPresenter in initListeners;
     * onDestroy checks it for null because it is unset before then.
     */
    private ProductCartPresenter presenter;

    private String adCodeName; // 广告名称

    @Override
    protected Object getLayout () {
        return R.layout.main_home_content_index_fragment;
    }

    @Override
    protected void initListeners () {
        showLoading(null);
        presenter = new HomeAdPresenter(this);
        requestAllData();
    }

    @Override
    protected void handleArguments (Bundle bundle) {
        // HomeFragment stores this value with putString in one place and putSerializable in
        // others; getString returns it either way because the stored object is a String. A missing
        // key leaves null, which is passed on to the presenter as is.
        adCodeName = bundle.getString("adCodeName");
    }

    /*
    * 请求全部数据
    * */
    private void requestAllData() {
        // Seckill and group blocks take no ad code; the others are scoped by adCodeName, which
        // may be null if the argument is missing.
        presenter.loadBanner(adCodeName);
        presenter.loadSeckillTitle();
        presenter.loadGroupTitle();
        presenter.loadKoubei(adCodeName);

        // Product requests follow the title requests; seckill and group products each start their
        // own activity request once they arrive.
        presenter.loadSeckillProducts();
        presenter.refreshHotProducts(adCodeName);
        presenter.loadGroupProducts();
        presenter.loadTheme(adCodeName);
    }

    /*
    * 结束加载动画
    * */
    private void finishLoadingIfIdle () {
        // Called only from hideBannerLoading. With three requests counted, the first two
        // hideBannerLoading calls leave 2 and 1, and only the third closes loading and the refresh
        // header.
        if(loadingCount.get() == 0) {
            hideLoading();
            srHomeRefresh.finishRefresh(0);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        rvHot.setLayoutManager(new LinearLayoutManager(activity));
        rvHot.getLayoutManager().setAutoMeasureEnabled(true);
        rvHot.setHasFixedSize(false);
        // Same list setup as the other home tab: content-sized list, nested scrolling off, 0.5dp
        // divider, header added before the adapter is attached.
        rvHot.setNestedScrollingEnabled(false);
        rvHot.addItemDecoration(new ColorDividerDecoration(DensityUtils2.dp2px(activity, 0.5f),
                ResourceUtils.getColor(activity, R.color.divider), 1, DensityUtils2.dp2px(activity, 20f), 0));
        productAdapter = new IndexProductAdapter(rvHot);
        // 添加头布局
        headerView = new HomeIndexHeaderView(activity);
        headerView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        productAdapter.addHeaderView(headerView);
        rvHot.setAdapter(productAdapter);

        // 加载监听
        srHomeRefresh.setEnableRefresh(true);
        srHomeRefresh.setEnableLoadMore(true);
        srHomeRefresh.setEnableAutoLoadMore(true);

        srHomeRefresh.setOnRefreshListener((OnRefreshListener) refreshlayout -> {
            // Clearing no-more-data before reloading lets load-more resume after a page that ended
            // it.
            srHomeRefresh.resetNoMoreData();
            requestAllData(); // 重新加载数据
        });
        srHomeRefresh.setOnLoadMoreListener((OnLoadMoreListener) refreshlayout -> {
            // 上拉加载更多，商品列表为空时页面显示无更多数据
            presenter.loadMoreHotProducts(adCodeName);
        });

    }

    @Override
    public void showHotNoMore() {
        // Ends the load-more animation but leaves load-more enabled.
        srHomeRefresh.finishLoadMore(0);
    }

    @Override
    public void hideKoubei() {
        headerView.hideKoubei();
    }

    @Override
    public void hideSeckill() {
        headerView.hideSeckill();
    }

    @Override
    public void hideGroup() {
        headerView.hideGbuy();
    }

    @Override
    public void showHotEmpty() {
        // Only marks the header as empty; the load-more state is not changed here.
        headerView.setNoProduct(true);
    }

    @Override
    public void showSeckillTitle (List<AdCodeEntity> list) {
        headerView.setSeckillTitle(list);
    }

    @Override
    public void showSeckillProducts (List<AdCodeEntity> adCodeEntities) {
        // 如果秒杀活动集合数据为空就跳过秒杀
        if (StringUtils.isEmpty(adCodeEntities)
                || StringUtils.isEmpty(adCodeEntities.get(0).getItemBasicExtXcxes())) {
            hideSeckill();
        } else {
            headerView.setSeckill(adCodeEntities);
            // 构造秒杀产品ID集合
            List<Long> productIds = new ArrayList<>();
            // Each product gets stock "1"; ids that do not parse as long are left out, so "12",
            // "a1", "30" give [12, 30].
            for (ProductEntity e : adCodeEntities.get(0).getItemBasicExtXcxes()) {
                e.setMinibuykerStock("1");
                try {
                    productIds.add(Long.parseLong(e.getItemOfficialIdx()));
                } catch (Exception ex) {
                    // 跳过无法解析的商品ID
                }
            }
            // Seckill ids go to their own activity request, separate from the list's
            // loadProductActivities.
            presenter.loadSeckillActivities(productIds.toArray(new Long[0]));
        }
    }

    @Override
    public void showGroupProducts(List<AdCodeEntity> adCodeEntities) {
        // 如果团购活动集合数据为空就跳过团购
        if (StringUtils.isEmpty(adCodeEntities)
                || StringUtils.isEmpty(adCodeEntities.get(0).getItemBasicExtXcxes())) {
            hideGroup();
        } else {
            headerView.setGbuy(adCodeEntities);
            // 构造团购产品ID集合
            List<Long> productIds = new ArrayList<>();
            for (ProductEntity e : adCodeEntities.get(0).getItemBasicExtXcxes()) {
                e.setMinibuykerStock("1");
                try {
                    productIds.add(Long.parseLong(e.getItemOfficialIdx()));
                } catch (Exception ex) {
                    // 跳过无法解析的商品ID
                }
            }
            presenter.loadGroupActivities(productIds.toArray(new Long[0]));
        }
    }

    @Override
    public void showBanner(List<AdCodeEntity> adCodeEntities) {
        // An empty list leaves the banner as it was and does not start it.
        if (!StringUtils.isEmpty(adCodeEntities)) {
            headerView.getBanner().setData(adCodeEntities);
            headerView.getBanner().start();
        }
    }

    @Override
    public void showGroupTitle(List<AdCodeEntity> adCodeEntities) {
        headerView.setGBuyTitle(adCodeEntities);
    }

    @Override
    public void showTheme(List<AdCodeEntity> adCodeEntities) {
        headerView.setTheme(adCodeEntities);
    }

    @Override
    public void showSeckillActivity (ProductActivityEntity list) {
        headerView.setSeckillActivities(list);
    }

    @Override
    public void showGroupActivity (ProductActivityEntity activityEntity) {
        headerView.setGbuyActivities(activityEntity);
    }

    @Override
    public void showActivityList (List<AdCodeEntity> adCodeEntities) {
        // Load-more path: every ad code's products are flattened, null lists skipped, and the
        // header's no-product flag is not touched.
        List<ProductEntity> list = new ArrayList<>();
        for (AdCodeEntity entity : adCodeEntities) {
            if (entity.getItemBasicExtXcxes() != null) {
                list.addAll(entity.getItemBasicExtXcxes());
            }
        }

        if (StringUtils.isEmpty(list)) {
            // An empty page ends load-more until the next refresh calls resetNoMoreData.
            srHomeRefresh.finishLoadMoreWithNoMoreData();// 显示结束刷新
        } else {
            srHomeRefresh.finishLoadMore(0); // 显示上拉加载
            List<Long> productIds = new ArrayList<>();
            for (ProductEntity e : list) {
                e.setMinibuykerStock("1");
                try {
                    productIds.add(Long.parseLong(e.getItemOfficialIdx()));
                } catch (Exception ex) {
                    // 跳过无法解析的商品ID
                }
            }
            // addItems appends to the current list, while showActivityAds replaces it.
            productAdapter.addItems(list);
            // 根据商品ID获取活动信息
            presenter.loadProductActivities(productIds.toArray(new Long[0]));
        }
    }

    @Override
    public void showActivityTabs (List<AdCodeEntity> list) {
        // The list fills the header's koubei section.
        headerView.setKoubei(list);
    }

    @Override
    public void showProductActivity (ProductActivityEntity activityEntity) {
        // Activity info that StringUtils reports empty leaves the adapter's current details in
        // place.
        if(!StringUtils.isEmpty(activityEntity)) {
            productAdapter.setActivityDetails(
                    activityEntity.getCoupon(),
                    activityEntity.getSeckill(),
                    activityEntity.getGroup()
            );
        }
    }

    @Override
    public void showActivityAds (List<AdCodeEntity> adCodeEntities) {
        // First-page path: the flattened products replace the adapter's items, and the header's
        // no-product flag follows whether any product came back.
        List<ProductEntity> list = new ArrayList<>();
        for (AdCodeEntity entity : adCodeEntities) {
            if (entity.getItemBasicExtXcxes() != null) {
                list.addAll(entity.getItemBasicExtXcxes());
            }
        }

        if (StringUtils.isEmpty(list)) {
            srHomeRefresh.finishLoadMoreWithNoMoreData(); // 显示结束刷新
            headerView.setNoProduct(true);
        } else {
            srHomeRefresh.finishLoadMore(0); // 显示上拉加载
            List<Long> productIds = new ArrayList<>();
            for (ProductEntity e : list) {
                e.setMinibuykerStock("1");
                try {
                    productIds.add(Long.parseLong(e.getItemOfficialIdx()));
                } catch (Exception ex) {
                    // 跳过无法解析的商品ID
                }
            }
            // setItems replaces the list, so a refresh does not stack on pages loaded before it.
            productAdapter.setItems(list);
            headerView.setNoProduct(false);

            // 根据商品ID获取活动信息
            presenter.loadProductActivities(productIds.toArray(new Long[0]));
        }

    }

    /*
    *
    * 增加加载动画
    * */
    @Override
    public void showBannerLoading () {
        // Counts one more pending request; loading cannot close until a matching
        // hideBannerLoading.
        loadingCount.getAndIncrement();
    }

    /*
    *
    * 减少加载动画
    * */
    @Override
    public void hideBannerLoading () {
        // The decrement comes before the check, so the call that takes the count to zero is the
        // one that closes loading.
        loadingCount.getAndDecrement();
        finishLoadingIfIdle();
    }

    @Override
    public void hideTheme() {
        headerView.hideTheme();
    }

    @Override
    public void hideBanner () {

    }

    @Override
    public void onDestroy() {
        try {
            // Header release errors are logged so that detach and super.onDestroy still run.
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
        // Banner autoplay runs only between onStart and onStop.
        headerView.getBanner().startAutoPlay();
    }

    //暂停轮播
    @Override
    public void onStop() {
        super.onStop();
        headerView.getBanner().stopAutoPlay();
    }

}

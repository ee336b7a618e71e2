/*
 * Loads a paged list of theme products for a BannerView, then fetches marketing data for the
 * products just shown. refresh and loadMore set the shared pageIndex and call loadThemeList, whose
 * callbacks branch on that field to pick refresh or load-more view states. Products are taken from
 * each returned entry, and their ids are parsed into a de-duplicated array for the marketing
 * request. All disposables go into one CompositeDisposable that detach disposes.
 */
package com.norletor.haowujiayi.presenter.home;

import com.norletor.haowujiayi.entities.response.IndexThemeEntity;
import com.norletor.haowujiayi.entities.response.IndexThemeRetListEntity;
import com.norletor.haowujiayi.entities.response.ProductActivityEntity;
import com.norletor.haowujiayi.entities.response.ProductEntity;
import com.norletor.haowujiayi.home.AdRepository;
import com.norletor.haowujiayi.home.AdRepositoryImpl;
import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.product.ProductServiceImpl;
import com.norletor.haowujiayi.core.util.Logger;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.view.main.home.BannerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class HomeThemePresenter implements HomeRefreshPresenter {
    private BannerView view;
    private AdRepository model;
    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    private int pageIndex = 1;

    public HomeThemePresenter(BannerView view) {
        this.view = view;
        this.model = new AdRepositoryImpl();
    }

    /**
     * Parses each product's getItemOfficialIdx value into a Long. Values that fail to parse are
     * logged and skipped, and repeats collapse in the set, so "7", "7", "x" give the single id 7.
     * Array order follows the HashSet, not the product list.
     */
    private Long[] toProductIds(List<ProductEntity> products) {
        Set<Long> ids = new HashSet<>();
        for (ProductEntity item : products) {
            try {
                ids.add(Long.parseLong(item.getItemOfficialIdx()));
            } catch (Exception e) {
                Logger.error(e.getMessage());
            }
        }
        return ids.toArray(new Long[ids.size()]);
    }

    @Override
    public void detach() {
        disposables.dispose();
    }

    /**
     * 加载商品市场营销数据
     */
    public void loadProductActivities(Long[] productIds) {
        // A new ProductServiceImpl is created for each call instead of being kept in a field.
        new ProductServiceImpl().getMarketData(productIds, new ResultCallback<ProductActivityEntity>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onFailure(io.reactivex.disposables.Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(ProductActivityEntity result) {
                view.showProductActivity(result);
            }

            @Override
            public void onUnauthorized() {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void refresh() {
        pageIndex = 1;
        loadThemeList();
    }

    /**
     * Advances the page before loading; a failed page is rolled back, so the next loadMore asks
     * for it again.
     */
    @Override
    public void loadMore() {
        pageIndex++;
        loadThemeList();
    }

    /**
     * 首页商品列表
     */
    public void loadThemeList() {
        // The theme code is read from the view on every call. The callbacks read pageIndex when
        // they run rather than a copy taken here, so a refresh or loadMore issued before a reply
        // arrives changes which branch that reply takes.
        new AdRepositoryImpl().fetchBannerList(view.getThemeCode(), pageIndex, new ResultCallback<IndexThemeEntity>() {
            @Override
            public void onStart() {
                // The loading state is chosen by page: page 1 uses the refresh indicator and later
                // pages use the load-more indicator.
                if (pageIndex == 1) {
                    view.showRefreshLoading();
                } else {
                    view.showLoadMoreLoading();
                }
            }

            @Override
            public void onError(int code, String message) {
                if (pageIndex == 1) {
                    view.showRefreshError();
                } else {
                    view.showLoadMoreError();
                    // Only load-more errors roll the page back; a page-1 error leaves pageIndex at
                    // 1.
                    pageIndex--;
                }
            }

            @Override
            public void onFailure(io.reactivex.disposables.Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(IndexThemeEntity result) {
                // When StringUtils.isEmpty reports the result or its list empty, paging ends: page
                // 1 shows the empty state and later pages show the no-more state.
                if (StringUtils.isEmpty(result) || StringUtils.isEmpty(result.getRetList())
                        || StringUtils.isEmpty(result.getRetList())) {
                    // 没有更多数据
                    if (pageIndex == 1) {
                        view.showEmpty();
                    } else {
                        view.showNoMore();
                    }
                } else {
                    List<ProductEntity> products = new ArrayList<>();
                    for (IndexThemeRetListEntity subItem : result.getRetList()) {
                        // Entries without a product are skipped, so the shown list can be shorter
                        // than the returned page.
                        if (!StringUtils.isEmpty(subItem.getT())) {
                            products.add(subItem.getT());
                        }
                    }
                    if (pageIndex == 1) {
                        view.showProducts(products);
                    } else {
                        view.showMoreProducts(products);
                    }
                    // Marketing data is requested only for this page's products, after they have
                    // been handed to the view.
                    loadProductActivities(toProductIds(products));
                }
            }

            @Override
            public void onUnauthorized() {

            }

            @Override
            public void onFinish() {

            }
        });
    }
}

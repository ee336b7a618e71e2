/*
 * Feeds a ProductListView for one home tab. Each slot's ad codes are fetched under the caller's
 * key plus a suffix, sorted by ascending weight and shown, and marketing data for product ids
 * comes from the product service. The ad loaders share one loading indicator: it is shown when a
 * request hands over its disposable and hidden when a result or error arrives. The hot-product
 * list pages through pageIndex, using a captured page number to drop stale replies. detach
 * disposes every request collected in one CompositeDisposable.
 */
package com.norletor.haowujiayi.presenter.home;

import com.norletor.haowujiayi.entities.response.AdCodeEntity;
import com.norletor.haowujiayi.entities.response.ProductActivityEntity;
import com.norletor.haowujiayi.home.AdRepository;
import com.norletor.haowujiayi.home.AdRepositoryImpl;
import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.product.ProductService;
import com.norletor.haowujiayi.product.ProductServiceImpl;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.view.main.home.ProductListView;

import java.util.Collections;
import java.util.List;

public class HomeTabPresenter implements ProductFavoritePresenter {
    private AdRepository adModel;
    private ProductService activityModel;
    private ProductListView view;
    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    /**
     * Hot-product page counter: refreshHotProducts sets it to 1 and loadMoreHotProducts increments
     * it, and no error path ever decrements it.
     */
    private int pageIndex = 1;

    public HomeTabPresenter(ProductListView view) {
        this.view = view;
        this.adModel = new AdRepositoryImpl();
        this.activityModel = new ProductServiceImpl();
    }

    @Override
    public void detach() {
        disposables.dispose();
    }

    /**
     * 加载商品市场营销数据
     */
    @Override
    public void loadProductActivities(Long[] productIds) {
        // Only success reaches the view, via showProductInfo; errors are ignored.
        activityModel.getMarketData(productIds, new ResultCallback<ProductActivityEntity>() {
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
                view.showProductInfo(result);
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
    public void loadTheme(String key) {
        // Theme slot name is key plus "_theme". Both an error and an empty list call
        // showProductError, and hideProductLoading runs first on either outcome.
        adModel.fetchAdCodes(key + "_theme", new ResultCallback<List<AdCodeEntity>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(int code, String message) {
                view.hideProductLoading();
                view.showProductError();
            }

            @Override
            public void onFailure(io.reactivex.disposables.Disposable disposable) {
                disposables.add(disposable);
                // Turns the shared loading indicator on once the disposable is registered. Every
                // ad loader does this, so one request finishing hides the indicator while others
                // may still be running.
                view.showProductLoading();
            }

            @Override
            public void onSuccess(List<AdCodeEntity> result) {
                view.hideProductLoading();
                if (!StringUtils.isEmpty(result)) {
                    try {
                        // Ascending weight order, so weights 5, 2 are shown as 2, 5. Any sort
                        // exception is swallowed and the list still goes to showProductMore.
                        Collections.sort(result, (o1, o2) -> o1.getWeight().compareTo(o2.getWeight()));
                    } catch (Exception e) {
                    }
                    view.showProductMore(result);
                } else {
                    view.showProductError();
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

    @Override
    public void loadCategory(String key) {
        // Category slot name is key plus "_category". Unlike theme and koubei, success always
        // reaches showProductAds, whether the list is empty or null.
        adModel.fetchAdCodes(key + "_category", new ResultCallback<List<AdCodeEntity>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(int code, String message) {
                view.hideProductLoading();
                view.hideCategory();
            }

            @Override
            public void onFailure(io.reactivex.disposables.Disposable disposable) {
                view.showProductLoading();
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(List<AdCodeEntity> result) {
                view.hideProductLoading();
                // Only a non-null list is sorted; a null list is passed on unchanged.
                if (result != null) {
                    try {
                        Collections.sort(result, (o1, o2) -> o1.getWeight().compareTo(o2.getWeight()));
                    } catch (Exception e) {
                    }
                }
                view.showProductAds(result);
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
    public void loadKoubei(String key) {
        // Koubei slot name is key plus "_koubei". A sorted, non-empty list goes to
        // showProductBanner, and an error or empty list calls hideKoubei.
        adModel.fetchAdCodes(key + "_koubei", new ResultCallback<List<AdCodeEntity>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(int code, String message) {
                view.hideProductLoading();
                view.hideKoubei();
            }

            @Override
            public void onFailure(io.reactivex.disposables.Disposable disposable) {
                disposables.add(disposable);
                view.showProductLoading();
            }

            @Override
            public void onSuccess(List<AdCodeEntity> result) {
                view.hideProductLoading();
                if (!StringUtils.isEmpty(result)) {
                    try {
                        Collections.sort(result, (o1, o2) -> o1.getWeight().compareTo(o2.getWeight()));
                    } catch (Exception e) {
                    }
                    view.showProductBanner(result);
                } else {
                    view.hideKoubei();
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

    @Override
    public void loadBanner(String key) {
        // Banner slot name is key plus "_banner". As with category, success passes even a null or
        // empty list on, here to showProductGrid, while an error calls hideBanner.
        adModel.fetchAdCodes(key + "_banner", new ResultCallback<List<AdCodeEntity>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(int code, String message) {
                view.hideProductLoading();
                view.hideBanner();
            }

            @Override
            public void onFailure(io.reactivex.disposables.Disposable disposable) {
                view.showProductLoading();
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(List<AdCodeEntity> result) {
                view.hideProductLoading();
                if (result != null) {
                    try {
                        Collections.sort(result, (o1, o2) -> o1.getWeight().compareTo(o2.getWeight()));
                    } catch (Exception e) {
                    }
                }
                view.showProductGrid(result);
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
    public void refreshHotProducts(String key) {
        // Starting over at page 1 lets the page-1 replies reach showProductList or showHotEmpty.
        pageIndex = 1;
        loadHotProducts(key);
    }

    @Override
    public void loadMoreHotProducts(String key) {
        // Advances before the request. Because the counter is never stepped back, after a failed
        // page 2 the next call asks for page 3.
        pageIndex++;
        loadHotProducts(key);
    }

    /**
     * 首页商品列表
     */
    private void loadHotProducts(String key) {
        // Snapshot of the page this request is for, so the callbacks can tell whether pageIndex
        // has moved on since.
        final int page = pageIndex;
        adModel.fetchAdCodesByPage(key + "_hotProduct", page, new ResultCallback<List<AdCodeEntity>>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onError(int code, String message) {
                // Example: refresh, then two load-mores, leaves pageIndex at 3, so a slow page-2
                // reply is dropped here. Page-1 replies are never dropped.
                if (page != 1 && page != pageIndex) {
                    return;
                }
                if (page == 1) {
                    view.showHotEmpty();
                } else {
                    view.showHotNoMore();
                }
            }

            @Override
            public void onFailure(io.reactivex.disposables.Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(List<AdCodeEntity> result) {
                if (page != 1 && page != pageIndex) {
                    return;
                }
                // Non-empty page 1 goes to showProductList and non-empty later pages go to
                // showProductTabs. An empty page 1 shows the empty state, and an empty later page
                // shows no-more.
                if (page == 1) {
                    // 第一页
                    if (!StringUtils.isEmpty(result)) {
                        view.showProductList(result);
                    } else {
                        view.showHotEmpty();
                    }
                } else {
                    // 非第一页
                    if (!StringUtils.isEmpty(result)) {
                        view.showProductTabs(result);
                    } else {
                        // 没有更多数据
                        view.showHotNoMore();
                    }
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

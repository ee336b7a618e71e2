/*
 * Loads a category-shop screen from separate models: marketing data for product ids, a paged
 * product list and the full shop category tree, each pushed to a CategoryShopView. refreshProducts
 * sets the shared pageIndex to 1, and loadMoreProducts advances it and steps it back on error.
 * Each request's disposable goes into one CompositeDisposable that detach disposes, after which
 * newly added disposables are disposed at once.
 */
package com.norletor.haowujiayi.presenter.home;

import com.norletor.haowujiayi.entities.response.CategoryShopAllEntity;
import com.norletor.haowujiayi.entities.response.ProductActivityEntity;
import com.norletor.haowujiayi.entities.response.SelfProListEntity;
import com.norletor.haowujiayi.category.CategoryRepository;
import com.norletor.haowujiayi.category.CategoryRepositoryImpl;
import com.norletor.haowujiayi.home.AdRepository;
import com.norletor.haowujiayi.home.AdRepositoryImpl;
import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.offlineitem.OfflineItemService;
import com.norletor.haowujiayi.offlineitem.OfflineItemServiceImpl;
import com.norletor.haowujiayi.presenter.Presenter;
import com.norletor.haowujiayi.product.ProductService;
import com.norletor.haowujiayi.product.ProductServiceImpl;
import com.norletor.haowujiayi.view.main.home.CategoryShopView;

public class HomePresenter implements Presenter {
    private AdRepository adModel;
    private ProductService activityModel;
    private OfflineItemService proListModel;
    private CategoryRepository categoryModel;
    private CategoryShopView view;
    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    /**
     * Current page of the product list, written by both refreshProducts and loadMoreProducts and
     * by the load-more error callback.
     */
    private int pageIndex = 1;

    public HomePresenter(CategoryShopView view) {
        this.view = view;
        this.adModel = new AdRepositoryImpl();
        this.activityModel = new ProductServiceImpl();
        this.proListModel = new OfflineItemServiceImpl();
        this.categoryModel = new CategoryRepositoryImpl();
    }

    @Override
    public void detach() {
        disposables.dispose();
    }

    /**
     * 加载商品市场营销数据
     */
    public void loadActivities(Long[] productIds) {
        // Only a successful result reaches the view; errors and unauthorized replies make no view
        // call.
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

    public void refreshProducts() {
        // Paging restarts at 1 before the request, so the first page is fetched whatever value
        // load-more had reached.
        pageIndex = 1;
        // Asks for page pageIndex with the flag true and the four remaining arguments null, the
        // same arguments loadMoreProducts uses apart from the page.
        proListModel.listItems(pageIndex, true, null, null, null, null, new ResultCallback<SelfProListEntity>() {
            @Override
            public void onStart() {
                view.onNetError();
            }

            @Override
            public void onError(int code, String message) {
                // 获取商品失败
                view.onSelfProductsError();
            }

            @Override
            public void onFailure(io.reactivex.disposables.Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(SelfProListEntity result) {
                // 获取商品成功
                view.showSelfProducts(result.getRetList());
            }

            @Override
            public void onUnauthorized() {
                // An unauthorized reply on refresh logs the user out through the view;
                // loadMoreProducts does nothing in the same case.
                view.logout();
            }

            @Override
            public void onFinish() {
                // 请求结束
            }
        });
    }

    /**
     * Increments the page before the request, and steps back when it fails, so a retry asks for
     * the same page again.
     */
    public void loadMoreProducts() {
        pageIndex++;
        proListModel.listItems(pageIndex, true, null, null, null, null, new ResultCallback<SelfProListEntity>() {
            @Override
            public void onStart() {
                view.onNetError();
            }

            @Override
            public void onError(int code, String message) {
                // Example: on page 2, load-more moves to 3; an error brings it back to 2, so the
                // next load-more asks for 3 again.
                pageIndex--;
                view.showSelfError();
            }

            @Override
            public void onFailure(io.reactivex.disposables.Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(SelfProListEntity result) {
                // More results go to showMoreSelfProducts, which is separate from the refresh
                // path's showSelfProducts.
                view.showMoreSelfProducts(result.getRetList());
            }

            @Override
            public void onUnauthorized() {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 加载全部商品分类
     */
    public void loadCategories() {
        // Only an error calls hideSelfLoading, while success goes straight to showCategoryShops.
        categoryModel.fetchUpPageShopCategories(new ResultCallback<CategoryShopAllEntity>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(int code, String message) {
                view.hideSelfLoading();
            }

            @Override
            public void onFailure(io.reactivex.disposables.Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(CategoryShopAllEntity entity) {
                view.showCategoryShops(entity);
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

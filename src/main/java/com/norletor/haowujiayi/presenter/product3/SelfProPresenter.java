/*
 * Serves a SelfProductView: lists items page by page, assigns items to a category, and fetches
 * market data. Listing and category updates go through an OfflineItemService, and market data goes
 * through a ProductService; all of them share one CompositeDisposable that detach disposes.
 * loadFirstPage sets pageIndex to 1 and loadNextPage increments it. Each then parses the view's
 * keyword as the single Long filter passed to listItems, and returns early when the keyword is not
 * a number. A page of fewer than 10 items ends further loading.
 */
package com.norletor.haowujiayi.presenter.product3;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import com.norletor.haowujiayi.app.HWJYApp;
import com.norletor.haowujiayi.entities.request.SelfProCategoryBody;
import com.norletor.haowujiayi.entities.response.ProductActivityEntity;
import com.norletor.haowujiayi.entities.response.SelfProListEntity;
import com.norletor.haowujiayi.offlineitem.OfflineItemService;
import com.norletor.haowujiayi.offlineitem.OfflineItemServiceImpl;
import com.norletor.haowujiayi.product.ProductService;
import com.norletor.haowujiayi.product.ProductServiceImpl;
import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.view.category.SelfProductView;

import java.util.ArrayList;
import java.util.List;

public class SelfProPresenter implements SelfProPresenterApi {
    private CompositeDisposable disposables = new CompositeDisposable();

    private final SelfProductView view;
    private ProductService activityModel;
    private OfflineItemService selfProModel;
    /**
     * Page number shared by both loaders and the next-page callback; only a failed next page
     * lowers it again.
     */
    private int pageIndex;

    public SelfProPresenter(SelfProductView view) {
        this.view = view;
        this.activityModel = new ProductServiceImpl();
        this.selfProModel = new OfflineItemServiceImpl();
    }


    @Override
    public void detach() {
        disposables.dispose();
    }

    @Override
    public void updateSelfProCategory(List<String> itemIdList, String categoryId) {
        // Besides the given item ids and category id, the body carries the shop index from
        // HWJYApp, read at the time of the call.
        SelfProCategoryBody body = new SelfProCategoryBody();
        body.setCategoryId(categoryId);
        body.setShopIdx(HWJYApp.getInstance().getShopIdx());
        body.setItemIdList(itemIdList);
        selfProModel.setCategory(body, new ResultCallback<String>() {
            @Override
            public void onStart() {
                view.onNetError();
            }

            @Override
            public void onError(int code, String msg) {
                view.showLoading();
            }

            @Override
            public void onFailure(Disposable d) {
                disposables.add(d);
                view.showLoading("");
            }

            @Override
            public void onSuccess(String s) {
                view.showError();
            }


            @Override
            public void onUnauthorized() {
                view.logout();
            }

            @Override
            public void onFinish() {
                view.hideLoading();
            }
        });
    }

    @Override
    public void loadActivities(Long[] productId) {
        // Results go to showActivity. Errors and unauthorized replies are ignored, matching the
        // market-data load in SearchPresenter.
        activityModel.getMarketData(productId, new ResultCallback<ProductActivityEntity>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onFailure(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(ProductActivityEntity productActivityEntity) {
                view.showActivity(productActivityEntity);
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
    public void loadFirstPage() {
        pageIndex = 1;
        List<Long> longs = new ArrayList<>();
        // The keyword must parse as a Long, otherwise refreshList is called and no request is
        // sent. For example, keyword 42 lists with the filter [42], while keyword abc stops here.
        // pageIndex is already 1 even on this early return.
        try {
            longs.add(Long.parseLong(view.getKeyword()));
        } catch (Exception e) {
            view.refreshList();
            return;
        }
        // Only the page number and the one-element id list are passed; the other four arguments
        // are null.
        selfProModel.listItems(pageIndex, null, null, null, null, longs, new ResultCallback<SelfProListEntity>() {
            @Override
            public void onStart() {
                view.onNetError();
            }

            @Override
            public void onError(int code, String msg) {
                view.loadMore();
            }

            @Override
            public void onFailure(Disposable d) {
                disposables.add(d);
            }

            // getRetList is read without a null check, so the reply must carry a list. Exactly 10
            // items still sets the more flag, even when no further page exists.
            @Override
            public void onSuccess(SelfProListEntity selfProListEntity) {
                // a page shorter than 10 items means there is nothing more to load
                if (selfProListEntity.getRetList().size() < 10) {
                    view.showProducts(false, selfProListEntity.getRetList());
                } else {
                    view.showProducts(true, selfProListEntity.getRetList());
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
    public void loadNextPage() {
        // pageIndex rises before the keyword is parsed, and only the onError path below lowers it
        // again.
        pageIndex++;
        List<Long> longs = new ArrayList<>();
        try {
            longs.add(Long.parseLong(view.getKeyword()));
        } catch (Exception e) {
            view.refreshList();
            return;
        }
        selfProModel.listItems(pageIndex, null, null, null, null, longs, new ResultCallback<SelfProListEntity>() {
            @Override
            public void onStart() {
                view.onNetError();
            }

            @Override
            public void onError(int code, String msg) {
                // Lowering pageIndex makes the next loadNextPage request the same page again. For
                // example, if page 2 fails, pageIndex returns to 1 and the retry asks for page 2.
                pageIndex--;
                view.refreshList();
            }

            @Override
            public void onFailure(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(SelfProListEntity selfProListEntity) {
                // Same 10-item rule as the first page, but the results are appended rather than
                // replacing the list.
                if (selfProListEntity.getRetList().size() < 10) {
                    view.appendProducts(false, selfProListEntity.getRetList());
                } else {
                    view.appendProducts(true, selfProListEntity.getRetList());
                }
            }

            @Override
            public void onUnauthorized() {
                view.logout();
            }

            @Override
            public void onFinish() {

            }
        });
    }
}

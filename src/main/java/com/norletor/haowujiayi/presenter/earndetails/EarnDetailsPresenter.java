/*
 * Pages through profit-order lists for EarnDetailsView using one shared pageIndex counter that
 * starts at 1. refresh resets it to 1 and loadNextPage raises it, then each picks between group
 * profit orders and shop profit orders from view.getPageSize(), passing view.getPageNum() as the
 * profit type. Responses for page 1 replace the view's list and later pages are appended.
 */
package com.norletor.haowujiayi.presenter.earndetails;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import com.norletor.haowujiayi.core.util.Logger;
import com.norletor.haowujiayi.earnings.EarnRepository;
import com.norletor.haowujiayi.earnings.EarnRepositoryImpl;
import com.norletor.haowujiayi.entities.response.EarnDetailsEntity;
import com.norletor.haowujiayi.entities.response.ShopEarnDetailsEntity;
import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.view.earn.details.EarnDetailsView;

public class EarnDetailsPresenter implements EarnDetailsContract {
    private EarnDetailsView view;
    private EarnRepository repository;
    /**
     * Read when a response arrives, not when its request was sent, so the replace-or-append choice
     * follows the counter's current value.
     */
    private int pageIndex = 1;

    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    public EarnDetailsPresenter(EarnDetailsView view) {
        this.view = view;
        repository = new EarnRepositoryImpl();
    }

    @Override
    public void detach() {
        compositeDisposable.dispose();
    }

    /**
     * Sends the current pageIndex unchanged; callers move the counter first, as refresh and
     * loadNextPage do.
     */
    public void loadEarnDetails(int profitType){
        Logger.debug("获取earn->"+pageIndex);
        repository.fetchGroupProfitOrders(profitType,pageIndex,new ResultCallback<EarnDetailsEntity>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFailure(Disposable d) {
                // Registered so detach can cancel an in-flight page request.
                EarnDetailsPresenter.this.compositeDisposable.add(d);
            }

            @Override
            public void onSuccess(EarnDetailsEntity result) {
                if (pageIndex == 1) {
                    view.showEarnDetails(result);
                } else {
                    view.appendEarnDetails(result);
                }
            }

            // On an error, page 1 hides the loading indicator while later pages end the load-more
            // state. pageIndex is rolled back, so a failed page is requested again on the next call.
            @Override public void onError(int errorCode, String errorMsg) {
                if (pageIndex == 1) view.hideLoading13();
                else { pageIndex--; view.onLoadMoreComplete(); }
            }

            @Override public void onUnauthorized() {

            }

            @Override public void onFinish() {

            }
        });
    }

    /**
     * Mirrors loadEarnDetails for one shop; when reached through paging, shopID comes from
     * view.getType().
     */
    public void loadShopEarnDetails(String shopID,int profitType){
        repository.fetchShopProfitOrders(shopID,profitType,pageIndex,new ResultCallback<ShopEarnDetailsEntity>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFailure(Disposable d) {
                EarnDetailsPresenter.this.compositeDisposable.add(d);
            }

            @Override
            public void onSuccess(ShopEarnDetailsEntity result) {
                if (pageIndex == 1) {
                    view.showShopEarnDetails(result);
                } else {
                    view.appendShopEarnDetails(result);
                }
            }

            // Unlike the group list, a first-page error here ends the refresh state; later pages
            // roll back pageIndex the same way.
            @Override
            public void onError(int errorCode, String errorMsg) {
                if (pageIndex == 1) view.onRefreshComplete();
                else { pageIndex--; view.onLoadMoreComplete(); }
            }

            @Override
            public void onUnauthorized() {

            }

            @Override public void onFinish() {

            }
        });
    }

    /**
     * pageIndex is raised before the request and rolled back if the request fails. getPageSize
     * chooses the source: 1 means profit orders, 0 means shop orders, and any other value loads
     * nothing.
     */
    @Override public void loadNextPage() {
        // Example: after refresh, two calls here send pages 2 and 3; if page 3 errors, pageIndex
        // drops back to 2 and the next call requests 3 again.
        pageIndex++;
        if (view.getPageSize() == 1) {
            loadEarnDetails(view.getPageNum());
        } else if (view.getPageSize()==0) {
            loadShopEarnDetails(view.getType(), view.getPageNum());
        }
    }

    @Override public void refresh() {
        // Resetting to 1 makes the response replace the list rather than append to it.
        pageIndex = 1;
        if (view.getPageSize() == 1) {
            loadEarnDetails(view.getPageNum());
        } else if (view.getPageSize()==0) {
            loadShopEarnDetails(view.getType(), view.getPageNum());
        }
    }
}

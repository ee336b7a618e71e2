/*
 * Backs an item list screen through an OfflineItemService. It pages through items filtered by
 * shelf state, hot flag, category and keyword, and it sends batch shelf and hot-status changes for
 * lists of item ids. The two listing methods share the page counter. Each request's result and
 * lifecycle events are routed to a SelfProListView by an anonymous ResultCallback. Every callback
 * adds the disposable it receives to one CompositeDisposable, so detach can cancel all outstanding
 * work.
 */
package com.norletor.haowujiayi.presenter.product2;

import com.norletor.haowujiayi.app.HWJYApp;
import com.norletor.haowujiayi.entities.request.SelfProDownBody;
import com.norletor.haowujiayi.entities.request.SelfProHotBody;
import com.norletor.haowujiayi.entities.response.SelfProListEntity;
import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.offlineitem.OfflineItemService;
import com.norletor.haowujiayi.offlineitem.OfflineItemServiceImpl;
import com.norletor.haowujiayi.presenter.Presenter;
import com.norletor.haowujiayi.view.btl.pro.manager.SelfProListView;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class SelfProListPresenter implements Presenter {
    private SelfProListView view;
    private OfflineItemService model;
    /**
     * Collects the disposables of all requests. After detach has disposed it, RxJava disposes any
     * disposable added later at once.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Starts at 1. reloadList resets it and loadNextPage raises it before sending, so two
     * successful next-page calls after a reload leave it at 3.
     */
    private int page = 1;

    public SelfProListPresenter(SelfProListView view){
        this.view =view;
        model = new OfflineItemServiceImpl();
    }

    @Override
    public void detach() {
        disposables.dispose();
    }

    /**
     * Resets to the first page and lists with the given filters, passing null as the id list where
     * the category presenter passes the caller's ids. A failure here does not touch page.
     */
    public void reloadList(Boolean shelfStatus, Boolean isHot, String categoryId, String keyWord){
        page = 1;
        model.listItems(page, shelfStatus, isHot, categoryId, keyWord, null, new ResultCallback<SelfProListEntity>() {
            @Override
            public void onStart() {
                view.onNetError();
            }

            @Override
            public void onSuccess(SelfProListEntity data) {
                view.showSelfProList(data);
            }

            @Override
            public void onError(int errorCode, String msg) {
                view.showFooterLoading();
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onFailure(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onUnauthorized() {

            }
        });
    }

    /**
     * The page number goes up before the request is sent and comes back down if the
     * request fails. After an error, the next call asks for the page that failed again.
     */
    public void loadNextPage(Boolean shelfStatus, Boolean isHot, String categoryId, String keyWord){
        page++;
        model.listItems(page, shelfStatus, isHot, categoryId, keyWord, null, new ResultCallback<SelfProListEntity>() {
            @Override
            public void onStart() {
                view.onNetError();
            }

            @Override
            public void onSuccess(SelfProListEntity entity) {
                // Further pages go to showMoreList, while a reload's result goes to
                // showSelfProList.
                view.showMoreList(entity);
            }

            @Override
            public void onError(int errorCode, String msg) {
                // Example: page 2 is requested after a reload; if it fails the counter drops back
                // to 1, so the next call requests page 2 again.
                page--;
                view.onRefreshComplete();
            }

            @Override
            public void onFinish() {
                view.hideLoading();
            }

            @Override
            public void onFailure(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onUnauthorized() {

            }
        });
    }

    /**
     * Sends the item ids, the shop index read from the application singleton at call time, and
     * status 1 through upOrDown. offShelf builds the same body with -1. The success callback hands
     * back the caller's own list object.
     */
    public void onShelf(List<String> ids){
        SelfProDownBody body = new SelfProDownBody();
        body.setItemIdList(ids);
        body.setShopIdx(HWJYApp.getInstance().getShopIdx());
        body.setStatus(1);
        model.upOrDown(body, new ResultCallback<String>() {
            @Override
            public void onStart() {
                view.onNetError();
            }

            @Override
            public void onSuccess(String data) {
                view.showMoreIds(ids);
            }

            @Override
            public void onError(int errorCode, String msg) {
                view.showEmpty();
            }

            @Override
            public void onFinish() {
                view.hideLoading();
            }

            @Override
            public void onFailure(Disposable disposable) {
                // Besides registering the disposable for detach, this path calls showLoading with
                // an empty string.
                disposables.add(disposable);
                view.showLoading("");
            }

            @Override
            public void onUnauthorized() {
                view.logout();
            }
        });
    }

    /**
     * Sets the hot status with value 1 through setHot for every id in the list. The shop index is
     * taken at the moment of the call.
     */
    public void addHot(List<String> ids){
        SelfProHotBody body = new SelfProHotBody();
        body.setItemIdList(ids);
        body.setShopIdx(HWJYApp.getInstance().getShopIdx());
        body.setStatus(1);
        model.setHot(body, new ResultCallback<String>() {
            @Override
            public void onStart() {
                view.onNetError();
            }

            @Override
            public void onSuccess(String data) {
                view.showDeletedIds(ids);
            }

            @Override
            public void onError(int errorCode, String msg) {
                view.hideFooterLoading();
            }

            @Override
            public void onFinish() {
                view.hideLoading();
            }

            @Override
            public void onFailure(Disposable disposable) {
                disposables.add(disposable);
                view.showLoading("");
            }

            @Override
            public void onUnauthorized() {
                view.logout();
            }
        });
    }

    /**
     * Uses the same upOrDown request as onShelf with status -1; that value is all that separates
     * the two bodies.
     */
    public void offShelf(List<String> ids){
        SelfProDownBody body = new SelfProDownBody();
        body.setItemIdList(ids);
        body.setShopIdx(HWJYApp.getInstance().getShopIdx());
        body.setStatus(-1);
        model.upOrDown(body, new ResultCallback<String>() {
            @Override
            public void onStart() {
                view.onNetError();
            }

            @Override
            public void onSuccess(String data) {
                view.showSelectedIds(ids);
            }

            @Override
            public void onError(int errorCode, String msg) {
                view.hideLoadingMore();
            }

            @Override
            public void onFinish() {
                view.hideLoading();
            }

            @Override
            public void onFailure(Disposable disposable) {
                disposables.add(disposable);
                view.showLoading("");
            }

            @Override
            public void onUnauthorized() {
                // The batch-change callbacks log out on onUnauthorized, while both listing
                // callbacks leave that case empty.
                view.logout();
            }
        });
    }
}

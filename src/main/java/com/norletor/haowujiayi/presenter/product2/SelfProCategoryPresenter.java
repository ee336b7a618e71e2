/*
 * Drives a product-management screen over an OfflineItemService. It loads item lists page by page
 * and sends batch requests that change the shelf status, hot status or category of a set of item
 * ids. Each public method builds a request and hands it to the service with an anonymous
 * ResultCallback, and that callback turns the service's lifecycle events into calls on the
 * SelfProManageView. The page field is shared by reloadList, which sets it to 1, and loadNextPage,
 * which moves it forward. The disposables passed to onFailure are gathered in one
 * CompositeDisposable, which detach disposes all at once.
 */
package com.norletor.haowujiayi.presenter.product2;

import com.norletor.haowujiayi.app.HWJYApp;
import com.norletor.haowujiayi.entities.request.SelfProCategoryBody;
import com.norletor.haowujiayi.entities.request.SelfProDownBody;
import com.norletor.haowujiayi.entities.request.SelfProHotBody;
import com.norletor.haowujiayi.entities.response.SelfProListEntity;
import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.offlineitem.OfflineItemService;
import com.norletor.haowujiayi.offlineitem.OfflineItemServiceImpl;
import com.norletor.haowujiayi.presenter.Presenter;
import com.norletor.haowujiayi.view.btl.pro.manager.SelfProManageView;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SelfProCategoryPresenter implements Presenter {
    private SelfProManageView view;
    private OfflineItemService model;
    /**
     * Holds the subscription of every request started here so that detach can cancel them
     * together. Once a CompositeDisposable is disposed, RxJava disposes anything added to it later
     * straight away, so a request made after detach is cut off as soon as its disposable reaches
     * onFailure.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Counts from 1. reloadList resets it to 1 and loadNextPage raises it before each request, so
     * after one reload and two successful next-page calls it holds 3.
     */
    private int page = 1;

    public SelfProCategoryPresenter(SelfProManageView view){
        this.view =view;
        // The service is created here rather than passed in, so each presenter talks to its own
        // OfflineItemServiceImpl instance.
        model = new OfflineItemServiceImpl();
    }

    @Override
    public void detach() {
        disposables.dispose();
    }

    /**
     * Starts over from the first page with the given filters. The ids list goes to listItems
     * unchanged. A failed reload leaves page at 1, because only loadNextPage steps the counter
     * back.
     */
    public void reloadList(Boolean shelfStatus, Boolean isHot, String categoryId, String keyWord, List<Long> ids){
        // The reset comes before the request, so a loadNextPage that follows asks for page 2
        // whatever page the earlier listing had reached.
        page = 1;
        model.listItems(page, shelfStatus, isHot, categoryId, keyWord,ids, new ResultCallback<SelfProListEntity>() {
            @Override
            public void onStart() {
                view.onNetError();
            }

            @Override
            public void onSuccess(SelfProListEntity data) {
                // A reload's result goes to showSelfProList, while loadNextPage hands its pages to
                // showMoreList.
                view.showSelfProList(data);

            }

            @Override
            public void onError(int errorCode, String msg) {
                view.showProgress();
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onFailure(Disposable disposable) {
                // Adding the disposable here is the only link between this request and detach.
                disposables.add(disposable);
            }

            @Override
            public void onUnauthorized() {

            }
        });
    }

    /**
     * The page goes up before the request and is set back if this request fails, so a retry asks
     * for the same page again.
     */
    public void loadNextPage(Boolean shelfStatus, Boolean isHot, String categoryId, String keyWord,List<Long> ids){
        page++;
        model.listItems(page, shelfStatus, isHot, categoryId, keyWord, ids,new ResultCallback<SelfProListEntity>() {
            @Override
            public void onStart() {
                view.onNetError();
            }

            @Override
            public void onSuccess(SelfProListEntity entity) {
                view.showMoreList(entity);

            }

            @Override
            public void onError(int errorCode, String msg) {
                // Example: with page at 3, the call above asks for page 4; on error the counter
                // returns to 3, so the next call asks for 4 again.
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
     * Sends the listed item ids with the current shop index and status 1 through upOrDown.
     * offShelf sends the same body type with -1, and that value is the only field the two requests
     * set differently. On success the view gets the very list object the caller passed, not a
     * copy.
     */
    public void onShelf(List<String> ids){
        SelfProDownBody body = new SelfProDownBody();
        body.setItemIdList(ids);
        // The shop index is read from the application singleton on every call, so each request
        // carries whatever index the app holds at that moment.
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
                view.showLoading();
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
                // The shelf, hot and category requests react to onUnauthorized by logging out,
                // while the two listing callbacks leave it empty.
                view.logout();
            }
        });
    }

    /**
     * Arrays.asList wraps the argument array in a fixed-size list without copying it. A call with
     * no arguments sends an empty id list.
     */
    public void onShelf(String... ids){
        onShelf(Arrays.asList(ids));
    }

    public void offShelf(List<String> ids){
        SelfProDownBody body = new SelfProDownBody();
        body.setItemIdList(ids);
        body.setShopIdx(HWJYApp.getInstance().getShopIdx());
        // -1 here against 1 in onShelf is what tells the two upOrDown requests apart.
        body.setStatus(-1);
        model.upOrDown(body, new ResultCallback<String>() {
            @Override
            public void onStart() {
                view.onNetError();
            }

            @Override
            public void onSuccess(String data) {
                view.showIds((List) ids);
            }

            @Override
            public void onError(int errorCode, String msg) {
                view.hideProgress();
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

    public void offShelf(String... ids){
        offShelf(Arrays.asList(ids));
    }

    /**
     * Marks items through setHot with status 1, the same body type and call that removeHot uses
     * with -1.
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
                view.showAddHotFailed();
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
     * Same wrapping as the onShelf overload: a fixed-size view of the arguments, empty when none
     * are given.
     */
    public void addHot(String... ids){
        addHot(Arrays.asList(ids));
    }

    /**
     * Only a varargs form exists for this call, and it builds its own list instead of delegating
     * to a List overload.
     */
    public void removeHot(String... ids){
        SelfProHotBody body = new SelfProHotBody();
        // The copy gives a resizable ArrayList rather than the fixed-size view Arrays.asList
        // returns. The same object is sent in the body and later handed to showSelectedList.
        ArrayList itemIds = new ArrayList<>(Arrays.asList(ids));
        body.setItemIdList(itemIds);
        body.setShopIdx(HWJYApp.getInstance().getShopIdx());
        body.setStatus(-1);
        model.setHot(body, new ResultCallback<String>() {
            @Override
            public void onStart() {
                view.onNetError();
            }

            @Override
            public void onSuccess(String data) {
                view.showSelectedList(itemIds);
            }

            @Override
            public void onError(int errorCode, String msg) {
                view.showError();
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
     * Assigns one categoryId to every id in the list in a single setCategory request. Unlike the
     * shelf and hot bodies, this one carries no status value.
     */
    public void setCategory(List<String> ids, String categoryId){
        SelfProCategoryBody body = new SelfProCategoryBody();
        body.setCategoryId(categoryId);
        body.setShopIdx(HWJYApp.getInstance().getShopIdx());
        body.setItemIdList(ids);
        model.setCategory(body, new ResultCallback<String>() {
            @Override
            public void onStart() {
                view.onNetError();
            }

            @Override
            public void onSuccess(String data) {
                view.showEmpty();
            }

            @Override
            public void onError(int errorCode, String msg) {
                view.hideEmpty();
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
}

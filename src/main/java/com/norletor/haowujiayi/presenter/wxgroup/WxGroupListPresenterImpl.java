/*
 * Presenter for a paged group list backed by WXGroupServiceImpl. loadGroupList resets the page to
 * 1 and replaces the shown list, while loadMoreGroups requests the next page and appends it. Both
 * add their disposables to one CompositeDisposable that detach disposes.
 */
package com.norletor.haowujiayi.presenter.wxgroup;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import com.norletor.haowujiayi.entities.response.WXGroupListEntity;
import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.view.wxgroup.WxGroupListView;
import com.norletor.haowujiayi.wxgroup.WXGroupService;
import com.norletor.haowujiayi.wxgroup.WXGroupServiceImpl;

/**
 * 微信群列表
 */
public class WxGroupListPresenterImpl implements WxGroupListPresenter {
    private WxGroupListView view;
    private WXGroupService model;
    /**
     * 1-based page of the last requested load; loadGroupList resets it and loadMoreGroups moves
     * it.
     */
    private int page = 1;

    private CompositeDisposable disposables = new CompositeDisposable();

    public WxGroupListPresenterImpl(WxGroupListView viewModule) {
        view = viewModule;
        model = new WXGroupServiceImpl();
    }


    @Override
    public void detach() {
        disposables.dispose();
    }

    @Override
    public void loadGroupList() {
        // Resetting here means a load-more after a refresh asks for page 2 again, whatever had
        // been loaded before.
        page = 1;
        model.queryWXChatGroups(page, new ResultCallback<WXGroupListEntity>() {
            @Override
            public void onStart() {
                view.onNetError();
            }

            @Override
            public void onError(int code, String msg) {
                // A failed first load leaves page at 1, so a later load-more still asks for page
                // 2.
                view.showLoadError();
            }

            @Override
            public void onFailure(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(WXGroupListEntity responseData) {
                // The whole entity is passed on, and the view replaces its list with it.
                view.showGroupList(responseData);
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


    @Override
    public void loadMoreGroups() {
        // The page is advanced before the request and is rolled back on error, so after a failed
        // load of page 3 the next load-more asks for page 3 again.
        page++;
        model.queryWXChatGroups(page, new ResultCallback<WXGroupListEntity>() {
            @Override
            public void onStart() {
                view.onNetError();
            }

            @Override
            public void onError(int code, String msg) {
                page--;
                view.onLoadMoreFailed();
            }

            @Override
            public void onFailure(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(WXGroupListEntity responseData) {
                // The view appends this page to what it already shows.
                view.appendGroupList(responseData);
            }

            @Override
            public void onUnauthorized() {
                // An unauthorized reply on any page logs the user out.
                view.logout();
            }

            @Override
            public void onFinish() {

            }
        });

    }

}

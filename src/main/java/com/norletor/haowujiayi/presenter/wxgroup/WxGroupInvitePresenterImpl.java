/*
 * Presenter for a paged invite list. refreshInviteList restarts at page 1 and loadMoreInvites
 * advances the page. Both go through requestInvites, which queries WXGroupServiceImpl with the
 * view's type and the current page. Page 1 results replace the list and later pages are appended.
 */
package com.norletor.haowujiayi.presenter.wxgroup;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import com.norletor.haowujiayi.entities.response.WXInviteListEntity;
import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.view.wxgroup.WxInviteListView;
import com.norletor.haowujiayi.wxgroup.WXGroupService;
import com.norletor.haowujiayi.wxgroup.WXGroupServiceImpl;

/**
 * 微信群邀请列表
 */
public class WxGroupInvitePresenterImpl implements WxGroupInvitePresenter {
    WxInviteListView view;
    private WXGroupService model;
    /**
     * Current 1-based page, the only state shared by refresh, load-more and the callbacks.
     */
    private int page = 1;

    private CompositeDisposable disposables = new CompositeDisposable();

    public WxGroupInvitePresenterImpl(WxInviteListView viewModule) {
        view = viewModule;
        model = new WXGroupServiceImpl();
    }

    @Override
    public void detach() {
        disposables.dispose();
    }

    @Override
    public void refreshInviteList() {
        page = 1;
        requestInvites();

    }

    @Override
    public void loadMoreInvites() {
        // The page is decremented again when the request fails.
        page++;
        requestInvites();

    }

    public void requestInvites() {
        // The callbacks read the page field when they fire, not the value sent, so a refresh
        // issued while a later page is loading makes that response be treated as page 1.
        model.queryGroupMembers(view.getType(), page, new ResultCallback<WXInviteListEntity>() {
            @Override
            public void onStart() {
                view.onNetError();
            }

            @Override
            public void onError(int code, String msg) {
                // A failed first page reports through onRefresh; a failed later page steps the
                // page back, e.g. 3 to 2, so the next load-more retries page 3.
                if (page == 1) {
                    view.onRefresh();
                } else {
                    page--;
                    view.onLoadMore();
                }
            }

            @Override
            public void onFailure(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(WXInviteListEntity responseData) {
                if (page == 1) {
                    view.showInvites(responseData.getRecords());
                } else {
                    view.appendInvites(responseData.getRecords());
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

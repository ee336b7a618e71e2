/*
 * Builds a shelf-status request for one item of the current shop and sends it through
 * OfflineItemService.upOrDown, driving a ProCreateLoadingView. The loading indicator is shown when
 * the request's Disposable arrives in onFailure and hidden in onFinish. Success calls
 * view.exitApp, an error calls hideLoading4 and an unauthorized answer logs out. detach disposes
 * the shared CompositeDisposable.
 */
package com.norletor.haowujiayi.presenter.product;

import com.norletor.haowujiayi.app.HWJYApp;
import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.entities.request.SelfProDownBody;
import com.norletor.haowujiayi.offlineitem.OfflineItemService;
import com.norletor.haowujiayi.offlineitem.OfflineItemServiceImpl;
import com.norletor.haowujiayi.presenter.Presenter;
import com.norletor.haowujiayi.view.btl.pro.create.ProCreateLoadingView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Puts a single item on the shelf for the current shop.
 */
public class ProductOffShelfPresenter implements Presenter {
    private ProCreateLoadingView view;
    private OfflineItemService model;
    private CompositeDisposable disposables = new CompositeDisposable();

    public ProductOffShelfPresenter(ProCreateLoadingView view) {
        this.view = view;
        model = new OfflineItemServiceImpl();
    }

    @Override
    public void detach() {
        disposables.dispose();
    }

    public void offShelf(final String itemId) {
        // The body carries a list of item ids, so the single id is wrapped in a one-element list.
        List<String> itemIds = new ArrayList<>();
        itemIds.add(itemId);

        SelfProDownBody body = new SelfProDownBody();
        body.setItemIdList(itemIds);
        // The shop index is read from the application singleton at call time, so whichever shop is
        // current then is used.
        body.setShopIdx(HWJYApp.getInstance().getShopIdx());
        // Status 1 puts the item on the shelf; -1 would take it off.
        body.setStatus(1);

        model.upOrDown(body, new ResultCallback<String>() {
            @Override
            public void onStart() {
                view.onNetError();
            }

            @Override
            public void onError(int code, String errMsg) {
                // The error code and message are dropped; only hideLoading4 runs.
                view.hideLoading4();
            }

            @Override
            public void onFailure(Disposable disposable) {
                disposables.add(disposable);
                view.showLoading("");
            }

            @Override
            public void onSuccess(String data) {
                view.exitApp();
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
}

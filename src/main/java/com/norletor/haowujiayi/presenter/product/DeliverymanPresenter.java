/*
 * Loads the shop's delivery staff through OfflineRuleRepo.getStaff and hands the list to a
 * DeliverymanListView. The request's Disposable arrives in onFailure and is kept in a
 * CompositeDisposable that detach disposes; once disposed, RxJava disposes any later addition
 * immediately, so requests started after detach are cancelled as soon as they are tracked. An
 * unauthorized answer ends in view.logout.
 */
package com.norletor.haowujiayi.presenter.product;

import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.entities.response.DeliverymanEntity;
import com.norletor.haowujiayi.offline.OfflineRuleRepo;
import com.norletor.haowujiayi.offline.OfflineRuleRepoImpl;
import com.norletor.haowujiayi.presenter.Presenter;
import com.norletor.haowujiayi.view.btl.pro.manager.trans.DeliverymanListView;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class DeliverymanPresenter implements Presenter {
    private DeliverymanListView view;
    private OfflineRuleRepo model;
    private CompositeDisposable disposables = new CompositeDisposable();

    public DeliverymanPresenter(DeliverymanListView view) {
        this.view = view;
        model = new OfflineRuleRepoImpl();
    }

    @Override
    public void detach() {
        disposables.dispose();
    }

    public void loadDeliverymen() {
        model.getStaff(new ResultCallback<List<DeliverymanEntity>>() {
            @Override
            public void onStart() {
                view.onNetError();
            }

            @Override
            public void onError(int code, String errMsg) {
                // On error the view's stopRefresh is called, and the error details are dropped.
                view.stopRefresh();
            }

            @Override
            public void onFailure(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(List<DeliverymanEntity> data) {
                // The list is passed on exactly as delivered, so handling an empty or null list is
                // left to showDeliverymen.
                view.showDeliverymen(data);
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

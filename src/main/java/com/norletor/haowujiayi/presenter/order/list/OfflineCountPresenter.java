/*
 * Loads the offline order count summary from an OrderRepository and hands it to the listener
 * through loadOfflineCount, its only request. The request's disposable joins a composite that
 * detach() disposes. Empty onStart, onFinish and onUnauthorized mean those outcomes never reach
 * the listener.
 */
package com.norletor.haowujiayi.presenter.order.list;

import com.norletor.haowujiayi.entities.response.OfflineCountUpEntity;
import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.order.OrderRepository;
import com.norletor.haowujiayi.order.OrderSource;
import com.norletor.haowujiayi.presenter.Presenter;
import com.norletor.haowujiayi.view.order.list.OfflineCountListener;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class OfflineCountPresenter implements Presenter {

    private OfflineCountListener view;
    private OrderSource model;
    private CompositeDisposable disposables = new CompositeDisposable();

    public OfflineCountPresenter(OfflineCountListener view) {
        this.view = view;
        model = new OrderRepository();
    }

    @Override
    public void detach() {
        disposables.dispose();
    }

    public void loadOfflineCount() {
        model.fetchOfflineCountUp(new ResultCallback<OfflineCountUpEntity>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onFailure(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onError(int code, String msg) {
                // On error the listener is only asked to refresh its count, so no entity arrives
                // in that case.
                view.refreshCount();
            }

            @Override
            public void onUnauthorized() {

            }

            @Override
            public void onSuccess(OfflineCountUpEntity entity) {
                view.showCountUp(entity);
            }
        });
    }
}

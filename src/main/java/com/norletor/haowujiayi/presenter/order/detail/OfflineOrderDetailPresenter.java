/*
 * Loads one offline order's detail through an OrderRepository and passes the result to the view
 * callback. The constructor stores the view and creates the repository, and loadOfflineOrderDetail
 * issues the fetch. The Disposable handed over in onFailure goes into a composite that detach()
 * disposes, so detach should be called when the view goes away. Empty onStart, onFinish and
 * onUnauthorized mean those outcomes never reach the view.
 */
package com.norletor.haowujiayi.presenter.order.detail;

import com.norletor.haowujiayi.entities.response.OrderDetailOfflineEntity;
import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.order.OrderRepository;
import com.norletor.haowujiayi.order.OrderSource;
import com.norletor.haowujiayi.view.order.detail.OfflineDetailCallback;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class OfflineOrderDetailPresenter implements OfflineOrderDetailContract {

    private OfflineDetailCallback view;
    private OrderSource model;
    private CompositeDisposable disposables = new CompositeDisposable();

    public OfflineOrderDetailPresenter(OfflineDetailCallback view) {
        this.view = view;
        model = new OrderRepository();
    }

    @Override
    public void detach() {
        disposables.dispose();
    }

    public void loadOfflineOrderDetail(String orderNo) {
        model.fetchOfflineOrderDetail(orderNo, new ResultCallback<OrderDetailOfflineEntity>() {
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
                // Any error reaches the view as a null entity, so the view has to treat null as
                // the failure case.
                view.onOfflineDetailLoaded(null);
            }

            @Override
            public void onUnauthorized() {

            }

            @Override
            public void onSuccess(OrderDetailOfflineEntity entity) {
                view.onOfflineDetailLoaded(entity);
            }
        });
    }
}

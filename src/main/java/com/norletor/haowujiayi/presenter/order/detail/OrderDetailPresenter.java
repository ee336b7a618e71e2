/*
 * Fetches an order's detail and, separately, its logistics flow from an OrderRepository, and
 * forwards each result to the matching view callback. The two loads are independent and may run in
 * either order. Both add their Disposable to the same composite, so a single detach() disposes
 * whatever either load registered.
 */
package com.norletor.haowujiayi.presenter.order.detail;

import com.norletor.haowujiayi.entities.response.OrderDetailEntity;
import com.norletor.haowujiayi.entities.response.OrderFlowEntity;
import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.order.OrderRepository;
import com.norletor.haowujiayi.order.OrderSource;
import com.norletor.haowujiayi.view.order.detail.OrderDetailCallback;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class OrderDetailPresenter implements OrderDetailContract {

    private OrderDetailCallback view;
    private OrderSource model;
    /**
     * Collects each request's Disposable; once detach() has disposed it, RxJava disposes anything
     * added later at once, so requests started after detach are dropped as soon as they register.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public OrderDetailPresenter(OrderDetailCallback view) {
        this.view = view;
        model = new OrderRepository();
    }

    @Override
    public void detach() {
        disposables.dispose();
    }

    @Override
    public void loadOrderDetail(String orderNo) {
        // Unauthorized responses are ignored here, while the list presenters log out on them.
        model.fetchOrderDetail(orderNo, new ResultCallback<OrderDetailEntity>() {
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
                // Errors reach the view as a null detail; the code and message are dropped.
                view.onDetailLoaded(null);
            }

            @Override
            public void onUnauthorized() {

            }

            @Override
            public void onSuccess(OrderDetailEntity entity) {
                view.onDetailLoaded(entity);
            }
        });
    }

    @Override
    public void loadOrderFlow(String waybillNo, String orderNo) {
        model.fetchOrderFlow(waybillNo, orderNo, new ResultCallback<OrderFlowEntity>() {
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
                // As with the detail, a failed flow load is passed on as null.
                view.onFlowLoaded(null);
            }

            @Override
            public void onUnauthorized() {

            }

            @Override
            public void onSuccess(OrderFlowEntity entity) {
                view.onFlowLoaded(entity);
            }
        });
    }
}

package com.norletor.haowujiayi.presenter.order.detail;

import com.norletor.haowujiayi.entities.response.OrderDetailOfflineEntity;
import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.order.OrderRepository;
import com.norletor.haowujiayi.order.OrderSource;
import com.norletor.haowujiayi.view.order.detail.OfflineDetailCallback;

import a.a.b.a_2;
import a.a.b.b_2;

public class OfflineOrderDetailPresenter implements OfflineOrderDetailContract {

    private OfflineDetailCallback view;
    private OrderSource model;
    /**
     * Every subscription handed back through onFailure is collected here so detach can dispose all
     * of them together.
     */
    private a_2 disposables = new a_2();

    public OfflineOrderDetailPresenter(OfflineDetailCallback view) {
        this.view = view;
        model = new OrderRepository();
    }

    @Override
    public void detach() {
        // Disposes every collected subscription, so callbacks still pending must not reach the
        // view after detach.
        disposables.a();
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
            public void onFailure(b_2 d) {
                // onFailure hands over the subscription handle, so it is stored here rather than
                // shown as an error.
                disposables.a(d);
            }

            @Override
            public void onError(int code, String msg) {
                // On a server error the view receives null, so onOfflineDetailLoaded must treat
                // null as "nothing loaded".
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

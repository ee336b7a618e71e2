/*
 * Refreshes the logistics progress of one order, reading the order and sub numbers from the view
 * on every call rather than storing them. A missing number stops the request with an error
 * message. Otherwise the repository result leads to one of the view's net-error, error, logout,
 * empty or flow states. Request disposables collect in a composite that detach() disposes.
 */
package com.norletor.haowujiayi.presenter.order.flow;

import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.entities.response.OrderFlowEntity;
import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.order.OrderRepository;
import com.norletor.haowujiayi.order.OrderSource;
import com.norletor.haowujiayi.view.order.flow.OrderFlowView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class OrderFlowPresenter implements OrderFlowContract {

    private OrderFlowView view;
    private OrderSource model;
    private int page = 1;
    private CompositeDisposable disposables = new CompositeDisposable();

    public OrderFlowPresenter(OrderFlowView view) {
        this.view = view;
        model = new OrderRepository();
    }

    @Override
    public void detach() {
        disposables.dispose();
    }

    /**
     * 获取订单的物流详情（订单进度）
     */
    @Override
    public void refreshOrderFlow() {
        // The order number is checked first, so when both are missing only the order-number error
        // is shown, and no request is made.
        if (StringUtils.isEmpty(view.getOrderNo()))
            view.showError("订单号获取失败");
        else if (StringUtils.isEmpty(view.getSubNo()))
            view.showError("运单号获取失败");
        else
            model.fetchOrderFlow(view.getSubNo(), view.getOrderNo(), new ResultCallback<OrderFlowEntity>() {
                @Override
                public void onStart() {
                    // ApiObserver calls onStart only without a network, after dropping the request.
                    view.onNetError();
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
                    view.showError(msg);
                }

                @Override
                public void onUnauthorized() {
                    view.logout();
                }

                @Override
                public void onSuccess(OrderFlowEntity entity) {
                    // An entity reported empty, or one whose logistics list is empty, shows the
                    // empty state instead of the flow.
                    if (StringUtils.isEmpty(entity) || StringUtils.isEmpty(entity.getSyncOrderLosisticsDatas()))
                        view.showEmpty();
                    else
                        view.showFlow(entity);
                }
            });
    }
}

/*
 * Pages through the current shop's orders and separately loads shop upgrade-order information for
 * the same view. refreshOrderList and loadMoreOrders set the shared page field and then call
 * loadOrders. Its callbacks read that field to choose between replacing and appending records. The
 * shop id is read from the HWJYApp instance on every request. All request disposables go into one
 * composite that detach() disposes.
 */
package com.norletor.haowujiayi.presenter.order.list;

import com.norletor.haowujiayi.app.HWJYApp;
import com.norletor.haowujiayi.core.util.Logger;
import com.norletor.haowujiayi.entities.response.OrderEntity;
import com.norletor.haowujiayi.entities.response.OrderInfoByshopEntity;
import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.order.OrderRepository;
import com.norletor.haowujiayi.order.OrderSource;
import com.norletor.haowujiayi.view.order.list.OrderListView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class OrderListPresenter implements OrderListContract {

    private OrderListView view;
    private OrderSource model;
    /**
     * Current page, starting at 1; loadOrders' callbacks read it when results arrive, not when the
     * request is sent.
     */
    private int page = 1;
    private CompositeDisposable disposables = new CompositeDisposable();

    public OrderListPresenter(OrderListView view) {
        this.view = view;
        model = new OrderRepository();
    }

    private void loadOrders() {
        model.fetchOrderList(HWJYApp.getInstance().getShopIdx(), page, view.getPageNo(), new ResultCallback<OrderEntity>() {
            @Override
            public void onStart() {
                Logger.print("nonet");
                // Page 1 means a refresh, which shows the no-network state; later pages only stop
                // the load-more.
                if (page == 1)
                    view.showNoNetwork();
                else
                    view.stopLoadMore();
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
                // A failed load-more rolls the page back so the next attempt requests the same
                // page, e.g. 3 back to 2; page 1 is never lowered. Either way the view only stops
                // its refresh indicator.
                if (page > 1) page--;
                view.stopRefresh();
            }

            @Override
            public void onUnauthorized() {
                view.logout();
            }

            @Override
            public void onSuccess(OrderEntity entity) {
                boolean hasMore;
                if (page == 1) {
                    if (entity == null)
                        view.showOrders(false, null);
                    else {
                        // Pages are taken as 10 records each: a total of 15 on page 1 gives 15 >
                        // 10, so more remain; a total of 10 gives none.
                        hasMore = entity.getTotal() > (page * 10);
                        view.showOrders(hasMore, entity.getRecords());
                    }
                } else {
                    if (entity == null) {
                        // A null entity on a later page goes to showOrders(false, null), the same
                        // call as an empty first page, rather than to appendOrders.
                        view.showOrders(false, null);
                    } else {
                        hasMore = entity.getTotal() > (page * 10);
                        view.appendOrders(hasMore, entity.getRecords());
                    }
                }
            }
        });
    }

    @Override
    public void detach() {
        disposables.dispose();
    }

    @Override
    public void refreshOrderList() {
        page = 1;
        loadOrders();
    }

    @Override
    public void loadMoreOrders() {
        // The page is advanced before the request and is rolled back if the request fails.
        page++;
        loadOrders();
    }

    @Override
    public void loadShopInfo() {
        // Loads shop upgrade-order info independently of paging; errors only call showError, and
        // unauthorized responses are ignored.
        model.fetchShopUpgradeOrders(new ResultCallback<OrderInfoByshopEntity>() {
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
                view.showError();
            }

            @Override
            public void onUnauthorized() {

            }

            @Override
            public void onSuccess(OrderInfoByshopEntity entity) {
                view.showShopInfo(entity);
            }
        });
    }
}

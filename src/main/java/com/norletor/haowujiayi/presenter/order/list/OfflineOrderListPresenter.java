/*
 * Drives a paged list of offline orders plus three one-off actions: batch shipping and two
 * auditRefund calls with different fixed numbers. refreshOrders resets the page to 1 and
 * loadMoreOrders advances it. Both pick the refund fetch or the status fetch by the view's
 * getPageNo value, and the shared page field then decides whether a result replaces the list or is
 * appended. Every request's disposable goes into one composite that detach() disposes. The one-off
 * actions show loading once their disposable arrives and hide it in onFinish.
 */
package com.norletor.haowujiayi.presenter.order.list;

import com.norletor.haowujiayi.core.util.Logger;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.entities.response.OrderOfflineEntity;
import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.order.OrderRepository;
import com.norletor.haowujiayi.order.OrderSource;
import com.norletor.haowujiayi.presenter.Presenter;
import com.norletor.haowujiayi.view.order.list.OfflineOrderView;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class OfflineOrderListPresenter implements Presenter {

    private OrderSource model;
    private OfflineOrderView view;
    /**
     * Current page, starting at 1, read by the callbacks when results arrive. A refresh started
     * while a load-more is pending therefore changes how that load-more's result is handled.
     */
    private int page = 1;
    private CompositeDisposable disposables = new CompositeDisposable();

    public OfflineOrderListPresenter(OfflineOrderView view) {
        this.view = view;
        model = new OrderRepository();
    }

    /**
     * Fetches one page filtered by the view's getPageNo value, with null as the first argument;
     * page 1 replaces the list and later pages append to it.
     */
    private void loadOrdersByStatus() {
        model.fetchOfflineOrders(null, view.getPageNo(), page, new ResultCallback<OrderOfflineEntity>() {
            @Override
            public void onStart() {
                // Page 1 shows the no-network state; later pages show a general error instead.
                if (page == 1)
                    view.showNoNetwork();
                else
                    view.showError();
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
                if (page == 1)
                    view.stopRefresh();
                else {
                    // Rolling back makes the next load-more ask for the same page again: a failed
                    // page 3 returns page to 2, and the following loadMoreOrders requests 3 again.
                    page--;
                    view.stopLoadMore();
                }
            }

            @Override
            public void onUnauthorized() {
                view.logout();
            }

            @Override
            public void onSuccess(OrderOfflineEntity entity) {
                boolean hasMore;
                if (page == 1) {
                    view.hideDialog();
                    // A null entity or an empty record list shows an empty list with no further
                    // pages.
                    if (entity == null || StringUtils.isEmpty(entity.getRecords()))
                        view.showOrders(false, null);
                    else {
                        // Pages are taken to hold 10 records: with a total of 25, page 2 gives 25
                        // > 20, so more remain, while page 3 gives 25 > 30, so none do.
                        hasMore = entity.getTotal() > (page * 10);
                        view.showOrders(hasMore, entity.getRecords());
                    }
                } else {
                    // On later pages only a null entity stops paging; an empty record list still
                    // goes through the total check.
                    if (entity == null) {
                        view.appendOrders(false, null);
                    } else {
                        hasMore = entity.getTotal() > (page * 10);
                        view.appendOrders(hasMore, entity.getRecords());
                    }
                }
            }
        });
    }

    private void loadOfflineOrders() {
        // Its callbacks mirror loadOrdersByStatus, except that a first page with an entity but no
        // records still goes to showOrders with the total check.
        model.fetchOfflineRefundOrders(null, page, new ResultCallback<OrderOfflineEntity>() {
            @Override
            public void onStart() {
                if (page == 1)
                    view.showNoNetwork();
                else
                    view.showError();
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
                if (page == 1)
                    view.stopRefresh();
                else {
                    page--;
                    view.stopLoadMore();
                }
            }

            @Override
            public void onUnauthorized() {
                view.logout();
            }

            @Override
            public void onSuccess(OrderOfflineEntity entity) {
                boolean hasMore;
                if (page == 1) {
                    view.hideDialog();
                    if (entity == null) {
                        view.showOrders(false, null);
                    } else {
                        hasMore = entity.getTotal() > (page * 10);
                        view.showOrders(hasMore, entity.getRecords());
                    }
                } else {
                    if (entity == null) {
                        view.appendOrders(false, null);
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

    /**
     * 批量发货
     *
     * @param orderNos orders' number
     */
    public void deliverOrders(String deliveryCompanyCode, List<String> orderNos) {
        // Ships the orders under one company code; success hands the same order list to the
        // printer list, and errors are logged and shown as a message.
        model.shipOfflineOrders(deliveryCompanyCode, orderNos, new ResultCallback<String>() {
            @Override
            public void onStart() {
                view.onNetError();
            }

            @Override
            public void onFinish() {
                view.hideLoading();
            }

            @Override
            public void onFailure(Disposable d) {
                disposables.add(d);
                view.showLoading("");
            }

            @Override
            public void onError(int code, String msg) {
                Logger.log("发货失败：", msg);
                view.showMessage(msg);
            }

            @Override
            public void onUnauthorized() {
                view.logout();
            }

            @Override
            public void onSuccess(String result) {
                view.showPrinterList(orderNos);
            }
        });
    }

    public void loadShipmentList(final String orderNo, String shipId) {

        // Calls auditRefund with the shipment id and the fixed value 20; an error message opens
        // the code dialog, and success shows a warning for the order number.
        model.auditRefund(orderNo, shipId, 20, new ResultCallback<String>() {
            @Override
            public void onStart() {
                view.onNetError();
            }

            @Override
            public void onFinish() {
                view.hideLoading();
            }

            @Override
            public void onFailure(Disposable d) {
                disposables.add(d);
                view.showLoading("");
            }

            @Override
            public void onError(int code, String msg) {
                view.showCodeDialog(msg);
            }

            @Override
            public void onUnauthorized() {
                view.logout();
            }

            @Override
            public void onSuccess(String messgage) {
                view.showWarning(orderNo);
            }


        });
    }

    public void refreshOrders() {
        page = 1;
        // A getPageNo value of 50 selects the refund list; any other value goes to the
        // status-filtered list.
        if (view.getPageNo() == 50)
            loadOfflineOrders();
        else
            loadOrdersByStatus();
    }

    public void loadShipmentSearch(final String orderNo, String waybillNo) {
        // Same auditRefund call, with a waybill number and the fixed value 15; error text goes to
        // showCopied, and success shows the delivery code for the order number.
        model.auditRefund(orderNo, waybillNo, 15, new ResultCallback<String>() {
            @Override
            public void onStart() {
                view.onNetError();
            }

            @Override
            public void onFinish() {
                view.hideLoading();
            }

            @Override
            public void onFailure(Disposable d) {
                disposables.add(d);
                view.showLoading("");
            }

            @Override
            public void onError(int code, String msg) {
                view.showCopied(msg);

            }

            @Override
            public void onUnauthorized() {
                view.logout();
            }

            @Override
            public void onSuccess(String messgage) {
                view.showDeliveryCode(orderNo);
            }


        });


    }

    public void loadMoreOrders() {
        // The page is advanced before the request and rolled back if it fails; the same switch on
        // 50 as in refreshOrders picks the source.
        page++;
        if (view.getPageNo() == 50)
            loadOfflineOrders();
        else
            loadOrdersByStatus();
    }


}

/*
 * Contract for a paged order list presenter that also loads shop information.
 */
package com.norletor.haowujiayi.presenter.order.list;

import com.norletor.haowujiayi.presenter.Presenter;

public interface OrderListContract extends Presenter {

    void refreshOrderList();

    void loadMoreOrders();

    void loadShopInfo();
}

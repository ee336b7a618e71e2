/*
 * Presenter contract that loads an order's detail and its logistics flow.
 */
package com.norletor.haowujiayi.presenter.order.detail;

import com.norletor.haowujiayi.presenter.Presenter;

public interface OrderDetailContract extends Presenter {

    void loadOrderDetail(String orderNo);

    void loadOrderFlow(String waybillNo, String orderNo);
}

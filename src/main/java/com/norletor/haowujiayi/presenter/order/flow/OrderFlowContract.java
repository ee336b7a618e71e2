/*
 * Contract for a presenter that reloads an order's logistics flow on demand.
 */
package com.norletor.haowujiayi.presenter.order.flow;

import com.norletor.haowujiayi.presenter.Presenter;

public interface OrderFlowContract extends Presenter {

    void refreshOrderFlow();
}

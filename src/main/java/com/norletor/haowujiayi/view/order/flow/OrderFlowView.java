/*
 * Callbacks the order-flow presenter uses to read the order and package numbers and to report each
 * load outcome.
 */
package com.norletor.haowujiayi.view.order.flow;

import com.norletor.haowujiayi.app.PageView;
import com.norletor.haowujiayi.entities.response.OrderFlowEntity;

public interface OrderFlowView extends PageView {
    void showFlow(OrderFlowEntity entity);

    String getOrderNo();

    String getSubNo();

    void showError(String msg);

    void showEmpty();
}

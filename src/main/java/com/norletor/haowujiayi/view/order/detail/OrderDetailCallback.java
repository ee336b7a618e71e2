/*
 * Receives the results of two separate loads for an order, the detail entity and the flow entity,
 * each through its own method.
 */
package com.norletor.haowujiayi.view.order.detail;

import com.norletor.haowujiayi.entities.response.OrderDetailEntity;
import com.norletor.haowujiayi.entities.response.OrderFlowEntity;

public interface OrderDetailCallback{

    void onDetailLoaded(OrderDetailEntity entity);

    void onFlowLoaded(OrderFlowEntity entity);
}

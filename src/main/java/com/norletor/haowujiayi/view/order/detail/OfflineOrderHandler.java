/*
 * Keeps the OrderOfflineDetailActivity passed in and implements OfflineOrderAdapter's listener
 * interface, which declares no methods.
 */
package com.norletor.haowujiayi.view.order.detail;

final class OfflineOrderHandler implements OfflineOrderAdapter.OfflineOrderListener {

    private final OrderOfflineDetailActivity activity;

    OfflineOrderHandler(OrderOfflineDetailActivity activity){
        this.activity = activity;
    }


}

/*
 * Order data contract covering online orders, logistics and the offline order workflow. Every
 * method reports asynchronously through a ResultCallback instead of returning a value, and
 * OrderRepository implements it over the network.
 */
package com.norletor.haowujiayi.order;

import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.entities.response.OfflineCountUpEntity;
import com.norletor.haowujiayi.entities.response.OrderDetailEntity;
import com.norletor.haowujiayi.entities.response.OrderDetailOfflineEntity;
import com.norletor.haowujiayi.entities.response.OrderEntity;
import com.norletor.haowujiayi.entities.response.OrderFlowEntity;
import com.norletor.haowujiayi.entities.response.OrderInfoByshopEntity;
import com.norletor.haowujiayi.entities.response.OrderOfflineEntity;

import java.util.List;

/**
 * Callers must be ready for a null entity on success as well as for errors, because
 * OrderRepository completes the shop upgrade and online list fetches with onSuccess(null) when the
 * app's shop index is empty.
 */
public interface OrderSource {

    // 获取订单列表
    void fetchOrderList(String shopId, int page, int orderStatus, ResultCallback<OrderEntity> callback);

    // 获取订单详情
    void fetchOrderDetail(String orderNo, ResultCallback<OrderDetailEntity> callback);

    // 获取店铺升级订单
    void fetchShopUpgradeOrders(ResultCallback<OrderInfoByshopEntity> callback);

    // 审核退货订单
    void auditRefund(String orderNo, String subOrderNo, int status, ResultCallback<String> callback);

    // 查询物流信息
    void fetchOrderFlow(String logisticsNo, String logisticsCode, ResultCallback<OrderFlowEntity> callback);

    // 线下订单统计
    void fetchOfflineCountUp(ResultCallback<OfflineCountUpEntity> callback);

    // 获取线下订单列表
    void fetchOfflineOrders(String staffIdx, int orderStatus, int page, ResultCallback<OrderOfflineEntity> callback);

    // 获取线下退货订单列表
    void fetchOfflineRefundOrders(Integer refundStatus, int page, ResultCallback<OrderOfflineEntity> callback);

    // 线下商品发货
    void shipOfflineOrders(String proId, List<String> suborderNos, ResultCallback<String> callback);

    // 获取线下订单详情
    void fetchOfflineOrderDetail(String orderNo, ResultCallback<OrderDetailOfflineEntity> callback);
}

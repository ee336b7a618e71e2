/*
 * Builds the timeline entries shown for an order, each pairing a timestamp with status text. Paid
 * orders get a confirmed entry at pay time plus entries at fixed offsets that appear only once
 * that much wall-clock time has passed. Group-buy orders branch first on order status, then on
 * group-buying type and refund type. Caller-supplied repair entries are appended unsorted at the
 * end, and both methods return an empty list rather than null when they build nothing.
 */
package com.norletor.haowujiayi.view.order;

import com.norletor.haowujiayi.entities.response.OrderDetailEntity;
import com.norletor.haowujiayi.entities.response.OrderLosisticsEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 构建订单时间线的工具类
 */
public class OrderTimelineBuilder {

    /**
     * One hour in milliseconds (3,600,000); offsets are added to and compared with times measured
     * against System.currentTimeMillis.
     */
    private static final long HOUR = 60 * 60 * 1000L;
    private static final long EIGHT_HOURS = HOUR * 8;
    private static final long TWO_HOURS = HOUR * 2;

    /**
     * 构建已付款订单的时间线
     */
    public static List<OrderLosisticsEntity> buildPaidOrderTimeline(OrderDetailEntity orderDetail,List<OrderLosisticsEntity> repair) {
        List<OrderLosisticsEntity> list = new ArrayList<>();

        // With no order or a null or zero pay time, an empty list returns and repair entries are
        // not added either.
        if (orderDetail == null || orderDetail.getPayTime() == null || orderDetail.getPayTime() == 0) {
            return list;
        }
        long currentTime = System.currentTimeMillis();
        long payTime = orderDetail.getPayTime();
        list.add(new OrderLosisticsEntity(payTime, "您的订单已确认"));
        // Example: paid at T and now T+7h gives 7h elapsed, which passes this 2h test but not the
        // 8h one, so the list is confirmed at T and packing at T+2h, then the repair entries.
        if (currentTime - payTime >= 2 * HOUR) { // 大于2小时，显示第一个节点
            list.add(new OrderLosisticsEntity(payTime + 2 * HOUR, "订单已推送，拣货员正在打包中"));
        }
        if (currentTime - payTime >= EIGHT_HOURS ) {//大于8小时，显示第二个节点
            list.add(new OrderLosisticsEntity(payTime + EIGHT_HOURS, "订单已推送，正在出库中"));
        }
        if (repair != null) {
            // Repair entries follow the generated ones in their given order; they are not sorted
            // or deduplicated by timestamp.
            list.addAll(repair);
        }
        return list;
    }

    /**
     * 构建拼团订单的时间线
     */
    public static List<OrderLosisticsEntity> buildGroupOrderTimeline(
            OrderDetailEntity orderDetail,List<OrderLosisticsEntity> repair) {
        List<OrderLosisticsEntity> list = new ArrayList<>();

        if (orderDetail == null) {
            return list;
        }

        long currentTime = System.currentTimeMillis();
        long groupTime = orderDetail.getSuccessGroupTime();
        // Order status must be a numeric string; Integer.parseInt throws NumberFormatException on
        // null or non-numeric text.
        int order_status = Integer.parseInt(orderDetail.getOrderStatus());
        switch (order_status){
            // Statuses 10, 50 and 60 each get a single entry at order creation time, and their
            // branches skip the repair list.
            case 10://待付款
                list.add(new OrderLosisticsEntity(orderDetail.getOrderCreateTime(), "待付款"));
                break;
            case 50://退货/退款
                list.add(new OrderLosisticsEntity(orderDetail.getOrderCreateTime(), "退货/退款"));
                break;
            case 60://交易关闭
                list.add(new OrderLosisticsEntity(orderDetail.getOrderCreateTime(), "交易关闭"));
                break;
            default:
                if ("2".equals(orderDetail.getGroupBuyingType())) {
                    // A null refund type is written back onto the caller's entity as "0", so the
                    // passed object is changed; the switch below would otherwise throw on null.
                    if (orderDetail.getRefundType() == null) {
                        orderDetail.setRefundType("0");
                    }
                    switch (orderDetail.getRefundType()) {
                        case "0":
                            list.add(new OrderLosisticsEntity(orderDetail.getPayTime(), "拼团未成功，退款中，请耐心等待"));
                            break;
                        case "1":
                            list.add(new OrderLosisticsEntity(orderDetail.getPayTime(), "拼团未成功，退款成功"));
                            break;
                        case "2":
                            list.add(new OrderLosisticsEntity(orderDetail.getPayTime(), "拼团未成功，退款失败，请联系客服人员"));
                            break;
                        default:
                            list.add(new OrderLosisticsEntity(orderDetail.getPayTime(), "拼团未成功，退款中，请耐心等待"));
                            break;
                    }
                }else if("1".equals(orderDetail.getGroupBuyingType())) {
                    list.add(new OrderLosisticsEntity(orderDetail.getPayTime(), "等待拼团成功后立即发货"));
                    // For group type "1", the 2h and 8h entries count from the group success time
                    // rather than from pay time.
                    list.add(new OrderLosisticsEntity(groupTime, "您的订单已确认"));
                    if (currentTime-groupTime>=TWO_HOURS) //大于2小时，显示第一个节点
                        list.add(new OrderLosisticsEntity(groupTime + TWO_HOURS, "订单已推送，拣货员正在打包中"));
                    if (currentTime-groupTime>=EIGHT_HOURS) //大于8小时，显示第二个节点
                        list.add(new OrderLosisticsEntity(groupTime + EIGHT_HOURS, "订单已推送，正在出库中"));
                }else if("0".equals(orderDetail.getGroupBuyingType())){
                    list.add(new OrderLosisticsEntity(orderDetail.getPayTime(), "等待拼团成功后立即发货"));
                }
                // Any other group-buying type adds no generated entry here, so only repair entries
                // are returned.
                if (repair!= null) {
                    list.addAll(repair);
                }
                break;
        }
        return list;
    }
}

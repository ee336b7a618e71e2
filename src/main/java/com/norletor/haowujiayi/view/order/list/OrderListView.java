/*
 * View contract for the online order list. The presenter shows shop info, replaces or appends
 * order pages by a clear flag, ends refresh or load-more, reports network or error states, and
 * reads the page number.
 */
package com.norletor.haowujiayi.view.order.list;

import com.norletor.haowujiayi.app.PageView;
import com.norletor.haowujiayi.entities.response.OrderContentEntity;
import com.norletor.haowujiayi.entities.response.OrderInfoByshopEntity;

import java.util.List;

public interface OrderListView extends PageView {
    void showShopInfo(OrderInfoByshopEntity response);

    void showOrders(boolean clear, List<OrderContentEntity> entities);

    void stopRefresh();

    void appendOrders(boolean clear, List<OrderContentEntity> entities);

    void showNoNetwork();

    void stopLoadMore();

    void showError();

    int getPageNo();

}

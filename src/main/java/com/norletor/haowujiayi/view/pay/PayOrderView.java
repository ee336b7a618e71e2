/*
 * Callback contract for a page that shows a shop's order info or an error message.
 */
package com.norletor.haowujiayi.view.pay;

import com.norletor.haowujiayi.app.PageView;
import com.norletor.haowujiayi.entities.response.OrderInfoByshopEntity;

public interface PayOrderView extends PageView {
    void showOrderInfo(OrderInfoByshopEntity entity);

    void showError(String error);
}

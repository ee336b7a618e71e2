/*
 * Callback contract for a screen listing deliverymen: stop the refresh indicator and show the
 * loaded list.
 */
package com.norletor.haowujiayi.view.btl.pro.manager.trans;

import com.norletor.haowujiayi.app.PageView;
import com.norletor.haowujiayi.entities.response.DeliverymanEntity;

import java.util.List;

public interface DeliverymanListView extends PageView {
    void stopRefresh();

    void showDeliverymen(List<DeliverymanEntity> body);
}

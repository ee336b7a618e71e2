/*
 * Callbacks for a screen showing freight entries and deliverymen together, with empty, content and
 * loading states, plus an exitApp request.
 */
package com.norletor.haowujiayi.view.btl.pro.manager.trans;

import com.norletor.haowujiayi.app.PageView;
import com.norletor.haowujiayi.entities.response.DeliverymanEntity;
import com.norletor.haowujiayi.entities.response.FreightEntity;

import java.util.List;

public interface FreightDeliverymanView extends PageView {
    void hideLoading8();

    void showEmpty();

    void showContent();

    void exitApp();

    void showFreights(List<FreightEntity> freightEntities);

    void showDeliverymen(List<DeliverymanEntity> deliverymanEntities);
}

/*
 * Receives a loaded offline order detail entity for a page view that extends PageView.
 */
package com.norletor.haowujiayi.view.order.detail;

import com.norletor.haowujiayi.app.PageView;
import com.norletor.haowujiayi.entities.response.OrderDetailOfflineEntity;

public interface OfflineDetailCallback extends PageView {

    void onOfflineDetailLoaded(OrderDetailOfflineEntity entity);

}

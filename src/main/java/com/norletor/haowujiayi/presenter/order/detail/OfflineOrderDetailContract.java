/*
 * Presenter contract for offline order detail that adds no methods.
 */
package com.norletor.haowujiayi.presenter.order.detail;

import com.norletor.haowujiayi.presenter.Presenter;

public interface OfflineOrderDetailContract extends Presenter {

}

/*
 * Callbacks to refresh an offline order count and show a count-up result.
 */
package com.norletor.haowujiayi.view.order.list;

import com.norletor.haowujiayi.entities.response.OfflineCountUpEntity;

public interface OfflineCountListener {
    void refreshCount();

    void showCountUp(OfflineCountUpEntity response);
}

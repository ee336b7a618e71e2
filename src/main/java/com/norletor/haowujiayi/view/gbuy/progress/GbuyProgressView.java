/*
 * Page contract for the group-buying progress screen: it receives progress data to show, or an
 * error message.
 */
package com.norletor.haowujiayi.view.gbuy.progress;

import com.norletor.haowujiayi.app.PageView;
import com.norletor.haowujiayi.entities.response.GbuyProgressEntity;

public interface GbuyProgressView extends PageView {
    void showProgress(GbuyProgressEntity item);
    void showError(String message);
}

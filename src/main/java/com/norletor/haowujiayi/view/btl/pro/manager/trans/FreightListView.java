/*
 * Callback contract for a freight list screen: show the loaded freight entries, or report that
 * loading failed.
 */
package com.norletor.haowujiayi.view.btl.pro.manager.trans;

import com.norletor.haowujiayi.app.PageView;
import com.norletor.haowujiayi.entities.response.FreightEntity;

import java.util.List;

public interface FreightListView extends PageView {
    void showLoadError();

    void showFreights(List<FreightEntity> body);
}

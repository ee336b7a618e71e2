/*
 * Callbacks a rule-editing screen receives about one dispatch rule: show it, report a failure, end
 * loading, confirm a save.
 */
package com.norletor.haowujiayi.view.btl.pro.manager.trans;

import com.norletor.haowujiayi.app.PageView;
import com.norletor.haowujiayi.entities.response.DispatchEntity;

public interface DispatchView extends PageView {
    void showDispatch(DispatchEntity body);

    void showError();

    void hideLoading10();

    void onSaveSuccess();
}

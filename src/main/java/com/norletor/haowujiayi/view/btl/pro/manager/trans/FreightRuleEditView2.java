/*
 * Callbacks for a freight rule edit screen: title, subtitle and hint texts, an empty state,
 * loading end and exitApp.
 */
package com.norletor.haowujiayi.view.btl.pro.manager.trans;

import com.norletor.haowujiayi.app.PageView;

public interface FreightRuleEditView2 extends PageView {
    void hideLoading9();

    void showEmpty();

    void showTitle(String max);

    void showSubtitle(String minPrice);

    void showHint(String first);

    void exitApp();
}

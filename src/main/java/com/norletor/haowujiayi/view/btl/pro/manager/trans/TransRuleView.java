/*
 * Callbacks for a transport rule screen: end loading, switch between empty and content, and
 * request exitApp.
 */
package com.norletor.haowujiayi.view.btl.pro.manager.trans;

import com.norletor.haowujiayi.app.PageView;

public interface TransRuleView extends PageView {
    void hideLoading7();

    void showEmpty();

    void showContent();

    void exitApp();
}

/*
 * Callbacks the shop binding presenter uses to reach BindWxActivity.
 */
package com.norletor.haowujiayi.view.shop.bind;

import com.norletor.haowujiayi.app.PageView;

public interface BindWxView extends PageView {

    void showToast(String msg);

    void exitApp();
}

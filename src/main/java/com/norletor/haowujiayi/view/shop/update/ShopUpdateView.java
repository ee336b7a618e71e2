/*
 * Form accessors and result callbacks the shop update presenter uses with ShopUpdateActivity.
 */
package com.norletor.haowujiayi.view.shop.update;

import com.norletor.haowujiayi.app.PageView;

public interface ShopUpdateView extends PageView {

    String getHeaderPath();

    String getShopName();

    void showToast(String msg);

    String getShopPhone();

    void finishWithSuccess();
}

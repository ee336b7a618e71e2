/*
 * Screen contract for a shop application: getters supply the shop name, avatar path, contact and
 * location values, and the screen reports back through showToast and onOpenSuccess.
 */
package com.norletor.haowujiayi.view.shop.auditshop;

import com.norletor.haowujiayi.app.PageView;

public interface ApplyShopView extends PageView {
    String getPhone();

    String getProvince();

    String getAddress();

    String getCity();

    String getHeaderPath();

    String getShopName();

    String getDistrict();

    String getLatitude();

    void showToast(String message);

    String getLongitude();

    void onOpenSuccess();
}

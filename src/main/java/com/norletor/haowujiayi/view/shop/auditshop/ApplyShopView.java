package com.norletor.haowujiayi.view.shop.auditshop;

import com.norletor.haowujiayi.app.PageView;

/**
 * Supplies the application fields to the shop presenter. Implementations may return null for
 * fields they do not collect.
 */
public interface ApplyShopView extends PageView {
    String getPhone();

    String getLicense();

    String getAddress();

    String getContact();

    String getHeaderPath();

    String getShopName();

    String getDescription();

    String getHeaderDescription();

    void showToast(String message);

    String getShopTitle();

    void showApplyDialog();
}

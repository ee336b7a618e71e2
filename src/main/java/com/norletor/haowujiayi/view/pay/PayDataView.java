/*
 * Callback contract for a payment page: it receives pay info for a chosen pay type and supplies
 * the recharge type and shop info.
 */
package com.norletor.haowujiayi.view.pay;

import com.norletor.haowujiayi.app.PageView;
import com.norletor.haowujiayi.entities.response.PayinfoOrderEntity;
import com.norletor.haowujiayi.entities.response.ShopOpenEntity;

public interface PayDataView extends PageView {
    void loadPayinfo(int payType, PayinfoOrderEntity entity);

    int getRechargeType();

    ShopOpenEntity getShopInfo();
}

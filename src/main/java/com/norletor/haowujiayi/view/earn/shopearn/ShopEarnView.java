/*
 * Callbacks that the earnings presenter calls on its screen: one delivers the withdrawal result,
 * one the order earnings breakdown and one the shop totals, and two show or hide loading state.
 */
package com.norletor.haowujiayi.view.earn.shopearn;

import com.norletor.haowujiayi.app.PageView;
import com.norletor.haowujiayi.entities.response.DrawProfitEntity;
import com.norletor.haowujiayi.entities.response.EarnDetailEntity;
import com.norletor.haowujiayi.entities.response.ShopEarnEntity;

public interface ShopEarnView extends PageView {

    void showDrawProfit(DrawProfitEntity entity);

    void showEarnDetail(EarnDetailEntity entity);

    void showShopEarn(ShopEarnEntity entity);

    void showLoading();

    void hideLoading();
}

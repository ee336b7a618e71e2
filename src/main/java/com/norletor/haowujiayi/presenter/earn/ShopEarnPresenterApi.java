/*
 * Contract for a shop-earnings screen: online and offline earnings and order details, each loaded
 * by its own call.
 */
package com.norletor.haowujiayi.presenter.earn;

import com.norletor.haowujiayi.presenter.Presenter;

public interface ShopEarnPresenterApi extends Presenter{

    void loadShopEarn();

    void loadEarnDetail();

    void loadShopEarnSummary();

    void loadEarnDetailSummary();
}

/*
 * Contract a shop page implements so its presenter can show progress, messages, shop data, open
 * status and ad codes, report load failures, network errors or retry, and read the shop index.
 */
package com.norletor.haowujiayi.view.main.shop;

import com.norletor.haowujiayi.app.PageView;
import com.norletor.haowujiayi.entities.response.AdCodeEntity;
import com.norletor.haowujiayi.entities.response.ShopDataEntity;
import com.norletor.haowujiayi.entities.response.ShopOpenEntity;

import java.util.List;

public interface ShopView extends PageView{
    void showProgress();

    void showMessage(String msg);
    String getShopIdx();
    void hideProgress();

    /**
     * Called when the shop data can't be loaded.
     */
    void onShopDataFailed();

    void showShopData(ShopDataEntity shopDataEntity);

    void showRetry();

    void showNetworkError();

    void showShopOpenStatus(ShopOpenEntity shopOpenEntity);

    void showAdCodes(List<AdCodeEntity> adCodes);
}

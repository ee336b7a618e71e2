/*
 * Defines the callbacks through which data and state for the mine page reach its view. There is
 * one show method per response entity, plus hooks for counts, logout, failures, refresh, loading
 * and messages.
 */
package com.norletor.haowujiayi.view.main.mine;

import com.norletor.haowujiayi.app.PageView;
import com.norletor.haowujiayi.entities.response.AdCodeEntity;
import com.norletor.haowujiayi.entities.response.DrawProfitEntity;
import com.norletor.haowujiayi.entities.response.OfflineCountUpEntity;
import com.norletor.haowujiayi.entities.response.ShopEarnEntity;
import com.norletor.haowujiayi.entities.response.ShopOpenEntity;
import com.norletor.haowujiayi.entities.response.UserInfoEntity;
import com.norletor.haowujiayi.entities.response.UserInviteEntity;

import java.util.List;
import java.util.Map;

public interface MineView extends PageView {

    void showUserInfo(UserInfoEntity response);

    void showUserInvite(UserInviteEntity response);

    void showDrawProfit(DrawProfitEntity response);

    void showAdCode(AdCodeEntity response);

    void showOfflineCountUp(OfflineCountUpEntity response);

    void showShopEarn(ShopEarnEntity response);

    /**
     * Counts arrive as a string-to-string map. The keys are not defined here.
     */
    void showCounts(Map<String, String> map);

    void logout2();

    void showShopOpen(ShopOpenEntity entity);

    /**
     * This is called when the shop-earn request fails, separately from showNetworkError.
     */
    void onShopEarnFailed();

    /**
     * This is the list form, which sits beside showAdCode for a single entity.
     */
    void showAdCodes(List<AdCodeEntity> response);

    void showNetworkError();

    void finishRefresh();

    void showLoading();

    void hideLoading();

    void showMessage(String msg);

}

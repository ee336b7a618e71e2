/*
 * Callbacks that a plan screen implements to receive the current VIP state, the level-up result or
 * failure, ads, shop and user data, and to show or hide its empty state.
 */
package com.norletor.haowujiayi.view.main.plan;

import com.norletor.haowujiayi.app.PageView;
import com.norletor.haowujiayi.entities.response.AdCodeEntity;
import com.norletor.haowujiayi.entities.response.ShopOpenEntity;
import com.norletor.haowujiayi.entities.response.UserInfoEntity;
import com.norletor.haowujiayi.entities.response.VIPLevelUpEntity;
import com.norletor.haowujiayi.entities.response.VIPNowEntity;

import java.util.List;

/**
 * The membership plan screen.
 */
public interface PlanView extends PageView {
    void onLoadFailed();

    void showVipNow(VIPNowEntity entity);

    void showVipLevelUp(VIPLevelUpEntity entity);

    void onVipLevelUpFailed();

    void onFinish();

    void showAds(List<AdCodeEntity> ads);

    void showShopOpen(ShopOpenEntity entity);

    void showEmpty();

    void hideEmpty();

    void showUserInfo(UserInfoEntity userInfo, List<AdCodeEntity> privileges);
}

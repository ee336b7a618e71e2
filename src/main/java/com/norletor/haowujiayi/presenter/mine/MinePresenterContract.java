/*
 * Presenter contract declaring ten load methods, each taking no arguments and returning nothing,
 * so their results reach the screen by some other route.
 */
package com.norletor.haowujiayi.presenter.mine;

import com.norletor.haowujiayi.presenter.Presenter;

/**
 * Loads of the "mine" screen.
 */
public interface MinePresenterContract extends Presenter {
    void loadUserInfo();

    void loadShopInfo();

    void loadInviteAd();

    void loadWithdrawableAmount();

    void loadCommission();

    void loadShopEarn();

    void loadDrawProfit();

    void loadOrderCounts();

    void loadProfitMultipliers();

    void loadUserInvite();
}

/*
 * Declares the four membership screen loads on top of the base Presenter contract.
 */
package com.norletor.haowujiayi.presenter.membership;

import com.norletor.haowujiayi.presenter.Presenter;

public interface MembershipPresenter extends Presenter {
    void loadVipNow();
    void loadVipLevelUp();
    void loadPrivilegeAds();
    void loadShopOpen();
}

/*
 * Declares the presenter contract for loading ad entries by code and membership privilege content.
 */
package com.norletor.haowujiayi.presenter.privilege;

import com.norletor.haowujiayi.presenter.Presenter;

public interface PrivilegePresenter extends Presenter{

    /**
     * 加载广告列表
     */
    void loadAdCodes(String adCode);

    /**
     * 加载会员特权
     */
    void loadPrivileges();
}

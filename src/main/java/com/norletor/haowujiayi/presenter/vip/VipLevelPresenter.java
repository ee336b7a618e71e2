/*
 * Presenter contract for fetching the list of VIP levels.
 */
package com.norletor.haowujiayi.presenter.vip;

import com.norletor.haowujiayi.presenter.Presenter;

public interface VipLevelPresenter extends Presenter {

    void loadVipLevels();

}

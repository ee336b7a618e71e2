/*
 * Presenter calls for the withdrawal screen: ad text, account lookup and withdrawal submission.
 */
package com.norletor.haowujiayi.presenter.applydraw;

import com.norletor.haowujiayi.presenter.Presenter;

public interface ApplyDrawContract  extends Presenter {

    void loadAdCode();

    void loadWithdrawAccount();  // 获得提现账号信息
    void checkShopStatus(); // 提交提现申请
}

/*
 * Contract for saving and loading the bank account used for withdrawals.
 */
package com.norletor.haowujiayi.presenter.withdraw;

import com.norletor.haowujiayi.presenter.Presenter;

public interface WithdrawContract  extends Presenter {

    void submitWithdraw();  // 保存提现账号信息
    void loadAccount(); // 获取账号信息
}

/*
 * Declares the action that submits edited shop information.
 */
package com.norletor.haowujiayi.presenter.shop2;

import com.norletor.haowujiayi.presenter.Presenter;

public interface ShopUpdatePresenter extends Presenter{

    /**
     * 提交店铺信息
     */
    void submitUpdate();
}

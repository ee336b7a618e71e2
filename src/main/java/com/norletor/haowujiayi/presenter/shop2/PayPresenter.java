/*
 * Declares the action that submits a payment request to obtain pay parameters.
 */
package com.norletor.haowujiayi.presenter.shop2;

import com.norletor.haowujiayi.presenter.Presenter;

public interface PayPresenter extends Presenter{

    /**
     * 提交支付请求，获取支付参数
     */
    void submitPayment();

}

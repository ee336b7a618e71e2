/*
 * Registration page contract: exposes the entered code and passwords, shows countdowns, toasts and
 * errors, and receives registration success.
 */
package com.norletor.haowujiayi.view.login;

import com.norletor.haowujiayi.app.PageView;

public interface RegisterView extends PageView {
    String exitApp();

    /**
     * 获取短信验证码
     */
    String getSmsCode();

    String getConfirmPassword();

    /**
     * 显示倒计时
     */
    void showCountdown(int second);

    String getPassword();

    void showToast(String message);

    void showError(String msg);

    void onRegisterSuccess();

}

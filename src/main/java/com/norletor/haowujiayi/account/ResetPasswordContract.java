/*
 * Presenter contract adding an SMS-code request and a password-reset action to the Presenter
 * lifecycle.
 */
package com.norletor.haowujiayi.account;

import com.norletor.haowujiayi.presenter.Presenter;

public interface ResetPasswordContract extends Presenter {

  /**
   * 发送短信验证码
   */
  void sendSmsCode();

  /**
   * 重置密码
   */
  void resetPassword();
}

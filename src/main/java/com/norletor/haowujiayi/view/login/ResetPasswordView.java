/*
 * Password-reset page contract: the presenter reads the mobile, SMS code and both passwords from
 * it, can write the code and new password back, starts the resend countdown and reports success.
 */
package com.norletor.haowujiayi.view.login;

import com.norletor.haowujiayi.app.PageView;

public interface ResetPasswordView extends PageView {
  /**
   * 获取手机号
   */
  String getMobile();

  /**
   * 显示验证码倒计时
   *  @param seconds 倒计时时长
   */
  void startCountdown(int seconds);

  /**
   * 获取用户输入的短信验证码
   */
  String getSmsCode();

  void setSmsCode(String smsCode);

  /**
   * 获取新密码
   */
  String getNewPassword();

  /**
   * 设置新密码
   */
  void setNewPassword(String newPassword);

  /**
   * 获取确认密码
   */
  String getConfirmPassword();

  /**
   * 重置成功
   */
  void onResetSuccess();
}

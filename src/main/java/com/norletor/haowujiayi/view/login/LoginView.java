/*
 * Login page contract: supplies the entered username and password, and receives the login outcome,
 * success with a user ID or failure.
 */
package com.norletor.haowujiayi.view.login;

import com.norletor.haowujiayi.app.PageView;

public interface LoginView extends PageView {
  /**
   * 获取用户名
   */
  String getUsername();

  /**
   * 获取密码
   */
  String getPassword();

  /**
   * 登录失败
   */
  void onLoginSuccess(String userId);


  void onLoginFailed();
}

/*
 * Presenter contract that adds a single login action to the Presenter lifecycle.
 */
package com.norletor.haowujiayi.account;

import com.norletor.haowujiayi.presenter.Presenter;

public interface LoginContract extends Presenter {
  /**
   * 登录
   */
  void login();
}

package com.norletor.haowujiayi.account;

import com.norletor.haowujiayi.presenter.Presenter;

public interface RegisterContract extends Presenter {

  /**
   * 发送短信验证码
   */
  void sendSmsCode();

  /**
   * 注册
   */
  void register();
}

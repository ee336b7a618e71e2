/*
 * Lists the calls a page offers to shared code: loading dialog control, its host activity, logout
 * and network-error handling.
 */
package com.norletor.haowujiayi.app;

import android.app.Activity;

public interface PageView {
  /**
   * 显示加载等待框
   */
  void showLoading(String msg);

  /**
   * 获取当前Activity
   */
  Activity getActivity2();

  /**
   * 隐藏加载等待框
   */
  void hideLoading();

  void logout();

  /**
   * 网络异常
   */
  void onNetError();


}

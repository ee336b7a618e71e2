/*
 * Fragment version of the page base: ButterKnife binds to the view passed to initView and unbinds
 * in onDestroyView, and MobclickAgent gets page start and end on resume and pause through the host
 * activity. PageView calls drive a loading dialog owned by the fragment. Logout clears the account
 * and opens login, but unlike the activity base it does not finish other activities.
 */
package com.norletor.haowujiayi.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.norletor.haowujiayi.core.util.Logger;
import com.norletor.haowujiayi.core.widget.dialog.LoadingDialog;
import com.norletor.haowujiayi.helper.Navigator;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseFragment extends com.norletor.haowujiayi.core.base.BaseFragment implements PageView {

  LoadingDialog loadingDialog;
  private Unbinder unbinder;

  @Override
  protected void initView(View v) {
    unbinder = ButterKnife.bind(this, v);
  }

  @Override
  public void showLoading(String msg) {
    // Only a null field opens a new dialog, and the field becomes null again only in hideLoading,
    // so a second call before that is ignored.
    if (loadingDialog == null) {
      loadingDialog = new LoadingDialog(activity);
      loadingDialog.showLoading(msg, true);
    }
  }

  @Override
  public Activity getActivity2() {
    return activity;
  }

  @Override
  public void hideLoading() {
    if (loadingDialog != null) {
      loadingDialog.dismissLoading();
      loadingDialog = null;
    }
  }

  @Override
  public void logout() {
    HWJYApp.getInstance().logout();
    Navigator.openLogin((Context) activity);
  }

  @Override
  public void onNetError() {
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    Logger.debug(getClass().getName());
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The catch also covers a null unbinder when initView never ran.
    try {
      unbinder.unbind();
    } catch (Exception ex) {
      Logger.debug(ex.getMessage());
    }
  }

  @Override
  public void onDetach() {
    super.onDetach();
  }

  @Override
  public void onPause() {
    super.onPause();
    MobclickAgent.onPageEnd(getClass().getName());
    MobclickAgent.onPause(activity);
  }

  @Override
  public void onResume() {
    super.onResume();
    MobclickAgent.onPageStart(getClass().getName());
    MobclickAgent.onResume(activity);
  }

}

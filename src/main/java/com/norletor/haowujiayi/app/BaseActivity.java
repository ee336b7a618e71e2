/*
 * Gives each activity shared page behaviour: a CalligraphyContextWrapper base context, ButterKnife
 * binding in initData that is released in onDestroy, and MobclickAgent page start and end on
 * resume and pause. Through PageView it shows and hides a loading dialog, toasts on a network
 * error, and logs out by clearing the account, finishing every activity in ActivityStack and
 * opening login.
 */
package com.norletor.haowujiayi.app;

import android.app.Activity;
import android.content.Context;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.norletor.haowujiayi.core.util.ActivityStack;
import com.norletor.haowujiayi.core.widget.ToastUtils;
import com.norletor.haowujiayi.core.widget.dialog.LoadingDialog;
import com.norletor.haowujiayi.helper.Navigator;
import com.norletor.haowujiayi.seller.R;
import com.umeng.analytics.MobclickAgent;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public abstract class BaseActivity extends com.norletor.haowujiayi.core.base.BaseActivity implements PageView{

  protected Unbinder unbinder;
  LoadingDialog loadingDialog;

  @Override
  public void showLoading(String msg) {
    // A dialog is created only when none exists or the last one stopped showing, so repeat calls
    // while one is visible keep the first message.
    if (loadingDialog == null || !loadingDialog.isShowing()) {
      loadingDialog = new LoadingDialog(activity);
      loadingDialog.showLoading(msg, true);
    }
  }

  @Override
  protected void attachBaseContext(Context newBase) {
    super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
  }

  @Override
  protected void initData() {
    unbinder = ButterKnife.bind(this);
  }

  @Override
  public Activity getActivity2() {
    return activity;
  }

  @Override
  public void hideLoading() {
    if (loadingDialog != null) {
      loadingDialog.dismissLoading();
    }
    loadingDialog = null;
  }

  @Override
  public void logout() {
    HWJYApp.getInstance().logout();
    ActivityStack.finishAllActivities();
    Navigator.openLogin((Context) activity);
  }

  @Override
  public void onNetError() {
    ToastUtils.show(R.string.net_error);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // unbinder stays null if initData never ran, hence the check.
    if (unbinder != null) unbinder.unbind();
  }

  @Override
  protected void onPause() {
    super.onPause();
    MobclickAgent.onPageEnd(getClass().getName());
    MobclickAgent.onPause(this);
  }

  @Override
  protected void onResume() {
    super.onResume();
    MobclickAgent.onPageStart(getClass().getName());
    MobclickAgent.onResume(this);
  }
}

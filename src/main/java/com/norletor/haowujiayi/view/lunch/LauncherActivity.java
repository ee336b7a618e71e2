/*
 * Entry screen that decides where the app goes on start. loadData sends a first run to the guide.
 * Otherwise exitApp opens login when the stored account is empty. If it is not empty, exitApp
 * feeds the stored username and password to a LoginPresenter through an inline LoginView and picks
 * the next screen from its callbacks. Each of those outcome paths finishes this activity, and the
 * back key is swallowed meanwhile.
 */
package com.norletor.haowujiayi.view.lunch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import com.norletor.haowujiayi.app.BaseActivity;
import com.norletor.haowujiayi.app.HWJYApp;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.data.local.AppStorage;
import com.norletor.haowujiayi.entities.local.AccountEntity;
import com.norletor.haowujiayi.helper.Navigator;
import com.norletor.haowujiayi.account.LoginPresenter;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.login.LoginView;

public class LauncherActivity extends BaseActivity {

  private LoginPresenter loginPresenter;

  private void exitApp() {
    if (StringUtils.isEmpty(HWJYApp.getInstance().getAccount())) {
      Navigator.openLogin((Context) activity);
      finish();
    } else {
      AccountEntity account = HWJYApp.getInstance().getAccount();
      // The inline view answers the presenter with the saved credentials; its loading callbacks
      // are left empty.
      loginPresenter = new LoginPresenter(new LoginView() {
        @Override
        public String getUsername() {
          return account.getUsername();
        }

        @Override
        public void showLoading(String msg) {

        }

        @Override
        public String getPassword() {
          return account.getPassword();
        }

        @Override
        public void onLoginSuccess(String userId) {
          // The saved account is dropped, or the login screen would forward to the main screen.
          HWJYApp.getInstance().logout();
          Navigator.openLogin((Context) activity);
          finish();
        }


        @Override
        public void onLoginFailed() {
          HWJYApp.getInstance().ensurePushOn();
          Navigator.openMain((Context) activity);
          finish();
        }

        @Override
        public Activity getActivity2() {
          return activity;
        }

        @Override
        public void hideLoading() {

        }

        // A logout or a network error from the presenter both fall back to the login screen.
        @Override
        public void logout() {
          Navigator.openLogin((Context) activity);
          finish();
        }

        @Override
        public void onNetError() {
          Navigator.openLogin((Context) activity);
          finish();

        }
      });
      // The result arrives later through the outcome callbacks above, each of which finishes this
      // activity.
      loginPresenter.login();
    }
  }

  @Override
  protected Object createContentView() {
    hideLoading2();
    setStatusBarWhite();
    return R.layout.activity_start;
  }

  @Override
  protected void initView() {

  }


  @Override
  public void onNetError() {
    super.onNetError();
  }

  @Override
  protected void onDestroy() {
    // The presenter exists only on the stored-account path, hence the null check.
    if (loginPresenter != null) {
      loginPresenter.detach();
    }
    super.onDestroy();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Returns true only for the back key, consuming it; any other key returns false without
    // calling super.
    return keyCode == KeyEvent.KEYCODE_BACK;
  }

  @Override
  protected void bindEvents() {

  }

  @Override
  protected void loadData() {
    AppStorage appStorage = new AppStorage(activity);
    // A first launch goes to the guide and finishes here; the guide's last page opens login later.
    if (appStorage.isFirstIn()) {
      startActivity(new Intent(activity, GuideActivity.class));
      finish();
    } else {
      exitApp();
    }
  }
}

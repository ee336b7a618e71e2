/*
 * Login screen that also decides at startup whether to skip itself. loadData creates the
 * LoginPresenter, which reads the credentials through getUsername and getPassword. If an account
 * is already stored, loadData hides the form and opens the main screen. The presenter reports back
 * through onLoginSuccess and onLoginFailed. The back key goes through a two-press exit check, and
 * onActivityResult fills the phone field after registration.
 */
package com.norletor.haowujiayi.view.login;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norletor.haowujiayi.app.BaseActivity;
import com.norletor.haowujiayi.app.HWJYApp;
import com.norletor.haowujiayi.core.util.ActivityStack;
import com.norletor.haowujiayi.core.util.KeyboardUtils;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.core.widget.ToastUtils;
import com.norletor.haowujiayi.helper.Navigator;
import com.norletor.haowujiayi.account.LoginPresenter;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.earn.withdraw.EditTextLimiter;

public class LoginActivity extends BaseActivity implements LoginView {

     @BindView(R.id.et_mobile)
     EditText etMobile;
     @BindView(R.id.et_pwd)
     EditText etPwd;
     @BindView(R.id.btn_login)
     Button btnLogin;
     @BindView(R.id.tv_findpwd)
     TextView tvFindpwd;
     @BindView(R.id.tv_register)
     TextView tvRegister;
     @BindView(R.id.rl_login)
     RelativeLayout rlLogin;

     /**
      * Starts at 0, so the first back press is always more than 2000 ms after it and shows the
      * warning toast.
      */
     private long lastBackPressTime;

     private LoginPresenter presenter;

     public static Intent newIntent(Context context) {
          return new Intent(context, LoginActivity.class);
     }

     @Override
     protected Object createContentView() {
          // Called before the layout id is returned, so the loading and status-bar setup apply
          // before the content is shown.
          hideLoading2();
          setStatusBarWhite();
          return R.layout.login_activity;
     }

     @Override
     protected void initView() {
          // Limits the phone input to 13 characters and applies the phone-number limit type.
          new EditTextLimiter(etMobile, 13).setLimitType(EditTextLimiter.LimitType.mobilePhoneNumberType);
     }

     @Override
     protected void bindEvents() {

     }

     @Override
     protected void loadData() {
          presenter = new LoginPresenter(this);
          // An empty saved account shows the form. Otherwise the form is hidden and the main
          // screen opens straight away.
          if (StringUtils.isEmpty(HWJYApp.getInstance().getAccount())) {
               rlLogin.setVisibility(View.VISIBLE);
          } else {
               rlLogin.setVisibility(View.INVISIBLE);
               Navigator.openMain(activity);
          }
     }

     @Override
     public String getUsername() {
          return etMobile.getEditableText().toString();
     }

     @Override
     public String getPassword() {
          return etPwd.getEditableText().toString();
     }

     @Override
     public void onLoginSuccess(String message) {
          ToastUtils.show(message);
     }

     @Override
     public void onLoginFailed() {
          // This callback re-enables push, closes the login screen and then opens the main screen.
          HWJYApp.getInstance().ensurePushOn();
          finish();
          Navigator.openMain(activity);
     }

     @Override
     public void onActivityResult(int requestCode, int resultCode, Intent data) {
          super.onActivityResult(requestCode, resultCode, data);
          // 10011 must match the request code the caller uses, and the "mobile" extra is the one
          // RegisterActivity returns.
          if (requestCode == 10011 && resultCode == RESULT_OK) {
               // RESULT_OK from registration always carries an intent with the "mobile" extra, so
               // data is non-null here. Focus then moves to the password field.
               etMobile.setText(data.getStringExtra("mobile"));
               etPwd.requestFocus();
               etPwd.setFocusable(true);
               etPwd.setFocusableInTouchMode(true);
          }
     }

     @Override
     protected void onDestroy() {
          // The presenter may still be null if the activity is destroyed before loadData runs.
          if (null != presenter) {
               presenter.detach();
          }
          super.onDestroy();
     }


     @Override
     public boolean onKeyDown(int keyCode, KeyEvent event) {
          // Only the first back-key event is handled, so holding the key down does not trigger the
          // exit logic twice through auto-repeat.
          if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
               exitApp();
               return true;
          } else {
               return super.onKeyDown(keyCode, event);
          }
     }

     public final void exitApp() {
          // Two presses within 2000 ms exit. For example, presses at t=5000 and t=6200 differ by
          // 1200, so the second press takes the else branch; a third press at t=9000 is 2800 after
          // the second, so the toast shows again.
          if (System.currentTimeMillis() - lastBackPressTime > 2000L) {
               ToastUtils.show("再按一次退出乐享商城商家版");
               lastBackPressTime = System.currentTimeMillis();
          } else {
               finish();
               // Besides finishing this activity, it closes every activity kept in the app's
               // activity stack.
               ActivityStack.finishStackActivities();
          }
     }


     @OnClick({R.id.btn_login, R.id.tv_findpwd, R.id.tv_register})
     public void onViewClicked(View view) {
          switch (view.getId()) {

               case R.id.btn_login:
                    KeyboardUtils.hideKeyboard(getCurrentFocus());
                    presenter.login();
                    break;
               case R.id.tv_findpwd:
                    Navigator.openFindPwd(activity);
                    break;
               case R.id.tv_register:
                    Navigator.openRegister(activity);
                    break;
          }
     }
}

/*
 * Registration screen that collects a phone number, an SMS code, a password and the contents of an
 * extra code field. A RegisterPresenter, created in loadData, reads the inputs through the
 * view-interface getters and drives the get-code label through startCountdown and setSmsCode. On
 * success the screen returns the phone number to its caller as a result and finishes. The no-code
 * link opens a dialog.
 */
package com.norletor.haowujiayi.view.login;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norletor.haowujiayi.app.BaseActivity;
import com.norletor.haowujiayi.core.util.KeyboardUtils;
import com.norletor.haowujiayi.core.widget.ToastUtils;
import com.norletor.haowujiayi.account.RegisterContract;
import com.norletor.haowujiayi.account.RegisterPresenter;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.earn.withdraw.EditTextLimiter;

public class RegisterActivity extends BaseActivity implements ResetPasswordView {


     @BindView(R.id.iv_back)
     ImageView ivBack;
     @BindView(R.id.et_mobile)
     EditText etMobile;
     @BindView(R.id.et_smscode)
     EditText etSmscode;
     @BindView(R.id.tv_get_code)
     TextView tvGetCode;
     @BindView(R.id.et_pwd)
     EditText etPwd;
     @BindView(R.id.et_code)
     EditText etCode;
     @BindView(R.id.btn_register)
     Button btnRegister;
     @BindView(R.id.tv_no_code)
     TextView tvNoCode;
     /**
      * Null until loadData; onViewClicked assumes it has been created.
      */
     private RegisterContract presenter;

     public static Intent newIntent(Context context) {
          return new Intent(context, RegisterActivity.class);
     }

     @Override
     protected Object createContentView() {
          hideLoading2();
          setStatusBarWhite();
          return R.layout.register_activity;
     }

     @Override
     protected void initView() {
          // Uses the same 13-character phone-number limit as the login screen.
          new EditTextLimiter(etMobile, 13).setLimitType(EditTextLimiter.LimitType.mobilePhoneNumberType);
     }


     @Override
     protected void loadData() {
          presenter = new RegisterPresenter(this);
     }

     @Override
     protected void bindEvents() {
          // The back icon goes through finish(), so the presenter is detached here too.
          ivBack.setOnClickListener(view -> finish());
     }

     @Override
     public void finish() {
          // The null check covers finish() running before loadData has created the presenter.
          if (null != presenter) {
               presenter.detach();
          }
          super.finish();
     }


     @Override
     public String getMobile() {
          // Used both by the presenter and by onResetSuccess to return the registered number.
          return etMobile.getEditableText().toString();
     }

     /**
      * 0 = clickable with default text, 1 = sending, 2 = counting down with text from
      * setSmsCode; other values are ignored.
      */
     @Override
     public void startCountdown(int status) {
          switch (status) {
               case 0:
                    tvGetCode.setClickable(true);
                    tvGetCode.setText(getResources().getString(R.string.get_phone_code));
                    break;
               case 1:
                    tvGetCode.setClickable(false);
                    tvGetCode.setText(getResources().getString(R.string.getting_phoneCode));
                    break;
               case 2:
                    tvGetCode.setClickable(false);
                    break;
          }
     }

     @Override
     public String getSmsCode() {
          return etSmscode.getEditableText().toString();
     }

     @Override
     public void setSmsCode(String text) {
          // Writes the given text onto the get-code label; in state 2 this is the countdown text.
          tvGetCode.setText(text);
     }

     @Override
     public String getNewPassword() {
          return etPwd.getEditableText().toString();
     }

     @Override
     public void setNewPassword(String error) {
          // Shows the given message as a toast and does not change the password field.
          ToastUtils.show(error);
     }

     @Override
     public String getConfirmPassword() {
          // Returns the text of etCode, not a second password field.
          return etCode.getEditableText().toString();
     }

     @Override
     public void onResetSuccess() {
          ToastUtils.show("注册成功!");
          Intent intent = new Intent();
          // The key "mobile" and RESULT_OK must match LoginActivity.onActivityResult, which fills
          // in the phone field.
          intent.putExtra("mobile", getMobile());
          // The result is set before finish(); a result set after finishing would not reach the
          // caller.
          setResult(RESULT_OK, intent);
          finish();
     }

     @OnClick({R.id.tv_get_code, R.id.btn_register, R.id.tv_no_code})
     public void onViewClicked(View view) {
          switch (view.getId()) {
               case R.id.tv_get_code:
                    presenter.sendSmsCode();
                    break;
               case R.id.btn_register:
                    KeyboardUtils.hideKeyboard(view);
                    presenter.register();
                    break;
               case R.id.tv_no_code:
                    // A new dialog is built on each tap.
                    QrCodeDialog qrCodeDialog = new QrCodeDialog(activity);
                    qrCodeDialog.show();
                    break;
          }
     }
}

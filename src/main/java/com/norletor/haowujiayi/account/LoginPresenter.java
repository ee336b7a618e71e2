/*
 * Validates the phone number and password typed into a LoginView, then asks a LoginRepository to
 * log in. On success it stores an AccountEntity holding the phone, password and returned token on
 * the HWJYApp singleton. The checks run in order and stop at the first failure with a toast, so no
 * request is sent for input that fails a check. The subscription handed back through onFailure is
 * kept in a CompositeDisposable that detach() clears, so the owner should call detach() when the
 * screen goes away.
 */
package com.norletor.haowujiayi.account;

import com.norletor.haowujiayi.app.HWJYApp;
import com.norletor.haowujiayi.core.util.Logger;
import com.norletor.haowujiayi.core.util.PriceFormatter;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.core.widget.ToastUtils;
import com.norletor.haowujiayi.entities.local.AccountEntity;
import com.norletor.haowujiayi.login.LoginRepository;
import com.norletor.haowujiayi.login.LoginSource;
import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.login.LoginView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class LoginPresenter implements LoginContract {
  private LoginView view;
  private LoginSource accountRepository;
  /**
   * Holds every login subscription; clear() in detach disposes them but leaves the container
   * usable for a later login.
   */
  private CompositeDisposable disposables = new CompositeDisposable();

  public LoginPresenter(LoginView view) {
    this.view = view;
    accountRepository = new LoginRepository();
  }

  @Override public void detach() {
    disposables.clear();
  }

  @Override public void login() {
    String username = view.getUsername();
    if (StringUtils.isEmpty(username)) {
      ToastUtils.show(view.getActivity2().getString(R.string.login_mobile_hint));
      return;
    }

    // The cleaned value is both validated and sent, so the check and the request see the same
    // string, not the raw username.
    final String phone = PriceFormatter.removeWhitespace(username);
    if (!StringUtils.isValidPhone(phone)) {
      ToastUtils.show("请输入正确的手机号码");
      return;
    }

    // The password is passed on as typed, without the whitespace cleanup applied to the phone.
    final String password = view.getPassword();
    if (!StringUtils.isValidPassword(password)) {
      ToastUtils.show("请输入正确的密码");
      return;
    }

    accountRepository.login(phone, password, new ResultCallback<String>() {
      @Override public void onStart() {

      }

      @Override public void onError(int code, String msg) {
        Logger.d(code + ":" + msg);
        view.onLoginSuccess(msg);
        view.hideLoading();
      }

      @Override public void onUnauthorized() {

      }

      @Override public void onFailure(Disposable d) {
        view.showLoading("请稍候");
        disposables.add(d);
      }

      @Override public void onFinish() {

      }

      @Override public void onSuccess(String data) {
        AccountEntity account = new AccountEntity();
        account.setUsername(phone);
        account.setPassword(password);
        // The string delivered to onSuccess is kept as the account token.
        account.setToken(data);
        HWJYApp.getInstance().setAccount(account);
        view.onLoginFailed();
      }
    });
  }
}

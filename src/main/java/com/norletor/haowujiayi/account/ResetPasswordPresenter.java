/*
 * Drives a password-reset form on a RegisterView. sendSmsCode requests an SMS code for the mobile
 * number, and resetPassword checks the number, the code and two password entries before calling
 * LoginRepository.resetPassword. Both methods read the mobile number from view.exitApp() and check
 * it with PhoneUtils.isValid, without any whitespace removal. A 60-second CountDownTimer starts
 * when the SMS request hands over its Disposable and reports the seconds left through
 * view.showError, while button state goes to view.showCountdown as 0, 1 or 2. detach() cancels the
 * timer and disposes the tracked requests.
 */
package com.norletor.haowujiayi.account;

import android.content.res.Resources;
import android.os.CountDownTimer;

import com.norletor.haowujiayi.core.util.ResourceUtils;
import com.norletor.haowujiayi.core.util.PhoneUtils;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.core.widget.ToastUtils;
import com.norletor.haowujiayi.location.LocationRepository;
import com.norletor.haowujiayi.location.LocationRepositoryImpl;
import com.norletor.haowujiayi.login.LoginRepository;
import com.norletor.haowujiayi.login.LoginSource;
import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.login.RegisterView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 重置密码
 */
public class ResetPasswordPresenter implements ResetPasswordContract {

  private RegisterView view;
  private LoginSource accountRepository;
  private LocationRepository smsRepository;
  private CompositeDisposable disposables = new CompositeDisposable();
  private Resources resources;

  public ResetPasswordPresenter(RegisterView view) {
    this.view = view;
    accountRepository = new LoginRepository();
    smsRepository = new LocationRepositoryImpl();
    resources = view.getActivity2().getResources();
  }

  @Override public void detach() {
    countDownTimer.cancel();
    disposables.clear();
  }

  private CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
    @Override public void onTick(long millisUntilFinished) {
      // Seconds left by integer division, so 42300 ms gives 42.
      view.showError(String.valueOf(millisUntilFinished / 1000));
    }

    @Override public void onFinish() {
      view.showCountdown(0);
    }
  };

  @Override public void sendSmsCode() {
    String mobile = view.exitApp();
    if (!PhoneUtils.isValid(mobile)) {
      ToastUtils.show(resources.getString(R.string.register_phone_error_notice));
      return;
    }

    // The second argument is 1 here, against 0 in RegisterPresenter.
    smsRepository.sendSmsCode(mobile, 1, new ResultCallback<String>() {
      @Override public void onStart() {
        ToastUtils.show(ResourceUtils.getString(view.getActivity2(), R.string.net_error));
        view.showCountdown(0);
      }

      @Override public void onError(int code, String msg) {
        ToastUtils.show(msg);
        // Cancelling drops the remaining ticks, so the seconds stop updating along with the reset
        // to state 0.
        countDownTimer.cancel();
        view.showCountdown(0);
      }

      @Override public void onUnauthorized() {

      }

      // Registers the Disposable for detach(), puts the view in state 1 and starts the 60 s
      // countdown.
      @Override public void onFailure(Disposable d) {
        disposables.add(d);
        view.showCountdown(1);
        countDownTimer.start();
      }

      @Override public void onFinish() {

      }

      @Override public void onSuccess(String data) {
        ToastUtils.show(resources.getString(R.string.phoneCode_complete));
        view.showCountdown(2);
      }
    });
  }

  @Override public void resetPassword() {
    String mobile = view.exitApp();
    if (!PhoneUtils.isValid(mobile)) {
      ToastUtils.show(resources.getString(R.string.register_phone_error_notice));
      return;
    }

    String smsCode = view.getSmsCode();
    if (StringUtils.isEmpty(smsCode)) {
      ToastUtils.show(resources.getString(R.string.register_smscode_error_notice));
      return;
    }

    // The new password is read from getConfirmPassword and the repeat from getPassword; only the
    // first must pass isValidPassword.
    String newPassword = view.getConfirmPassword();
    if (!StringUtils.isValidPassword(newPassword)) {
      ToastUtils.show(resources.getString(R.string.register_pwd_error_notice));
      return;
    }

    // The repeat is checked for emptiness before equals is called on it, and both failures show
    // the same toast. equals is exact, so "abc123" against "Abc123" is rejected.
    String confirmPassword = view.getPassword();
    if (StringUtils.isEmpty(confirmPassword)) {
      ToastUtils.show("两次密码不相同");
      return;
    } else if (!confirmPassword.equals(newPassword)) {
      ToastUtils.show("两次密码不相同");
      return;
    }

    // Arguments go as mobile, code, password, unlike register's password-before-code order.
    accountRepository.resetPassword(mobile, smsCode, newPassword, new ResultCallback<String>() {
      @Override public void onStart() {
        ToastUtils.show(ResourceUtils.getString(view.getActivity2(), R.string.net_error));
      }

      @Override public void onError(int code, String msg) {
        view.showToast(msg);
      }

      @Override public void onUnauthorized() {

      }

      @Override public void onFailure(Disposable d) {
        disposables.add(d);
        view.showLoading("请稍候");
      }

      // Hides the loading indicator shown when onFailure delivered the Disposable.
      @Override public void onFinish() {
        view.hideLoading();
      }

      @Override public void onSuccess(String data) {
        view.onRegisterSuccess();
      }
    });
  }
}

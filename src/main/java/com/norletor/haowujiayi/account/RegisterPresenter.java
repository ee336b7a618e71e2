/*
 * Drives a sign-up form on a ResetPasswordView. sendSmsCode validates the mobile number and
 * requests an SMS code, and register validates the mobile number, code, password and invite code
 * before calling LoginRepository.register. A shared 60-second CountDownTimer starts when the SMS
 * request hands over its Disposable, and it writes the remaining seconds back to the view once per
 * second. The SMS button state is set through startCountdown with the values 0, 1 and 2. detach()
 * cancels the timer and disposes the collected subscriptions, and it should be called when the
 * view is torn down.
 */
package com.norletor.haowujiayi.account;

import android.content.res.Resources;
import android.os.CountDownTimer;

import com.norletor.haowujiayi.core.util.PhoneUtils;
import com.norletor.haowujiayi.core.util.PriceFormatter;
import com.norletor.haowujiayi.core.util.ResourceUtils;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.core.widget.ToastUtils;
import com.norletor.haowujiayi.location.LocationRepository;
import com.norletor.haowujiayi.location.LocationRepositoryImpl;
import com.norletor.haowujiayi.login.LoginRepository;
import com.norletor.haowujiayi.login.LoginSource;
import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.login.ResetPasswordView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class RegisterPresenter implements RegisterContract {

  private ResetPasswordView view;
  private LoginSource accountRepository;
  private LocationRepository smsRepository;
  private CompositeDisposable disposables = new CompositeDisposable();
  /**
   * Resolved once from the view's activity in the constructor and used for the resource-based
   * toast texts.
   */
  private Resources resources;

  public RegisterPresenter(ResetPasswordView view) {
    this.view = view;
    accountRepository = new LoginRepository();
    smsRepository = new LocationRepositoryImpl();
    resources = view.getActivity2().getResources();
  }

  @Override public void detach() {
    // Cancelling stops onTick and onFinish from reaching the view after it is detached.
    countDownTimer.cancel();
    disposables.clear();
  }

  /**
   * Runs for 60000 ms in 1000 ms steps; as a field initializer it already exists when the
   * constructor body runs.
   */
  private CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
    @Override public void onTick(long millisUntilFinished) {
      // Integer division truncates, so 59500 ms left shows as 59.
      view.setSmsCode(String.valueOf(millisUntilFinished / 1000));
    }

    @Override public void onFinish() {
      view.startCountdown(0);
    }
  };

  @Override public void sendSmsCode() {
    String m = view.getMobile();
    if (StringUtils.isEmpty(m)) {
      ToastUtils.show(resources.getString(R.string.login_mobile_hint));
      return;
    }

    // Whitespace is stripped before PhoneUtils.isValid, and the stripped number is what the
    // request sends.
    String mobile = PriceFormatter.removeWhitespace(m);
    if (!PhoneUtils.isValid(mobile)) {
      ToastUtils.show(resources.getString(R.string.register_phone_error_notice));
      return;
    }

    // The second argument is 0 here, whereas ResetPasswordPresenter sends 1 for the same call.
    smsRepository.sendSmsCode(mobile, 0, new ResultCallback<String>() {
      @Override public void onStart() {
        ToastUtils.show(ResourceUtils.getString(view.getActivity2(), R.string.net_error));
        view.startCountdown(0);
      }

      @Override public void onError(int code, String msg) {
        ToastUtils.show(msg);
        // Stops a running countdown so the seconds stop updating when the view goes back to state
        // 0.
        countDownTimer.cancel();
        view.startCountdown(0);
      }

      @Override public void onUnauthorized() {

      }

      // The Disposable is registered so detach() can dispose the request; the timer starts here
      // and the view moves to state 1.
      @Override public void onFailure(Disposable d) {
        disposables.add(d);
        view.startCountdown(1);
        countDownTimer.start();
      }

      @Override public void onFinish() {

      }

      @Override public void onSuccess(String data) {
        ToastUtils.show(resources.getString(R.string.phoneCode_complete));
        view.startCountdown(2);
      }
    });
  }

  /**
   * Checks run in a fixed order, and each failure shows its own resource toast and returns, so
   * only input that passes every check reaches the repository.
   */
  @Override public void register() {
    String m = view.getMobile();
    if (StringUtils.isEmpty(m)) {
      ToastUtils.show(resources.getString(R.string.login_mobile_hint));
      return;
    }

    String mobile = PriceFormatter.removeWhitespace(m);
    if (!PhoneUtils.isValid(mobile)) {
      ToastUtils.show(resources.getString(R.string.register_phone_error_notice));
      return;
    }

    String smsCode = view.getSmsCode();
    if (StringUtils.isEmpty(smsCode)) {
      ToastUtils.show(resources.getString(R.string.register_smscode_error_notice));
      return;
    }

    String newPassword = view.getNewPassword();
    if (!StringUtils.isValidPassword(newPassword)) {
      ToastUtils.show(resources.getString(R.string.register_pwd_error_notice));
      return;
    }

    // The invite code, read through getConfirmPassword; only checked for being non-empty.
    String confirmPassword = view.getConfirmPassword();
    if (StringUtils.isEmpty(confirmPassword)) {
      ToastUtils.show(resources.getString(R.string.register_invite));
      return;
    }

    // The argument order is mobile, password, SMS code, invite code; resetPassword takes the code
    // before the password, so the two calls are not interchangeable.
    accountRepository.register(mobile, newPassword, smsCode, confirmPassword,
        new ResultCallback<String>() {
          @Override public void onStart() {
            ToastUtils.show(ResourceUtils.getString(view.getActivity2(), R.string.net_error));
          }

          @Override public void onError(int code, String msg) {
            view.setNewPassword(msg);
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
            view.onResetSuccess();
          }
        });
  }
}

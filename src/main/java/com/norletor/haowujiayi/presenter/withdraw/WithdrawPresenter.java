/*
 * Validates and saves the withdrawal bank account, and loads the saved one, for
 * WithdrawAccountView through WithdrawRepository. submitWithdraw reads each field from the view,
 * stops at the first failed check with a toast, builds a WithdrawAccountBody and saves it. Both
 * requests show loading when their Disposable is registered and hide it in onFinish, and detach
 * disposes the shared CompositeDisposable to cancel pending requests.
 */
package com.norletor.haowujiayi.presenter.withdraw;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.core.widget.ToastUtils;
import com.norletor.haowujiayi.earnings.WithdrawRepository;
import com.norletor.haowujiayi.entities.request.WithdrawAccountBody;
import com.norletor.haowujiayi.entities.response.WithdrawAccountEntity;
import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.view.earn.withdraw.WithdrawAccountView;

public class WithdrawPresenter implements WithdrawContract {

    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private WithdrawAccountView view;
    private WithdrawRepository repository;

    public WithdrawPresenter(WithdrawAccountView view) {
        this.view = view;
        repository = new WithdrawRepository();
    }

    @Override public void detach() {
        compositeDisposable.dispose();
    }

    /**
     * Checks run in a fixed order, so only the first problem is reported: name, ID number, card
     * number, phone, bank, branch.
     */
    @Override public void submitWithdraw() {
        String accountName = view.getAccountName();
        if (StringUtils.isEmpty(accountName)) {
            ToastUtils.show("请输入开户人姓名");
            return;
        }
        String idNumber = view.getIdNumber();
        if (StringUtils.isEmpty(idNumber)) {
            ToastUtils.show("请输入身份证号码");
            return;
        }
        // Spaces are stripped before the format check, and the stripped value is what gets sent,
        // so a number typed with grouping spaces is checked and saved without them.
        idNumber=idNumber.replace(" ","");
        if (!StringUtils.isIdCard(idNumber)) {
            ToastUtils.show("请输入18位身份证号码");
            return;
        }
        // The card number is only checked for emptiness and is sent as typed, spaces included.
        String cardNumber = view.getCardNumber();
        if (StringUtils.isEmpty(cardNumber)) {
            ToastUtils.show("请输入银行卡号");
            return;
        }
        String phone = view.getPhone();
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.show("请输入开户行预留的手机号码");
            return;
        }
        // Like the ID number, the phone is sent in its space-free form once isPhone accepts it.
        phone=phone.replace(" ","");
        if (!StringUtils.isPhone(phone)) {
            ToastUtils.show("手机号码格式错误");
            return;
        }
        if (StringUtils.isEmpty(view.getBank())) {
            ToastUtils.show("请输入开户行名称");
            return;
        }
        if (StringUtils.isEmpty(view.getBranch())) {
            ToastUtils.show("请输入开户行支行");
            return;
        }
        WithdrawAccountBody body = new WithdrawAccountBody();

        // setIdx is called only for a non-empty idx, so an empty idx from the view is never copied
        // into the body.
        String idx = view.getIdx();
        if (!StringUtils.isEmpty(idx)) {
            body.setIdx(idx);
        }
        body.setCardholderName(accountName);
        body.setIdNumber(idNumber);
        body.setCardNumber(cardNumber);
        // Bank and branch are read from the view again here rather than reused from the checks
        // above, and they are sent untrimmed.
        body.setBank(view.getBank());
        body.setBranch(view.getBranch());
        body.setPhone(phone);

        repository.saveWithdrawAccount(body, new ResultCallback<String>() {
            @Override public void onStart() {

            }

            @Override public void onFailure(Disposable d) {
                view.showLoading("请稍候");
                WithdrawPresenter.this.compositeDisposable.add(d);
            }

            @Override public void onSuccess(String result) {
                view.onSaveSuccess();
            }

            @Override public void onError(int errorCode, String errorMsg) {
                // The save error's code and message are dropped; the view only learns that saving
                // failed.
                view.onSaveFailed();
            }

            @Override public void onUnauthorized() {
                view.logout();
            }

            @Override public void onFinish() {
                view.hideLoading();
            }
        });
    }

    /**
     * Same callback wiring as ApplyDrawPresenter.loadWithdrawAccount, except the Disposable is
     * registered before loading is shown.
     */
    @Override public void loadAccount() {
        repository.fetchWithdrawAccount(new ResultCallback<WithdrawAccountEntity>() {
            @Override public void onStart() {

            }

            @Override public void onFailure(Disposable d) {
                WithdrawPresenter.this.compositeDisposable.add(d);
                view.showLoading("请稍候");
            }

            @Override public void onSuccess(WithdrawAccountEntity result) {
                view.showAccount(result);
            }

            @Override public void onError(int errorCode, String errorMsg) {
                view.onAccountFetchFailed();
            }

            @Override public void onUnauthorized() {
                view.logout();
            }

            @Override public void onFinish() {
                view.hideLoading();
            }
        });
    }
}

/*
 * Password-recovery screen that collects a phone number, an SMS code and a new password twice. The
 * activity only holds widgets. A ResetPasswordPresenter, created in loadData, reads the inputs
 * through the view-interface getters and reports back through showError, showCountdown, showToast
 * and onRegisterSuccess. The get-code label acts as a state machine driven by showCountdown.
 * finish() detaches the presenter before the activity closes.
 */
package com.norletor.haowujiayi.view.login;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norletor.haowujiayi.app.BaseActivity;
import com.norletor.haowujiayi.core.util.KeyboardUtils;
import com.norletor.haowujiayi.core.widget.ToastUtils;
import com.norletor.haowujiayi.account.ResetPasswordContract;
import com.norletor.haowujiayi.account.ResetPasswordPresenter;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.ToolbarNormal;

public class FindPwdActivity extends BaseActivity implements RegisterView {


    @BindView(R.id.toolbar)
    ToolbarNormal toolbar;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_smscode)
    EditText etSmscode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_pwd_check)
    EditText etPwdCheck;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    /**
     * Null until loadData runs. onViewClicked dereferences it without a check, so clicks are only
     * handled after loadData.
     */
    private ResetPasswordContract presenter;


    public static Intent newIntent(Context context) {
        return new Intent(context, FindPwdActivity.class);
    }

    @Override
    protected Object createContentView() {
        return R.layout.find_pwd_activity;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void bindEvents() {
        toolbar.setTitle("找回密码");
    }

    @Override
    protected void loadData() {
        presenter = new ResetPasswordPresenter(this);
    }

    @Override
    public void showError(String text) {
        // The text goes to the get-code label rather than a toast; the presenter uses it for the
        // countdown text in state 2.
        tvGetCode.setText(text);

    }

    /**
     * 0 = idle and clickable; 1 = request in progress; 2 = counting down, with text coming from
     * showError. Any other value leaves the view unchanged.
     */
    @Override
    public void showCountdown(int status) {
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
                // State 2 only blocks clicks; the visible text comes from separate showError
                // calls.
                tvGetCode.setClickable(false);
                break;
        }
    }

    @Override
    public String exitApp() {
        // Despite the method name, this returns the phone-number input.
        return etMobile.getEditableText().toString();
    }

    @Override
    public String getSmsCode() {
        return etSmscode.getEditableText().toString();
    }


    @Override
    public String getConfirmPassword() {
        return etPwdCheck.getEditableText().toString();
    }

    @Override
    public String getPassword() {
        return etPwd.getEditableText().toString();
    }

    @Override
    public void showToast(String error) {
        ToastUtils.show(error);
    }

    @Override
    public void onRegisterSuccess() {
        ToastUtils.show("密码设置成功");
        // finish() also detaches the presenter.
        finish();
    }

    @Override
    public void finish() {
        // The null check covers finish() being called before loadData has created the presenter.
        if (null != presenter) {
            presenter.detach();
        }
        super.finish();
    }

    @OnClick({R.id.tv_get_code, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                presenter.sendSmsCode();
                break;
            case R.id.btn_commit:
                // Hides the keyboard before the reset request, so the soft keyboard does not cover
                // feedback from the request.
                KeyboardUtils.hideKeyboard(view);
                presenter.resetPassword();
                break;
        }
    }
}

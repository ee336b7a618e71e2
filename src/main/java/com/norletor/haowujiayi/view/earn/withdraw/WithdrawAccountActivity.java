/*
 * Form for the account that withdrawals are paid to: cardholder name, ID number, card number,
 * bank, branch and mobile. An account passed in the intent fills the inputs directly; otherwise
 * loadData asks the presenter to load one, which comes back through showAccount or
 * onAccountFetchFailed. The commit button calls submitWithdraw, and the getters expose each
 * input's current text. A save ends in onSaveSuccess, which sets RESULT_OK and finishes, or in
 * onSaveFailed.
 */
package com.norletor.haowujiayi.view.earn.withdraw;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.norletor.haowujiayi.app.BaseActivity;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.core.widget.ToastUtils;
import com.norletor.haowujiayi.entities.response.WithdrawAccountEntity;
import com.norletor.haowujiayi.presenter.withdraw.WithdrawContract;
import com.norletor.haowujiayi.presenter.withdraw.WithdrawPresenter;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.ToolbarNormal;

public class WithdrawAccountActivity extends BaseActivity implements WithdrawAccountView {
    @BindView(R.id.toolbar)
    ToolbarNormal toolbar;
    @BindView(R.id.iw_name)
    InputWidget iwName;
    @BindView(R.id.iw_idcard)
    InputWidget iwIdcard;
    @BindView(R.id.iw_bank)
    InputWidget iwBank;
    @BindView(R.id.iw_bank_name)
    InputWidget iwBankName;
    @BindView(R.id.iw_mobile)
    InputWidget iwMobile;
    @BindView(R.id.iw_bank_branch)
    InputWidget iwBankBranch;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    private WithdrawContract presenter;
    /**
     * Account being edited, from the intent extra or from showAccount; null when neither supplied
     * one.
     */
    private WithdrawAccountEntity entity;

    public static Intent createIntent(Context context, WithdrawAccountEntity account) {
        Intent intent = new Intent(context, WithdrawAccountActivity.class);
        intent.putExtra("entity", account);
        return intent;
    }

    /**
     * Expects entity to be non-null; both callers check before calling.
     */
    private void fillInputs() {
        iwName.setValue(entity.getCardholderName());
        iwIdcard.setValue(entity.getIdNumber());
        iwBank.setValue(entity.getCardNumber());
        iwBankName.setValue(entity.getBank());
        iwBankBranch.setValue(entity.getBranch());
        iwMobile.setValue(entity.getPhone());
    }

    @Override
    protected Object createContentView() {
        return R.layout.withdraw_account_activity;
    }

    @Override
    protected void initView() {
        iwName.setupInput(R.string.withdraw_name, R.string.withdraw_name_hint, false);
        iwIdcard.setupInput(R.string.withdraw_idcard, R.string.withdraw_idcard_hint, true);
        iwIdcard.enableIdCardFilter();
        // The card field takes digits plus x, y and z and is grouped in fours, so getCardNumber
        // returns text with spaces.
        iwBank.setupInput(R.string.withdraw_bank, R.string.withdraw_bank_hint, true);
        iwBank.applyCardNumberFormat();
        // Mobile, bank name and branch are set editable explicitly; name, ID and card keep the
        // field's focus settings from the layout.
        iwMobile.setupInputEditable(R.string.withdraw_bank_mobile, R.string.withdraw_bank_mobile_hint, true, true);
        iwMobile.enablePhoneNumberFilter();
        iwMobile.hideDivider();
        iwBankName.setupInputEditable(R.string.withdraw_bank_name, R.string.withdraw_bank_name_hint, false, true);
        iwBankBranch.setupInputEditable(R.string.withdraw_bank_branch, R.string.withdraw_bank_branch_hint, false, true);
    }

    @Override
    public String getIdx() {
        return StringUtils.isEmpty(entity) ? null : entity.getIdx();
    }

    @Override
    public void showAccount(WithdrawAccountEntity entity) {
        this.entity = entity;
        // A null result stores null but leaves whatever the inputs already show.
        if (this.entity != null) fillInputs();
    }

    @Override
    public String getAccountName() {
        return iwName.getInput();
    }

    @Override
    public String getIdNumber() {
        return iwIdcard.getInput();
    }

    @Override
    protected void handleIntent(Intent intent) {
        // Null when the extra is absent, which makes loadData fetch the account instead.
        entity = (WithdrawAccountEntity)
                intent.getSerializableExtra("entity");
    }

    @Override
    public String getCardNumber() {
        return iwBank.getInput();
    }

    @Override
    public String getPhone() {
        return iwMobile.getInput();
    }

    @Override
    public String getBranch() {
        return iwBankBranch.getInput();
    }

    @Override
    public String getBank() {
        return iwBankName.getInput();
    }

    @Override
    public void onAccountFetchFailed() {
        ToastUtils.show("加载失败");
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) presenter.detach();
        super.onDestroy();
    }

    @OnClick(R.id.btn_commit)
    public void onViewClicked() {
        presenter.submitWithdraw();
    }

    @Override
    protected void bindEvents() {
        toolbar.setTitle(R.string.withdraw_setting);
    }

    @Override
    protected void loadData() {
        // The presenter is created before either branch, so later commits and load callbacks have
        // it.
        presenter = new WithdrawPresenter(this);
        if (entity != null) fillInputs();
        else presenter.loadAccount();
    }

    @Override
    public void onSaveSuccess() {
        ToastUtils.show("开通成功");
        // RESULT_OK tells the screen that started this one for a result that the account was
        // saved.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onSaveFailed() {
        ToastUtils.show("设置失败");
    }
}

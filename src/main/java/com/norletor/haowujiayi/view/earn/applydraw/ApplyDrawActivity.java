/*
 * Runs the withdrawal request screen. It takes the amount as a string extra, shows it formatted,
 * and asks an ApplyDrawPresenter for the payout account and a description text. Tapping the
 * withdraw button checks the amount and that an account exists, then asks the presenter to check
 * the shop status. The presenter reports back through ApplyDrawView. A successful withdrawal posts
 * a WithdrawSuccessEvent on RxBus, returns RESULT_OK and closes the screen.
 */
package com.norletor.haowujiayi.view.earn.applydraw;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norletor.haowujiayi.app.BaseActivity;
import com.norletor.haowujiayi.app.HWJYApp;
import com.norletor.haowujiayi.core.util.Logger;
import com.norletor.haowujiayi.core.util.PriceFormatter;
import com.norletor.haowujiayi.core.util.RxBus;
import com.norletor.haowujiayi.core.widget.ToastUtils;
import com.norletor.haowujiayi.entities.response.AdCodeEntity;
import com.norletor.haowujiayi.entities.response.WithdrawAccountEntity;
import com.norletor.haowujiayi.event.earn.withdraw.WithdrawSuccessEvent;
import com.norletor.haowujiayi.helper.Navigator;
import com.norletor.haowujiayi.presenter.applydraw.ApplyDrawContract;
import com.norletor.haowujiayi.presenter.applydraw.ApplyDrawPresenter;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.ToolbarNormal;

public class ApplyDrawActivity extends BaseActivity implements ApplyDrawView {
    @BindView(R.id.toolbar)
    ToolbarNormal toolbar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.rl_bank)
    RelativeLayout rlBank;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.btn_draw)
    Button btnDraw;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.tv_des_title)
    TextView tvDesTitle;

    /**
     * The raw amount from the intent, kept as text and parsed only when the withdraw button is
     * tapped.
     */
    private String money;
    private ApplyDrawContract presenter;
    /**
     * The last account passed to showAccount, possibly null; the withdraw button will not proceed
     * while it is null.
     */
    private WithdrawAccountEntity account;

    public static Intent newIntent(Context context, String money) {
        Intent intent = new Intent(context, ApplyDrawActivity.class);
        intent.putExtra("money", money);
        return intent;
    }

    @Override
    protected Object createContentView() {
        return R.layout.withdraw_apply_activity;
    }

    @Override
    protected void initView() {
        // Reads money, so handleIntent must have stored it first.
        tvMoney.setText(PriceFormatter.formatMoney(money));
    }

    @Override
    public void showAdCode( AdCodeEntity entity) {
        tvDes.setVisibility(View.VISIBLE);
        tvDesTitle.setVisibility(View.GONE);
        // Each run of five equals signs in the info text becomes a line break, so 'a=====b' shows
        // as two lines.
        tvDes.setText(entity.getInfo().replaceAll("=====", "\n"));
    }

    @Override
    public void showAccount(WithdrawAccountEntity account) {
        this.account = account;
        // A null account swaps the card row for the add-account row; otherwise the card number is
        // shown.
        if (account == null) {
            rlBank.setVisibility(View.GONE);
            rlAdd.setVisibility(View.VISIBLE);
        } else {
            rlBank.setVisibility(View.VISIBLE);
            rlAdd.setVisibility(View.GONE);
            tvBank.setText(account.getCardNumber());
        }
    }

    @Override
    public void onWithdrawSuccess(String result) {
        // The literal text 'null' is treated like a missing message, and the default success text
        // is shown in both cases.
        if(null!=result&&!"null".equals(result)){
            ToastUtils.show(result);
        }else{
            ToastUtils.show("提现申请成功!");
        }
        // Posts the event to any RxBus subscriber, then sets RESULT_OK so the caller's result
        // callback sees success.
        RxBus.getInstance().post(new WithdrawSuccessEvent());
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void handleIntent(Intent intent) {
        money = intent.getStringExtra("money");
    }

    @Override
    public void onWithdrawFailed(String errorMsg) {
        ToastUtils.show("提现失败：" + errorMsg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Only request code 10000 with RESULT_OK reloads the account; a cancelled result or
            // any other code leaves the shown account unchanged. presenter must already exist,
            // because it is created in loadData.
            if (requestCode == 10000) {
                presenter.loadWithdrawAccount();
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.detach();
        }
        super.onDestroy();
    }

    @OnClick({R.id.rl_bank, R.id.rl_add, R.id.btn_draw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_draw:
                // amount stays null if money does not parse, and that includes a null money. The
                // error is logged and the zero check is then skipped. For example, '0' is stopped
                // at the check, '12.5' passes it, and 'abc' is logged and goes on to the account
                // check.
                Double amount = null;
                try {
                    amount = Double.valueOf(money);
                } catch (Exception e) {
                    Logger.error(e.getMessage() + "---" + money);
                }
                if (amount != null && amount <= 0) {
                    ToastUtils.show("暂无可提现金额");
                    return;
                }
                if(account==null){
                    ToastUtils.show("请添加收款账户");
                    return;
                }
                presenter.checkShopStatus();
                break;
            case R.id.rl_bank:
                // The bank row passes the current account, and the add row passes null.
                Navigator.openWithdrawAccount(activity,account);
                break;
            case R.id.rl_add:
                Navigator.openWithdrawAccount(activity, null);
                break;
        }
    }

    @Override
    protected void bindEvents() {
        toolbar.setTitle("申请提现");
    }

    @Override
    protected void loadData() {
        // presenter is created here, so onActivityResult and the withdraw button depend on
        // loadData having run.
        presenter = new ApplyDrawPresenter(this);

        presenter.loadWithdrawAccount();
        presenter.loadAdCode();
    }

    @Override
    public String exitApp() {
        // Answers with getShopIdx from the application instance, not with anything held by this
        // screen.
        return HWJYApp.getInstance().getShopIdx();
    }

    @Override
    public String getMoney() {
        return money;
    }

    @Override
    public void onAccountFetchFailed() {
        ToastUtils.show("获取提现账户失败");
    }

    @Override
    public void hideDescription() {
        tvDes.setVisibility(View.GONE);
        tvDesTitle.setVisibility(View.GONE);
    }
}

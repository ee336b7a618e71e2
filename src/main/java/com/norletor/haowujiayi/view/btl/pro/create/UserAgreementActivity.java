/*
 * Shows the user agreement in a web view and keeps the accept button unclickable during a
 * five-second countdown. Accepting updates AccountStore, calls signProtocol for the current shop,
 * opens the product type chooser and closes; cancelling only closes. finish is overridden so the
 * countdown never outlives the screen.
 */
package com.norletor.haowujiayi.view.btl.pro.create;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.norletor.haowujiayi.app.BaseActivity;
import com.norletor.haowujiayi.app.HWJYApp;
import com.norletor.haowujiayi.data.local.AccountStore;
import com.norletor.haowujiayi.network.SimpleResultCallback;
import com.norletor.haowujiayi.helper.Navigator;
import com.norletor.haowujiayi.shop.ShopServiceImpl;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.ToolbarNormal;
import com.norletor.haowujiayi.view.h5.ZHWebView;

import java.util.Locale;

public class UserAgreementActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    ToolbarNormal toolbar;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.wb_xieyi)
    ZHWebView wbXieyi;

    /**
     * Held so finish can cancel it; null before loadData and after finish.
     */
    private CountDownTimer countDownTimer;

    public static Intent newIntent(Activity activity) {
        return new Intent(activity, UserAgreementActivity.class);
    }

    @Override
    protected Object createContentView() {
        return R.layout.activity_user_agreement;
    }

    @Override
    protected void initView() {
        // Accept starts unclickable; the countdown's onFinish makes it clickable.
        btnOk.setClickable(false);
        wbXieyi.loadUrl("http://www.shopapp.example/agreement.html");
    }

    @Override
    public void finish() {
        // Cancelling here stops onTick and onFinish from touching the button after the screen
        // closes; the null check covers finishing before loadData ran.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.finish();
    }

    @OnClick({R.id.btn_cancel, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.btn_ok:
                //不再显示
                new AccountStore(activity).setCreatePro(false);
                //记录用户阅读签署了用户协议。
                new ShopServiceImpl().signProtocol(HWJYApp.getInstance().getShopIdx(), new SimpleResultCallback());

                Navigator.openProCreateType(activity);
                finish();
                break;
        }
    }

    @Override
    protected void bindEvents() {
        toolbar.setTitle("示例商城用户协议");
    }

    @Override
    protected void loadData() {
        // Five-second timer with one-second ticks; the label shows whole seconds left plus one,
        // e.g. 4998 ms left gives 4998/1000 + 1 = 5, and 998 ms gives 1.
        countDownTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                btnOk.setText(String.format(Locale.CHINA, "阅读并同意(%s)", (millisUntilFinished / 1000) + 1));
            }

            @Override
            public void onFinish() {
                btnOk.setClickable(true);
                btnOk.setBackgroundColor(getResources().getColor(R.color.yellow_light));
                btnOk.setText("阅读并同意");
            }
        };
        countDownTimer.start();
    }
}

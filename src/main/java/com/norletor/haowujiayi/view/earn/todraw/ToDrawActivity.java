/*
 * Shows a shop's withdrawable balance and total income, and lets the user start a withdrawal or
 * open the withdrawal-account settings. loadData subscribes to profit-change events, zeroes both
 * amounts, then only if the app holds a shop id creates the presenter and requests shop earnings,
 * earnings detail and waiting money. The presenter answers through the ShopEarnView callbacks.
 * showDrawProfit caches the entity that the draw button later checks, and each profit event
 * re-requests the waiting money. onDestroy releases the subscription and the presenter.
 */
package com.norletor.haowujiayi.view.earn.todraw;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norletor.haowujiayi.app.BaseActivity;
import com.norletor.haowujiayi.app.HWJYApp;
import com.norletor.haowujiayi.core.util.PriceFormatter;
import com.norletor.haowujiayi.core.util.RxBus;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.core.widget.ToastUtils;
import com.norletor.haowujiayi.event.earn.profit.ProfitChangedEvent;
import com.norletor.haowujiayi.entities.response.DrawProfitEntity;
import com.norletor.haowujiayi.entities.response.EarnDetailEntity;
import com.norletor.haowujiayi.entities.response.ShopEarnEntity;
import com.norletor.haowujiayi.helper.Navigator;
import com.norletor.haowujiayi.presenter.earn.ShopEarnPresenter;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.ToolbarNormal;
import com.norletor.haowujiayi.view.earn.shopearn.ShopEarnView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ToDrawActivity extends BaseActivity implements ShopEarnView {

    @BindView(R.id.toolbar)
    ToolbarNormal toolbar;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_earn_count)
    TextView tvEarnCount;
    @BindView(R.id.btn_draw)
    Button btnDraw;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    /**
     * Created only in loadData once a shop id is present; it stays null otherwise, which is why
     * the event handler and onDestroy check it.
     */
    private ShopEarnPresenter presenter;
    /**
     * Latest waiting-money result from the presenter; null until the first response or when a null
     * arrives, and the draw button refuses to proceed in either case.
     */
    private DrawProfitEntity drawProfit;
    private String money;
    private Disposable profitDisposable;

    public static Intent createIntent(Context context, String money) {
        Intent intent = new Intent(context, ToDrawActivity.class);
        intent.putExtra("money", money);
        return intent;
    }

    @Override
    protected Object createContentView() {
        return R.layout.earn_to_draw_activity;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void showDrawProfit(DrawProfitEntity entity) {
        // Cached before the null check, so a null response also replaces any earlier value and the
        // draw button then reports no balance.
        this.drawProfit = entity;
        if (drawProfit != null) {
            tvMoney.setText(PriceFormatter.formatPrice(drawProfit.getWaittingMoney()));
        } else {
            tvMoney.setText(PriceFormatter.formatPrice("0"));
        }
    }

    @Override
    public void showEarnDetail(EarnDetailEntity entity) {

    }

    @Override
    public void showShopEarn(ShopEarnEntity entity) {
        if (entity != null) {
            tvEarnCount.setText(PriceFormatter.formatPrice(entity.getUserTotalIncome()));
        } else {
            tvEarnCount.setText(PriceFormatter.formatPrice("0"));
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    protected void handleIntent(Intent intent) {
        money = intent.getStringExtra("money");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


    }

    @Override
    protected void onDestroy() {
        // Disposed first so a late profit event cannot call into a presenter that is about to be
        // detached.
        if (profitDisposable != null) {
            profitDisposable.dispose();
        }
        if (presenter != null) {
            presenter.detach();
        }
        super.onDestroy();
    }

    @OnClick({R.id.btn_draw, R.id.tv_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_draw:
                // Only the exact string "0" counts as empty here; a value such as "0.00" passes
                // this check and goes on to the parse below.
                if (drawProfit == null || "0".equals(drawProfit.getWaittingMoney())) {
                    ToastUtils.show("抱歉，没有余额可提现！");
                    return;
                }
                try {
                    // only continue when the amount is a valid number
                    Double.parseDouble(drawProfit.getWaittingMoney());
                    // The amount is passed on as the original string, e.g. "12.50", not as the
                    // parsed double.
                    Navigator.openApplyDraw(activity, drawProfit.getWaittingMoney());
                } catch (Exception e) {
                    // A null, empty or non-numeric amount lands here, and the raw value is shown
                    // in the message.
                    ToastUtils.show("抱歉，提现数据有误：" + drawProfit.getWaittingMoney());
                }
                break;
            case R.id.tv_setting:
                Navigator.openWithdrawAccountHome((Context) activity);
                break;
        }
    }

    @Override
    protected void bindEvents() {
        toolbar.setTitle("提现");
        // The right toolbar action opens the withdrawal records screen.
        toolbar.setRightText("明细", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.openWithdrawNoteTotal(activity);
            }
        });
    }

    @Override
    protected void loadData() {
        // Subscribed before the shop check, so onDestroy has a subscription to dispose even when
        // that check returns early; each event re-requests only the waiting money.
        RxBus.getInstance().toObservable(ProfitChangedEvent.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ProfitChangedEvent>() {
            @Override
            public void onSubscribe(Disposable d) {
                profitDisposable = d;
            }

            @Override
            public void onNext(ProfitChangedEvent event) {
                if (presenter != null) {
                    presenter.loadWaitingMoney();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
        // Both amounts show a formatted zero until the presenter answers, and stay that way when
        // no shop is open.
        tvEarnCount.setText(PriceFormatter.formatPrice("0"));
        tvMoney.setText(PriceFormatter.formatPrice("0"));
        if (StringUtils.isEmpty(HWJYApp.getInstance().getShopIdx())) {
            ToastUtils.show(R.string.shop_not_open);
            return;
        }
        presenter = new ShopEarnPresenter(this);
        presenter.loadShopEarn();
        presenter.loadEarnDetail();
        presenter.loadWaitingMoney();
    }


}

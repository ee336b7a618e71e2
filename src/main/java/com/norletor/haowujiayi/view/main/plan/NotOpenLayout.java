/*
 * Shows the plan card for a shop that is not yet a full member. Inflating the layout binds the
 * views; then either showNotOpenState or setData fills them, the latter driven by the shop's audit
 * status. Both entry points also run a one-second fill of the top progress bar. setNowSucceed only
 * stores the member figures that a tap on the progress row reads later, and setCallback supplies
 * the handler that a tap on the offer row invokes.
 */
package com.norletor.haowujiayi.view.main.plan;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norletor.haowujiayi.core.util.Logger;
import com.norletor.haowujiayi.core.util.ResourceUtils;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.core.widget.dialog.update.MyProgressBar;
import com.norletor.haowujiayi.entities.response.ShopOpenEntity;
import com.norletor.haowujiayi.entities.response.VIPNowEntity;
import com.norletor.haowujiayi.helper.Navigator;
import com.norletor.haowujiayi.seller.R;

import java.util.Locale;

public class NotOpenLayout extends LinearLayout {
    /**
     * openClick invokes this directly, so setCallback must run before the offer row can be tapped.
     */
    public interface OpenCallback {
        void onOpen();
    }

    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tl_count)
    TimeLayout tlCount;
    @BindView(R.id.ll_trial)
    LinearLayout llTrial;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.pb_plan)
    MyProgressBar pbPlan;
    @BindView(R.id.rl_pro)
    RelativeLayout rlPro;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.ll_open)
    LinearLayout llOpen;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_notice_pay)
    TextView tvNoticePay;

    private OpenCallback callback;
    private VIPNowEntity nowEntity;

    /**
     * Maps the audit status to the label under the shop heading: 0 under review, 3 frozen, 1 and 2
     * both on trial, -1 review failed, and any other value not opened.
     */
    private String describeStatus(int state) {
        String result;
        switch (state) {
            case 0:
                result = "审核中";
                break;
            case 3:
                result = "已冻结";
                break;
            case 1:
            case 2:
                result = "试用中";
                break;
            case -1:
                result = "审核失败";
                break;
            default:
                result = "未开通";
        }
        return result;
    }

    private void initView() {
        // Binding has to follow inflation, because the annotated ids exist only once the layout
        // has been attached as children of this view.
        inflate(getContext(), R.layout.plan_not_open_layout, this);
        ButterKnife.bind(this);
    }

    /**
     * Steps the bar from 1 to 100 on a new thread with a 10 ms pause per step, so the fill takes
     * about one second; an interrupt only cuts short that step's pause.
     */
    private void startProgressAnimation() {
        new Thread(() -> {
            for (int i = 0; i < 100; i++) {
                pbPlan.setProgress(i + 1);
                try {
                    Thread.sleep(10);
                } catch (InterruptedException ignored) {
                }
            }
        }).start();
    }

    public NotOpenLayout(Context context) {
        super(context);
        initView();
    }

    public NotOpenLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public NotOpenLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Hides the trial block and the pay notice and shows the guidance notice and the level goal,
     * but leaves the offer row and the price text as an earlier call set them.
     */
    public void showNotOpenState() {
        tvState.setText("店铺\n未开通");
        llTrial.setVisibility(GONE);
        tvNotice.setVisibility(VISIBLE);
        tvNotice.setText("点击底部“店铺”菜单栏\n开通店铺解锁会员特权");
        tvLevel.setVisibility(VISIBLE);
        tvNoticePay.setVisibility(GONE);
        tvLevel.setText("目标：正式店主 >");
        startProgressAnimation();
    }

    public void setNowSucceed(VIPNowEntity nowEntity) {
        this.nowEntity = nowEntity;
    }

    @OnClick(R.id.rl_pro)
    public void onViewClicked() {
        if (nowEntity == null) {
            Navigator.openVipIndex(getContext(), 0);
        } else {
            Navigator.openVipIndex(getContext(), nowEntity.getGrowthValue());
        }
    }

    @OnClick(R.id.ll_open)
    public void openClick() {
        callback.onOpen();
    }

    public void setCallback(OpenCallback callback) {
        this.callback = callback;
    }

    /**
     * The status goes through two independent checks: the first sets trial and offer for 1 and 2,
     * and the second overrides the notice and offer for 3 and 0. Example: status 3 first hides the
     * offer row and blanks the price, then the second check shows the row again as "会员权限 ¥668 ".
     */
    public void setData(ShopOpenEntity shopOpenEntity) {
        startProgressAnimation();
        tvState.setText(
                "店铺\n" + describeStatus(shopOpenEntity.getAuditStatus()));
        if (shopOpenEntity.getAuditStatus() == 2 ||
                shopOpenEntity.getAuditStatus() == 1) {
            llTrial.setVisibility(VISIBLE);
            // An empty or unparsable time starts the countdown with 0 and 0; otherwise the parsed
            // value is passed with the current time as the start.
            if (StringUtils.isEmpty(shopOpenEntity.getTimeOpenAfter7Days())) {
                tlCount.startCountDown(0, 0);
            } else {
                try {
                    long aLong = Long.parseLong(shopOpenEntity.getTimeOpenAfter7Days());
                    tlCount.startCountDown(System.currentTimeMillis(), aLong);
                } catch (Exception e) {
                    tlCount.startCountDown(0, 0);
                }
            }
            Logger.log(tvDes.getText().toString());
            // Characters 13 to 23 of the description are shown in the price color
            ForegroundColorSpan colorSpan =
                    new ForegroundColorSpan(
                            ResourceUtils.getColor(getContext(), R.color.text_price));
            // The span wraps the text tvDes already holds, so that text must be at least 23
            // characters long or setSpan throws; INCLUSIVE_EXCLUSIVE also colours text inserted at
            // the span's start but not at its end.
            SpannableString spannableString = new SpannableString(tvDes.getText());
            spannableString.setSpan(
                    colorSpan, 13, 23, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvDes.setText(spannableString);
            llOpen.setVisibility(VISIBLE);
            tvMoney.setText(String.format(Locale.CHINA, "限时特价 ¥%d ", 168));
            tvNoticePay.setVisibility(VISIBLE);
        } else {
            // Hiding these and clearing the price stops trial content from an earlier call from
            // staying on screen for the other statuses.
            llTrial.setVisibility(GONE);
            llOpen.setVisibility(GONE);
            tvMoney.setText("");
            tvNoticePay.setVisibility(GONE);
        }
        if (shopOpenEntity.getAuditStatus() == 3) {
            tvNotice.setVisibility(VISIBLE);
            tvNotice.setText("您店铺试用已结束，请付费恢复会员特权");
            llOpen.setVisibility(VISIBLE);
            tvMoney.setText(String.format(Locale.CHINA, "会员权限 ¥%d ", 668));
        } else if (shopOpenEntity.getAuditStatus() == 0) {
            tvNotice.setVisibility(VISIBLE);
            tvNotice.setText(
                    "店铺审核中，还差一点点就有小程序啦~\n联系您的导师可以加速审核噢！");
        } else {
            tvNotice.setVisibility(GONE);
        }
        tvLevel.setVisibility(VISIBLE);
        tvLevel.setText("目标：正式店主 >");
    }
}

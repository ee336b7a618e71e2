/*
 * Shows progress toward the next member level for an opened shop, using four OpenItemLayout metric
 * rows and an overall growth bar. Two inputs arrive separately: setNowSucceed stores the current
 * figures and setTargetSucceed stores the targets. Each one writes its own labels, and once both
 * have arrived it calls refreshProgress to compute the percentages and animate the bars.
 * resetNowValues and resetTargetValues write zero labels but do not clear the stored entities.
 */
package com.norletor.haowujiayi.view.main.plan;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norletor.haowujiayi.app.ShopNames;
import com.norletor.haowujiayi.core.widget.RiseNumberTextView;
import com.norletor.haowujiayi.core.widget.ToastUtils;
import com.norletor.haowujiayi.core.widget.dialog.update.MyProgressBar;
import com.norletor.haowujiayi.entities.response.VIPLevelUpEntity;
import com.norletor.haowujiayi.entities.response.VIPNowEntity;
import com.norletor.haowujiayi.helper.Navigator;
import com.norletor.haowujiayi.seller.R;

public class OpenedLayout extends LinearLayout {
    @BindView(R.id.oil_sale)
    OpenItemLayout oilSale;
    @BindView(R.id.oil_invite)
    OpenItemLayout oilInvite;
    @BindView(R.id.oil_group)
    OpenItemLayout oilGroup;
    @BindView(R.id.oil_point)
    OpenItemLayout oilPoint;
    @BindView(R.id.tv_open_title)
    TextView tvOpenTitle;
    @BindView(R.id.tv_complete_percent)
    TextView tvCompletePercent;
    @BindView(R.id.pb_plan)
    MyProgressBar pbPlan;
    @BindView(R.id.tv_growth_now)
    RiseNumberTextView tvGrowthNow;
    @BindView(R.id.tv_growth_target)
    TextView tvGrowthTarget;
    @BindView(R.id.tv_level_target)
    TextView tvLevelTarget;
    @BindView(R.id.rl_level)
    RelativeLayout rlLevel;
    @BindView(R.id.ll_target)
    LinearLayout llTarget;

    /**
     * Each row's cover and title are fixed and set once here, after binding has filled the row
     * fields.
     */
    private void initView() {
        inflate(getContext(), R.layout.plan_opend_layout, this);
        ButterKnife.bind(this);
        oilSale.setCover(R.mipmap.plan_shop);
        oilInvite.setCover(R.mipmap.plan_invite);
        oilGroup.setCover(R.mipmap.plan_group);
        oilPoint.setCover(R.mipmap.plan_code);
        oilSale.setTitle("店铺总额");
        oilInvite.setTitle("邀请人数");
        oilGroup.setTitle("微信群数");
        oilPoint.setTitle("积分 ");
    }

    String percentSign = "%";

    private String formatPercent(long percent) {
        return percent + percentSign;
    }

    // value is expected to be already multiplied by 100; the result is capped at 100
    private int calcPercent(long value, long target) {
        // Integer division truncates: 5000 * 100 / 20000 gives 25, and 30000 * 100 / 20000 gives
        // 150, which is capped to 100. target must not be zero, and each caller rules that out by
        // checking it first.
        long result = value / target;
        if (result > 100) result = 100;
        return (int) result;
    }

    /**
     * Needs both nowEntity and levelUpEntity. Each metric row is hidden when its target is 0;
     * otherwise it shows its percentage and fills its bar on a new thread in 5 ms steps. llTarget
     * stays visible if any row target or the growth target is non-zero.
     */
    private void refreshProgress() {
        boolean needHidden = true;
        if (levelUpEntity.getDealMoney() == 0) {
            oilSale.setVisibility(GONE);
        } else {
            needHidden = false;
            oilSale.setVisibility(VISIBLE);
            long salePercent = calcPercent(nowEntity.getTotalDeal() * 100,
                    levelUpEntity.getDealMoney());
            oilSale.setProText(
                    formatPercent(salePercent > 100 ? 100 : salePercent));
            new Thread(() -> {
                // The bar steps from 1 up to the percentage, so 25 percent takes about 125 ms; at
                // 0 percent the loop never runs and the bar keeps its previous value.
                for (int i = 0; i < salePercent; i++) {
                    oilSale.setProgress(i + 1);
                    try {
                        Thread.sleep(5);
                    } catch (InterruptedException ignored) {
                    }
                }
            }).start();
        }

        if (levelUpEntity.getTeamMemberNums() == 0) {
            oilInvite.setVisibility(GONE);
        } else {
            needHidden = false;
            oilInvite.setVisibility(VISIBLE);
            int similarPercent = calcPercent(nowEntity.getGroupMemberNums() * 100,
                    levelUpEntity.getTeamMemberNums());
            oilInvite.setProText(formatPercent(similarPercent));
            new Thread(() -> {
                for (int i = 0; i < similarPercent; i++) {
                    oilInvite.setProgress(i + 1);
                    try {
                        Thread.sleep(5);
                    } catch (InterruptedException ignored) {
                    }
                }
            }).start();
        }

        if (levelUpEntity.getChatGroupNums() == 0) {
            oilGroup.setVisibility(GONE);
        } else {
            needHidden = false;
            oilGroup.setVisibility(VISIBLE);
            int groupPercent = calcPercent(nowEntity.getWxChatGruopNums() * 100,
                    levelUpEntity.getChatGroupNums());
            oilGroup.setProText(formatPercent(groupPercent));
            new Thread(() -> {
                for (int i = 0; i < groupPercent; i++) {
                    oilGroup.setProgress(i + 1);
                    try {
                        Thread.sleep(5);
                    } catch (InterruptedException ignored) {
                    }
                }
            }).start();
        }

        if (levelUpEntity.getScore() == 0) {
            oilPoint.setVisibility(GONE);
        } else {
            needHidden = false;
            oilPoint.setVisibility(VISIBLE);
            int pointPercent = calcPercent(nowEntity.getScore() * 100,
                    levelUpEntity.getScore());
            oilPoint.setProText(formatPercent(pointPercent));
            new Thread(() -> {
                for (int i = 0; i < pointPercent; i++) {
                    oilPoint.setProgress(i + 1);
                    try {
                        Thread.sleep(5);
                    } catch (InterruptedException ignored) {
                    }
                }
            }).start();
        }
        // A zero growth target shows 0 and empties the main bar directly, and it does not count
        // toward keeping llTarget visible.
        if (levelUpEntity.getGrowthValue() == 0) {
            tvCompletePercent.setText("0");
            pbPlan.setProgress(0);
        } else {
            int growthPercent = calcPercent(nowEntity.getGrowthValue() * 100,
                    levelUpEntity.getGrowthValue());
            // This percentage is written without the percent sign, unlike the row labels.
            tvCompletePercent.setText(growthPercent + "");
            needHidden = false;
            new Thread(() -> {
                for (int i = 0; i < growthPercent; i++) {
                    pbPlan.setProgress(i + 1);
                    try {
                        Thread.sleep(5);
                    } catch (InterruptedException ignored) {
                    }
                }
            }).start();
        }
        if (needHidden) {
            llTarget.setVisibility(GONE);
        } else {
            llTarget.setVisibility(VISIBLE);
        }
    }

    public OpenedLayout(Context context) {
        super(context);
        initView();
    }

    public OpenedLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public OpenedLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Both start null, and refreshProgress runs only once each has been set, triggered by
     * whichever setter arrives second.
     */
    private VIPNowEntity nowEntity;
    private VIPLevelUpEntity levelUpEntity;

    /**
     * Writes zero placeholders to the current-value labels only; nowEntity keeps its old value, so
     * later target updates still use it.
     */
    public void resetNowValues() {
        oilSale.setContent("0 元 /");
        oilInvite.setContent("0 个 /");
        oilGroup.setContent("0 个 /");
        oilPoint.setContent("0 分 /");
        tvGrowthNow.setText(String.valueOf(0));
    }

    /**
     * Does the same for the target labels, with the level line showing ShopNames.getShopTitle(0);
     * levelUpEntity is kept.
     */
    public void resetTargetValues() {
        oilSale.setTarget(String.format(" 目标 %s 元", 0));
        oilInvite.setTarget(String.format(" 目标 %s 人", 0));
        oilGroup.setTarget(String.format(" 目标 %s 个", 0));
        oilPoint.setTarget(String.format(" 目标 %s 分", 0));
        tvGrowthTarget.setText(String.valueOf(0));
        tvLevelTarget.setText("目标：" + ShopNames.getShopTitle(0));
    }

    public void setNowSucceed(VIPNowEntity vipNowEntity) {
        nowEntity = vipNowEntity;
        // The label divides getTotalDeal by 100 with integer division, so 12345 shows as "123 元
        // /", while the percentage uses the undivided value.
        oilSale.setContent(vipNowEntity.getTotalDeal() / 100 + " 元 /");
        oilInvite.setContent(
                vipNowEntity.getGroupMemberNums() + " 个 /");
        oilGroup.setContent(vipNowEntity.getWxChatGruopNums() + " 个 /");
        oilPoint.setContent(vipNowEntity.getScore() + " 分 /");
        // The growth label is given a range from 0 to the current growth value and a duration of
        // 1000 before start is called.
        tvGrowthNow.setNumberRange(0, vipNowEntity.getGrowthValue());
        tvGrowthNow.setDuration(1000);
        tvGrowthNow.start();
        if (levelUpEntity != null) refreshProgress();
    }

    /**
     * A null entity writes zero targets and shows the level line as "目标：0" rather than a shop
     * title. It leaves any earlier levelUpEntity in place and does not refresh progress.
     */
    public void setTargetSucceed(VIPLevelUpEntity entity) {
        if (entity == null) {
            oilSale.setTarget(String.format(" 目标 %s 元", 0));
            oilInvite.setTarget(String.format(" 目标 %s 人", 0));
            oilGroup.setTarget(String.format(" 目标 %s 个", 0));
            oilPoint.setTarget(String.format(" 目标 %s 分", 0));
            tvGrowthTarget.setText("0");
            tvLevelTarget.setText("目标：" + 0);
        } else {
            levelUpEntity = entity;
            // getDealMoney is divided by 100 just like the current total, so a sales row shows its
            // target and its current amount on the same scale.
            oilSale.setTarget(
                    String.format(" 目标 %s 元", entity.getDealMoney() / 100));
            oilInvite.setTarget(
                    String.format(" 目标 %s 人", entity.getTeamMemberNums()));
            oilGroup.setTarget(
                    String.format(" 目标 %s 个", entity.getChatGroupNums()));
            oilPoint.setTarget(String.format(" 目标 %s 分", entity.getScore()));
            tvGrowthTarget.setText(String.valueOf(entity.getGrowthValue()));
            tvLevelTarget.setText(
                    "目标：" + ShopNames.getShopTitle(entity.getLevel()));
            if (nowEntity != null) refreshProgress();
        }
    }

    @OnClick(R.id.rl_level)
    public void onViewClicked() {
        // Without current figures there is no growth value to pass, so a toast is shown instead of
        // opening the index.
        if (nowEntity == null) {
            ToastUtils.show("获取成长值信息失败");
        } else {
            Navigator.openVipIndex(getContext(), nowEntity.getGrowthValue());
        }
    }
}

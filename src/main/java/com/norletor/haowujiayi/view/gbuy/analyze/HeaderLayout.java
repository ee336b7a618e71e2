/*
 * Summary header for the analysis screen, inflated from its own layout into this LinearLayout and
 * bound with ButterKnife in the constructor. setData fills it from one GbuyDetailEntity. The group
 * settings part, covering the name note, first-join time, required head count and price, is filled
 * only when getItemGroupGgpo is present. After that come the success icon, three head counts, the
 * shortfall, and a join percentage shown both as text and on the progress bar.
 */
package com.norletor.haowujiayi.view.gbuy.analyze;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norletor.haowujiayi.core.util.DateUtils;
import com.norletor.haowujiayi.core.util.PriceFormatter;
import com.norletor.haowujiayi.core.util.ResourceUtils;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.core.widget.DualTextView;
import com.norletor.haowujiayi.core.widget.dialog.update.MyProgressBar;
import com.norletor.haowujiayi.entities.response.GbuyDetailEntity;
import com.norletor.haowujiayi.seller.R;

import java.util.Locale;

public class HeaderLayout extends LinearLayout {

    @BindView(R.id.tv_name)
    DualTextView tvName;
    @BindView(R.id.tv_date)
    DualTextView tvDate;
    @BindView(R.id.dtv_review_count)
    DualTextView dtvReviewCount;
    @BindView(R.id.dtv_in_count)
    DualTextView dtvIntCount;
    @BindView(R.id.dtv_share_count)
    DualTextView dtvShareCount;
    @BindView(R.id.dtv_lost)
    DualTextView dtvLost;
    @BindView(R.id.tv_wait)
    TextView tvWait;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.dtv_money)
    TextView dtvMoney;
    @BindView(R.id.ll_wait)
    RelativeLayout llWait;
    @BindView(R.id.pb_point)
    MyProgressBar pbPoint;
    @BindView(R.id.tv_point_progress)
    TextView tvPointProgress;
    @BindView(R.id.ll_pro)
    LinearLayout llPro;
    @BindView(R.id.iv_gbuy_succeed)
    ImageView ivGbuySucceed;

    public HeaderLayout(Context context) {
        super(context);
        initView();
    }


    private void initView() {
        // Inflation must come before binding, since bind looks up the child views this call adds.
        inflate(getContext(), R.layout.header_gbuy_pro_all, this);
        ButterKnife.bind(this);
    }


    public void setData(GbuyDetailEntity entity) {
        if (entity.getItemGroupGgpo() != null) {
            tvName.setSubText("请在小程序查看");
            // tvDate changes only when at least one chat group exists; otherwise it keeps its
            // previous text.
            if (!StringUtils.isEmpty(entity.getGgpoWxchatgroupList())) {
                tvDate.setSubText(DateUtils.formatDate(entity.getGgpoWxchatgroupList().get(0).getFirstGroupBuyingTime(), "MM/dd HH:mm"));
            }
            // With getGroupValidityNum 5 the text is "需要 5人 参团，享受拼团价"; first is 1 and second is 6,
            // so the colour span covers indices 2 to 5, the count with its unit and the spaces
            // around it.
            String text = String.format(Locale.CHINA, "需要 %s 参团，享受拼团价", entity.getItemGroupGgpo().getGroupValidityNum() + "人");
            int first = text.indexOf("要");
            int second = text.indexOf("参");
            SpannableString spannableString = new SpannableString(text);
            spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(getContext(), R.color.yellow_light)),
                    first + 1, second, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvWait.setText(spannableString);
            dtvMoney.setText(PriceFormatter.format(entity.getItemGroupGgpo().getGroupItemPrice()));
        }
        // Any exception while reading the first chat group, such as from a null or empty list,
        // hides the success icon rather than aborting the rest of setData.
        try {
            ivGbuySucceed.setVisibility(entity.getGgpoWxchatgroupList().get(0).getScuccess() ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            ivGbuySucceed.setVisibility(View.GONE);
        }
        dtvReviewCount.setMainText(entity.getExamineGroupBuyingAccount() + "人");
        dtvIntCount.setMainText(entity.getCollageGroupBuyingAccount() + "人");
        dtvShareCount.setMainText(entity.getShareGroupBuyingAccount() + "人");
        dtvLost.setSubText(entity.getInsufficientNumber() + "人");
        // 没有团购信息或成团人数为 0 时进度按 0 显示
        int percent = 0;
        if (entity.getItemGroupGgpo() != null && entity.getItemGroupGgpo().getGroupValidityNum() > 0) {
            // Integer division truncates and nothing caps the result: 3 joined of 5 needed gives
            // 300 / 5 = 60, and 7 of 5 gives 140.
            percent = entity.getCollageGroupBuyingAccount() * 100 / entity.getItemGroupGgpo().getGroupValidityNum();
        }
        tvPointProgress.setText(percent + "%");
        pbPoint.setProgress(percent);
    }
}

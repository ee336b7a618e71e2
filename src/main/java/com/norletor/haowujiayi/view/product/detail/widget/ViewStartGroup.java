/*
 * Shows an active group-buy offer: the group price, the amount saved and a countdown to the end of
 * the activity. bindGroup fills the texts and hands the fixed label and both times to
 * TimeLayout.startCountDown.
 */
package com.norletor.haowujiayi.view.product.detail.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norletor.haowujiayi.core.util.PriceFormatter;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.product.detail.TimeLayout;

import java.util.Locale;

public class ViewStartGroup extends LinearLayout {

    @BindView(R.id.tv_group_price)
    TextView tvGroupPrice;
    @BindView(R.id.tv_group_price_unit)
    TextView tvGroupPriceUnit;
    @BindView(R.id.tv_group_off)
    TextView tvGroupOff;
    @BindView(R.id.tl_end)
    TimeLayout tlEnd;

    public ViewStartGroup(Context context) {
        super(context);
        initView();
    }

    public ViewStartGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ViewStartGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.view_pro_detail_group_start, this);
        ButterKnife.bind(this);
    }

    public void bindGroup(String groupPrice, String groupOff, Long startTime, Long endTime) {
        tvGroupPrice.setText(PriceFormatter.formatPrice("" + groupPrice));
        // A null or empty saving shows as 0. Any other value goes through PriceFormatter before it
        // is put into the savings template.
        tvGroupOff.setText(String.format(Locale.CHINA, "立省%s元", StringUtils.isEmpty(groupOff) ? "0" : PriceFormatter.formatPrice(groupOff)));
        tlEnd.startCountDown("距活动结束", startTime, endTime);
    }

}

/*
 * A LinearLayout that inflates the flash-sale layout into itself, binds four child views, and
 * fills in the price, the savings line and a countdown when setSeckillData is called. All three
 * constructors go through initView, so the bound fields exist before any caller can reach the
 * setter.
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

public class ViewStartSeckill extends LinearLayout {

    public ViewStartSeckill(Context context) {
        super(context);
        initView();
    }

    public ViewStartSeckill(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ViewStartSeckill(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.view_pro_detail_seckill_start, this);
        // Binding must follow inflation, because the bound ids are looked up among the children
        // just added. Binding first would fail to find them.
        ButterKnife.bind(this);
    }

    @BindView(R.id.tv_group_price_unit)
    TextView tvGroupPriceUnit;
    @BindView(R.id.tv_group_price)
    TextView tvGroupPrice;
    @BindView(R.id.tv_group_off)
    TextView tvGroupOff;
    @BindView(R.id.tl_end)
    TimeLayout tlEnd;

    public void setSeckillData(String price, String offPrice, Long start, Long end) {
        tvGroupPrice.setText(PriceFormatter.format(price));
        // A null or empty offPrice shows "0" without calling the formatter. For example, offPrice
        // "" gives "立省0元", and any other value is passed through PriceFormatter first.
        tvGroupOff.setText(String.format(Locale.CHINA, "立省%s元", StringUtils.isEmpty(offPrice) ? "0" : PriceFormatter.format(offPrice)));
        // start and end are passed to TimeLayout unchanged, together with the fixed label prefix.
        tlEnd.startCountDown("倒计时仅剩", start, end);
    }
}

/*
 * A LinearLayout for a group buy that has not started. It inflates its layout, binds four text
 * views, and on setUnStartData shows the price, the amount saved and the formatted start time.
 * Every constructor calls initView, so the views are bound before data arrives. Any failure while
 * formatting the date is logged and replaced by a fallback text instead of escaping to the caller.
 */
package com.norletor.haowujiayi.view.product.detail.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norletor.haowujiayi.core.util.Logger;
import com.norletor.haowujiayi.core.util.PriceFormatter;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.seller.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ViewUnStartGroup extends LinearLayout {
    public ViewUnStartGroup(Context context) {
        super(context);
        initView();
    }

    public ViewUnStartGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ViewUnStartGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.view_pro_detail_group_unstart, this);
        ButterKnife.bind(this);
    }

    /**
     * Bound but never set here; only the other three text views receive data.
     */
    @BindView(R.id.tv_group_price_unit)
    TextView tvGroupPriceUnit;
    @BindView(R.id.tv_group_price)
    TextView tvGroupPrice;
    @BindView(R.id.tv_group_off)
    TextView tvGroupOff;
    @BindView(R.id.tv_group_date)
    TextView tvGroupDate;

    public void setUnStartData(String price, String offPrice, Long start) {
        tvGroupPrice.setText(PriceFormatter.format("" + price));
        // An empty or null offPrice is shown as "0" saved. Otherwise the formatted amount is
        // inserted into the same template.
        tvGroupOff.setText(String.format(Locale.CHINA, "立省%s元", StringUtils.isEmpty(offPrice) ? "0" : PriceFormatter.format(offPrice)));
        // start is a boxed Long, so a null start throws NullPointerException when it is unboxed
        // for new Date. That lands in this catch and shows the fallback text.
        try {
            // The pattern gives month, day, hour and minute, using the device's default time zone.
            // A new formatter is built on each call.
            tvGroupDate.setText(new SimpleDateFormat("MM月dd HH:mm开售", Locale.CHINA).format(new Date(start)));
        } catch (Exception e) {
            Logger.error(e.getMessage());
            tvGroupDate.setText("敬请期待");
        }
    }
}

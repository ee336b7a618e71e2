/*
 * Shows the purchase limit for a seckill product. setLimitCount writes the count into a fixed
 * Chinese template with Locale.CHINA; for example, 3 gives 限购3件. The views come from the
 * view_pro_seckill_price layout, which every constructor inflates and binds.
 */
package com.norletor.haowujiayi.view.product.detail.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norletor.haowujiayi.seller.R;

import java.util.Locale;

public class ViewPriceSeckill extends LinearLayout {

    @BindView(R.id.tv_limit)
    TextView tvLimit;

    public ViewPriceSeckill(Context context) {
        super(context);
        initView();
    }

    public ViewPriceSeckill(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ViewPriceSeckill(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.view_pro_seckill_price, this);
        ButterKnife.bind(this);
    }

    public void setLimitCount(int count) {
        tvLimit.setText(String.format(Locale.CHINA, "限购%s件", count));
    }
}

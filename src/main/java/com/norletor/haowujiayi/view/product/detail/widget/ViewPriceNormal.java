/*
 * Shows a normal product's selling price, a struck-through original price and an optional offer
 * label. bindPrice sets all three, and initView runs in every constructor, so the views exist
 * before it is called.
 */
package com.norletor.haowujiayi.view.product.detail.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norletor.haowujiayi.core.util.PriceFormatter;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.seller.R;

public class ViewPriceNormal extends LinearLayout {

    @BindView(R.id.tv_selling)
    TextView tvSelling;
    @BindView(R.id.tv_original)
    TextView tvOriginal;
    @BindView(R.id.tv_offer)
    TextView tvOffer;

    public ViewPriceNormal(Context context) {
        super(context);
        initView();
    }

    public ViewPriceNormal(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ViewPriceNormal(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.view_pro_normal_price , this);
        ButterKnife.bind(this);
    }

    /**
     * A selling price of -1 makes the call return before touching any view, so earlier text and
     * visibility stay as they were. Both prices go through formatStrikePrice. The original is
     * hidden when it equals the selling price: 500 and 500 hides it, and 500 and 800 shows 800
     * struck through.
     */
    public void bindPrice(int selling, int original, String offer) {
        if (selling == -1) {
            return;
        }

        tvSelling.setText(PriceFormatter.formatStrikePrice("" + selling));
        tvOriginal.setText(PriceFormatter.formatStrikePrice("" + original));

        // setPaintFlags replaces every existing flag with strike-through alone.
        tvOriginal.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        if (selling != original) {
            tvOriginal.setVisibility(VISIBLE);
        } else {
            tvOriginal.setVisibility(GONE);
        }

        // The offer label is shown only for non-empty text; null or empty hides it.
        if (StringUtils.isEmpty(offer)) {
            tvOffer.setVisibility(GONE);
        } else {
            tvOffer.setVisibility(VISIBLE);
            tvOffer.setText(offer);
        }
    }

}

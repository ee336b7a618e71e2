/*
 * Shows one group-buy product in the progress header: cover, name, group price and required group
 * size. When the entity is null it shows a blank placeholder instead. tvPriceOri is bound but
 * neither branch writes to it.
 */
package com.norletor.haowujiayi.view.gbuy.progress;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.norletor.haowujiayi.core.util.ImageLoader;
import com.norletor.haowujiayi.core.util.PriceFormatter;
import com.norletor.haowujiayi.entities.response.GbuyGroupGgpoEntity;
import com.norletor.haowujiayi.entities.response.ProductImageEntity;
import com.norletor.haowujiayi.seller.R;

import java.util.Locale;

public class ProgressProductLayout extends LinearLayout {

    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price_gbuy)
    TextView tvPriceGbuy;
    @BindView(R.id.tv_price_ori)
    TextView tvPriceOri;
    @BindView(R.id.tv_people)
    TextView tvPeople;

    public ProgressProductLayout(Context context) {
        super(context);
        initView();
    }

    public ProgressProductLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ProgressProductLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Inflates the same layout as NoteProductLayout, so both classes bind the same five view ids.
     */
    private void initView() {
        inflate(getContext(), R.layout.layout_progress_product, this);
        ButterKnife.bind(this);
    }

    public void setData(GbuyGroupGgpoEntity notDeled) {
        if (notDeled != null) {
            Gson gson = new Gson();
            // Gson returns null for a null string, and then the cover is left unchanged. Text that
            // is not valid JSON makes fromJson throw instead.
            ProductImageEntity entity = gson.fromJson(notDeled.getWhiteBackground(), ProductImageEntity.class);
            if (entity != null) {
                ImageLoader.with(getContext())
                        .load(entity.getMedium())
                        .placeholderAndFallback(R.color.tab_line)
                        .intoWithBackground(ivCover);
            }
            tvName.setText(notDeled.getItemName());
            tvPeople.setText(String.format(Locale.CHINA, "需要 %s 人参团", notDeled.getGroupValidityNum()));

            // The price is concatenated with "" to get the String form that PriceFormatter is
            // passed here.
            String priceGBuy = notDeled.getGroupItemPrice() + "";
            tvPriceGbuy.setText(PriceFormatter.format(priceGBuy));
        } else {
            // With no entity, the cover falls back to the placeholder colour, and the texts are
            // reset to a zero price, an empty name and zero people.
            ivCover.setBackgroundResource(R.color.tab_line);

            String priceSale = "0";
            tvPriceGbuy.setText(PriceFormatter.format(priceSale));
            ivCover.setImageResource(0);
            tvName.setText("");
            tvPeople.setText("需要 0 人参团");
        }
    }
}

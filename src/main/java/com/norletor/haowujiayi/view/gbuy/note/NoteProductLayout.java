/*
 * Shows the product block of a group-buy note: cover, name, group price, market price and required
 * group size. When the note carries a nested group entity, the product data comes from that entity
 * and tapping the cover opens the product detail. Otherwise the note's own selling price is used
 * and the other fields are blanked. The market price is shown struck through in both cases.
 */
package com.norletor.haowujiayi.view.gbuy.note;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norletor.haowujiayi.core.util.ImageLoader;
import com.norletor.haowujiayi.core.util.PriceFormatter;
import com.norletor.haowujiayi.entities.response.GBuyNoteEntity;
import com.norletor.haowujiayi.entities.response.ProductImageEntity;
import com.norletor.haowujiayi.helper.Navigator;
import com.norletor.haowujiayi.seller.R;

import java.util.Locale;

public class NoteProductLayout extends LinearLayout {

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

    public NoteProductLayout(Context context) {
        super(context);
        initView();
    }

    public NoteProductLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public NoteProductLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Each of the three constructors runs this. It inflates the same layout that
     * ProgressProductLayout uses, so both classes bind the same five view ids.
     */
    private void initView() {
        inflate(getContext(), R.layout.layout_progress_product, this);
        ButterKnife.bind(this);
    }

    public void setData(GBuyNoteEntity note) {
        // A null note leaves every view exactly as it was.
        if (note != null) {
            if (note.getItemGroupGgpo() != null) {
                // The cover is loaded only if the nested white-background value parses into an
                // image entity. If it does not, ivCover is not changed.
                ProductImageEntity entity = ProductImageEntity.parseData(note.getItemGroupGgpo().getWhiteBackground());
                if (entity != null) {
                    ImageLoader.with(getContext())
                            .load(entity.getMedium())
                            .placeholderAndFallback(R.color.tab_line)
                            .intoWithBackground(ivCover);
                }

                tvName.setText(note.getItemGroupGgpo().getItemName());
                tvPeople.setText(String.format(Locale.CHINA, "需要 %s 人参团", note.getItemGroupGgpo().getGroupValidityNum()));

                String priceGBuy = note.getItemGroupGgpo().getGroupItemPrice();
                tvPriceGbuy.setText(PriceFormatter.format(priceGBuy));

                // This listener is set only in this branch. The else branch does not remove it.
                ivCover.setOnClickListener(view ->
                        Navigator.openProductDetailById(getContext(), note.getItemGroupGgpo().getItemXcxIdx()));
            } else {
                // The number is turned into a String by concatenation, because PriceFormatter is
                // called with a String here.
                String priceSale = note.getSellingPrice() + "";
                tvPriceGbuy.setText(PriceFormatter.format(priceSale));
                ivCover.setImageResource(0);
                tvName.setText("");

                tvPeople.setText("需要 0 人参团");
            }
            // The market price comes from the note itself, so it is shown whichever branch ran.
            String ori = note.getMarketPrice() + "";
            tvPriceOri.setVisibility(VISIBLE);
            tvPriceOri.setText(PriceFormatter.format(ori));
            // setFlags replaces all paint flags with only the strike-through flag. That is why
            // anti-aliasing is switched back on in the next line.
            tvPriceOri.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); // 中间横线
            tvPriceOri.getPaint().setAntiAlias(true);
        }
    }
}

/*
 * Binds home-page product rows with the same badge logic as IndexProductAdapter, but adjusts how
 * prices are shown. Group-buy prices go through formatPriceRaw. After pricing, the original-price
 * view is hidden whenever its text equals the shown price. setActivityDetails appends activity ids
 * and details into shared lists and a map, then rebinds. fillItem parses each product's official
 * index and checks, in order, an active group-buy window, discount ids, seckill ids and plain
 * pricing, writing both price texts in every branch.
 */
package com.norletor.haowujiayi.view.main.home.view;

import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.norletor.haowujiayi.core.adapter.HolderHelper;
import com.norletor.haowujiayi.core.adapter.SingleLayoutAdapter;
import com.norletor.haowujiayi.core.util.ImageLoader;
import com.norletor.haowujiayi.core.util.Logger;
import com.norletor.haowujiayi.core.util.PriceFormatter;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.helper.Navigator;
import com.norletor.haowujiayi.entities.response.ProductActivityDetailEntity;
import com.norletor.haowujiayi.entities.response.ProductEntity;
import com.norletor.haowujiayi.entities.response.ProductImageEntity;
import com.norletor.haowujiayi.seller.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class IndexProductPriceAdapter extends SingleLayoutAdapter<ProductEntity> {

    /**
     * Ids under a full-reduction discount, excluding type 1 entries; checked with List.contains,
     * which scans linearly.
     */
    private List<Long> discountIds = new ArrayList<>();
    /**
     * Ids in a seckill activity; seckill only takes effect when neither group buy nor discount
     * matched first.
     */
    private List<Long> seckillIds = new ArrayList<>();
    private List<Long> otherIds = new ArrayList<>();
    /**
     * Detail per item id from all three lists; the others list is put last, so its entry wins for
     * a repeated id.
     */
    private HashMap<Long, ProductActivityDetailEntity> detailMap = new HashMap<>();


    public IndexProductPriceAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.index_pro_item);
    }

    /**
     * Fills one recycled row; group buy takes precedence over discount, and discount over seckill.
     */
    @Override
    protected void fillItem(HolderHelper helper, int viewType, int position, ProductEntity item) {

        helper.setText(R.id.tv_name, item.getCnName());
        helper.setText(R.id.tv_des, item.getSellingPoint());

        ImageView cover = (ImageView) helper.getView(R.id.iv_cover);

        // Parses the white-background JSON into a ProductImageEntity and loads its medium image
        // only when the field is non-empty.
        if (!TextUtils.isEmpty(item.getWhiteBackground())) {
            ProductImageEntity image = new Gson().fromJson(item.getWhiteBackground(), ProductImageEntity.class);

            ImageLoader.with(helper.getContext())
                    .placeholder(R.mipmap.image_loading)
                    .fallback(R.mipmap.image_loading)
                    .load(image.getMedium())
                    .intoWithBackground(cover);
        }

        // Re-registered on each bind so the click opens this row's item, not a previously bound
        // one.
        helper.setOnClickListener(v -> {
            Navigator.openProductDetail(helper.getContext(), item);
        });

        // Hides the sold-out overlay only for a non-empty stock parsing to a non-zero int; "0",
        // empty or unparseable stock shows it.
        try {
            if (!StringUtils.isEmpty(item.getMinibuykerStock())
                    && Integer.parseInt(item.getMinibuykerStock()) != 0) {
                helper.setVisibility(R.id.rl_saleout, View.GONE);
            } else {
                helper.setVisibility(R.id.rl_saleout, View.VISIBLE);
            }
        } catch (Exception e) {
            Logger.error(e.getMessage());
            helper.setVisibility(R.id.rl_saleout, View.VISIBLE);
            helper.setTextColor(R.id.tv_coupon, R.color.white);
        }

        // Remains -1 when the official index is missing or non-numeric, so the id lookups then
        // match only -1.
        Long officialIdx = -1L;

        try {
            officialIdx = Long.parseLong(item.getItemOfficialIdx());
        } catch (Exception e) {
            Logger.error(e.getMessage());
        }


        // Null if the id has no entry; only read in the discount and seckill branches after their
        // id list matched.
        ProductActivityDetailEntity detailEntity = detailMap.get(officialIdx);

        // Active when flagged and the current time falls within the begin and end times inclusive.
        if (item.getGroupBuying() && !StringUtils.isEmpty(item.getGroupBeginTime()) && !StringUtils.isEmpty(item.getGroupEndTime())
                && item.getGroupBeginTime() <= System.currentTimeMillis() && item.getGroupEndTime() >= System.currentTimeMillis()) {
            helper.setText(R.id.view_mark, "团购")
                    .setVisibility(R.id.view_mark, View.VISIBLE);

            // Unlike the other branches that show tv_price, the group price goes through
            // formatPriceRaw.
            helper.setText(R.id.tv_price, PriceFormatter.formatPriceRaw(item.getGroupBuyingPrice() + ""));

            if (item.getItemPriceXcx() != null) {
                helper.setText(R.id.tv_ori, PriceFormatter.formatPrice(item.getItemPriceXcx().getMarketPrice() + ""));
            } else {
                helper.setText(R.id.tv_ori, "");
            }
        } else if (discountIds.contains(officialIdx)) {

            // Values are divided by 100 before formatting: an amount of 5000 with a discount of
            // 500 becomes 50.0 and 5.0 in the badge.
            helper.setText(R.id.view_mark, String.format(Locale.CHINA, "满%s减%s", PriceFormatter.formatPrice(detailEntity.getAmount() / 100D),
                    PriceFormatter.formatPrice(detailEntity.getDiscount() / 100D)))
                    .setVisibility(R.id.view_mark, View.VISIBLE);

            // When the Ggpo price is null, both price views are cleared.
            if (item.getItemPriceGgpo() != null) {
                if (item.getItemPriceGgpo() != null) {
                    helper.setText(R.id.tv_price, PriceFormatter.formatPrice(item.getItemPriceGgpo().getRetailPrice() + ""));
                } else {
                    helper.setText(R.id.tv_price, "");
                }

                if (item.getItemPriceXcx() != null) {
                    helper.setText(R.id.tv_ori, PriceFormatter.formatPrice(item.getItemPriceXcx().getMarketPrice() + ""));
                } else {
                    helper.setText(R.id.tv_ori, "");
                }
            } else {
                helper.setText(R.id.tv_price, "");
                helper.setText(R.id.tv_ori, "");
            }

        } else if (seckillIds.contains(officialIdx)) {
            helper.setText(R.id.view_mark, "秒杀")
                    .setVisibility(R.id.view_mark, View.VISIBLE);
            // The seckill price is taken from the activity detail and formatted with
            // formatPriceRaw.
            helper.setText(R.id.tv_price, PriceFormatter.formatPriceRaw(detailEntity.getSeckillItemPrice() + ""));

            if (item.getItemPriceXcx() != null) {
                helper.setText(R.id.tv_ori, PriceFormatter.formatPrice(item.getItemPriceXcx().getMarketPrice() + ""));
            } else {
                helper.setText(R.id.tv_ori, "");
            }
        } else {
            // No activity matched, so the badge is hidden and the Ggpo retail and Xcx market
            // prices are shown.
            helper.setVisibility(R.id.view_mark, View.GONE);
            if (item.getItemPriceGgpo() != null) {
                if (item.getItemPriceGgpo() != null) {
                    helper.setText(R.id.tv_price, PriceFormatter.formatPrice(item.getItemPriceGgpo().getRetailPrice() + ""));
                } else {
                    helper.setText(R.id.tv_price, "");
                }

                if (item.getItemPriceXcx() != null) {
                    helper.setText(R.id.tv_ori, PriceFormatter.formatPrice(item.getItemPriceXcx().getMarketPrice() + ""));
                } else {
                    helper.setText(R.id.tv_ori, "");
                }
            } else {
                helper.setText(R.id.tv_price, "");
                helper.setText(R.id.tv_ori, "");
            }
        }

        // Both texts are compared only after every branch has written them; two empty strings also
        // count as equal, so a row with no prices hides tv_ori, and a later row with differing
        // prices makes it visible again.
        TextView tvOri = (TextView) helper.getView(R.id.tv_ori);
        TextView tvPrice = (TextView) helper.getView(R.id.tv_price);

        // Hide the original price when it is the same as the shown price
        if (tvOri.getText().toString().equals(tvPrice.getText().toString())) {
            helper.setVisibility(R.id.tv_ori, View.GONE);
        } else {
            helper.setVisibility(R.id.tv_ori, View.VISIBLE);
        }

        // Strike-through is set on each bind; setFlags replaces all other paint flags.
        tvOri.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * Appends ids and details from the three lists, skipping discounts of type 1, then rebinds;
     * ids from earlier calls are kept. Keys come from getItemXcxIdx and must equal a product's
     * parsed official index for its badge to show.
     */
    public void setActivityDetails(List<ProductActivityDetailEntity> discounts,
                                   List<ProductActivityDetailEntity> seckills,
                                   List<ProductActivityDetailEntity> others) {

        for (ProductActivityDetailEntity discount : discounts) {
            if (discount.getType() == 1) {
                continue;
            }

            discountIds.add(discount.getItemXcxIdx());
            detailMap.put(discount.getItemXcxIdx(), discount);
        }

        for (ProductActivityDetailEntity seckill : seckills) {
            seckillIds.add(seckill.getItemXcxIdx());
            detailMap.put(seckill.getItemXcxIdx(), seckill);
        }

        for (ProductActivityDetailEntity other : others) {
            otherIds.add(other.getItemXcxIdx());
            detailMap.put(other.getItemXcxIdx(), other);
        }

        notifyDataSetChanged();
    }
}

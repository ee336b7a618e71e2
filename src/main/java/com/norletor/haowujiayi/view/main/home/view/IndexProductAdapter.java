/*
 * Binds home-page product rows into one item layout and picks a badge and prices for each product
 * from activity data held in the adapter. setActivityDetails fills three id lists and an
 * id-to-detail map, then triggers a full rebind. fillItem reads that shared state by parsing the
 * product's official index. It then checks, in this order, an active group-buy window, the
 * discount ids, the seckill ids, and otherwise plain pricing. Because rows are recycled, every
 * branch sets the badge visibility and both price texts, so no value from an earlier row stays
 * shown.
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

public class IndexProductAdapter extends SingleLayoutAdapter<ProductEntity> {

    /**
     * Ids of items under a full-reduction discount, leaving out type 1 entries; only
     * setActivityDetails fills it, and List.contains scans it linearly on each bind.
     */
    private List<Long> discountIds = new ArrayList<>();
    /**
     * Ids of items in a seckill activity, filled by setActivityDetails.
     */
    private List<Long> seckillIds = new ArrayList<>();
    private List<Long> otherIds = new ArrayList<>();
    /**
     * Activity detail for each item id across all three lists; the others list is put last, so its
     * entry replaces an earlier one for the same id.
     */
    private HashMap<Long, ProductActivityDetailEntity> detailMap = new HashMap<>();


    public IndexProductAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.index_pro_item);
    }

    /**
     * Fills one recycled row; the order of the checks sets precedence, so an item in an active
     * group buy shows the group badge even if its id is also in discountIds or seckillIds.
     */
    @Override
    protected void fillItem(HolderHelper helper, int viewType, int position, ProductEntity item) {

        helper.setText(R.id.tv_name, item.getCnName());
        helper.setText(R.id.tv_des, item.getSellingPoint());

        ImageView cover = (ImageView) helper.getView(R.id.iv_cover);

        // The white-background field holds JSON for a ProductImageEntity; its medium image is
        // loaded only when the field is non-empty.
        if (!TextUtils.isEmpty(item.getWhiteBackground())) {
            ProductImageEntity image = new Gson().fromJson(item.getWhiteBackground(), ProductImageEntity.class);

            ImageLoader.with(helper.getContext())
                    .placeholder(R.mipmap.image_loading)
                    .fallback(R.mipmap.image_loading)
                    .load(image.getMedium())
                    .intoWithBackground(cover);
        }

        // The listener is set again on each bind so the lambda captures this row's item, not one
        // from a recycled binding.
        helper.setOnClickListener(v -> {
            Navigator.openProductDetail(helper.getContext(), item);
        });

        // The sold-out overlay is hidden only when the stock is non-empty and parses to a non-zero
        // int: "5" hides it, while "0", an empty value or "abc" (which throws) show it.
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

        // Stays -1 when the official index is null or not a number, so the lookups below then
        // match only an id of -1.
        Long officialIdx = -1L;

        try {
            officialIdx = Long.parseLong(item.getItemOfficialIdx());
        } catch (Exception e) {
            Logger.error(e.getMessage());
        }


        // Null when the id has no entry; the discount and seckill branches read it only after
        // their own id list has matched.
        ProductActivityDetailEntity detailEntity = detailMap.get(officialIdx);

        // Group buy applies when flagged and the current time lies within the begin and end times
        // inclusive, both compared directly with System.currentTimeMillis.
        if (item.getGroupBuying() && !StringUtils.isEmpty(item.getGroupBeginTime()) && !StringUtils.isEmpty(item.getGroupEndTime())
                && item.getGroupBeginTime() <= System.currentTimeMillis() && item.getGroupEndTime() >= System.currentTimeMillis()) {
            helper.setText(R.id.view_mark, "团购")
                    .setVisibility(R.id.view_mark, View.VISIBLE);

            helper.setText(R.id.tv_price, PriceFormatter.formatPrice(item.getGroupBuyingPrice() + ""));

            if (item.getItemPriceXcx() != null) {
                helper.setText(R.id.tv_ori, PriceFormatter.formatPrice(item.getItemPriceXcx().getMarketPrice() + ""));
            } else {
                helper.setText(R.id.tv_ori, "");
            }
        } else if (discountIds.contains(officialIdx)) {

            // Amount and discount are divided by 100 before formatting, so an amount of 10000 and
            // a discount of 2000 become 100.0 and 20.0 in the spend-X-save-Y badge.
            helper.setText(R.id.view_mark, String.format(Locale.CHINA, "满%s减%s", PriceFormatter.formatPrice(detailEntity.getAmount() / 100D),
                    PriceFormatter.formatPrice(detailEntity.getDiscount() / 100D)))
                    .setVisibility(R.id.view_mark, View.VISIBLE);

            // When the Ggpo price is null, tv_price and tv_ori are cleared so nothing a previously
            // bound item left in the recycled view stays shown.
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
            // The seckill price comes from the activity detail rather than the product, and uses
            // formatPriceRaw instead of formatPrice.
            helper.setText(R.id.tv_price, PriceFormatter.formatPriceRaw(detailEntity.getSeckillItemPrice() + ""));

            if (item.getItemPriceXcx() != null) {
                helper.setText(R.id.tv_ori, PriceFormatter.formatPrice(item.getItemPriceXcx().getMarketPrice() + ""));
            } else {
                helper.setText(R.id.tv_ori, "");
            }
        } else {
            // No activity applies: the badge is hidden and prices come from the Ggpo retail and
            // Xcx market values.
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

        TextView tvOri = (TextView) helper.getView(R.id.tv_ori);
        // Applied on every bind; setFlags replaces the paint's flags with this single
        // strike-through flag.
        tvOri.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * Appends the three lists to the id lists and detailMap, skipping discounts of type 1, then
     * rebinds. Nothing is cleared, so ids from earlier calls stay. Keys come from getItemXcxIdx,
     * while fillItem looks up by getItemOfficialIdx, so a badge shows only when both hold the same
     * id.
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

        // Rebinds all rows so their badges and prices reflect the new activity data.
        notifyDataSetChanged();
    }
}

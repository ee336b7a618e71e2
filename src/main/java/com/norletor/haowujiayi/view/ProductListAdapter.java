/*
 * Fills product_item rows from ProductEntity data: name, cover image decoded from a JSON string,
 * earning percentage, price, a sold-out overlay and one promotion badge. Promotion data arrives
 * through setActivityDetails, which fills id lists and a detail map keyed by item id and then
 * redraws every row. fillItem parses each product's itemOfficialIdx and looks it up in those
 * collections. The badge is chosen in a fixed order: an active group buy first, then full
 * reduction, then seckill, otherwise none. The lists and the map are only ever added to, so
 * repeated setActivityDetails calls accumulate entries.
 */
package com.norletor.haowujiayi.view;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.norletor.haowujiayi.core.adapter.HolderHelper;
import com.norletor.haowujiayi.core.adapter.SingleLayoutAdapter;
import com.norletor.haowujiayi.core.util.ImageLoader;
import com.norletor.haowujiayi.core.util.Logger;
import com.norletor.haowujiayi.core.util.PriceFormatter;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.entities.response.ProductActivityDetailEntity;
import com.norletor.haowujiayi.entities.response.ProductEntity;
import com.norletor.haowujiayi.entities.response.ProductImageEntity;
import com.norletor.haowujiayi.helper.Navigator;
import com.norletor.haowujiayi.seller.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/*
    商品列表
 */
public class ProductListAdapter extends SingleLayoutAdapter<ProductEntity> {

    /**
     * Ids of items in a full-reduction promotion, taken only from modes entries whose type is not
     * 1. contains scans the list linearly, and the same id can appear more than once.
     */
    private List<Long> fullReductionIds = new ArrayList<>();
    private List<Long> seckillIds = new ArrayList<>();
    private List<Long> otherActivityIds = new ArrayList<>();
    /**
     * Promotion detail per item id. If an id occurs in several input lists, the later loop wins:
     * other overrides seckill, and seckill overrides modes.
     */
    private HashMap<Long, ProductActivityDetailEntity> activityDetails = new HashMap<>();

    public ProductListAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.product_item);

    }

    @Override
    protected void fillItem(HolderHelper holder, int viewType, int position, ProductEntity item) {
        holder.setText(R.id.tv_name, item.getCnName());
        ImageView iv = holder.getView(R.id.iv_cover);
        if (!TextUtils.isEmpty(item.getWhiteBackground())) {
            Gson gson = new Gson();
            // whiteBackground holds a JSON string that is decoded into ProductImageEntity, and
            // only its medium image is loaded.
            ProductImageEntity images = gson.fromJson(item.getWhiteBackground(), ProductImageEntity.class);
            ImageLoader.with(holder.getContext())
                    .placeholder(R.mipmap.image_loading)
                    .fallback(R.mipmap.image_loading)
                    .load(images.getMedium()).intoWithBackground(iv);
        }
        String earn_rate = "0";
        if (!StringUtils.isEmpty(item.getItemPriceGgpo())) {
            try {
                // The profit rate is a fraction scaled to a whole percent and truncated by the int
                // cast. For example, 0.155 becomes 15.5 and then "15". Any exception leaves the
                // value at "0".
                earn_rate = String.valueOf((int) (item.getItemPriceGgpo().getUserProfitRate() * 100));
            } catch (Exception e) {
            }
        }
        holder.setText(R.id.tv_earn, "收益" + earn_rate + "%");
        if (item.getItemPriceGgpo() != null) {
            // This retail price is only a default; the group-buy and seckill branches below
            // overwrite tv_price.
            holder.setText(R.id.tv_price, PriceFormatter.formatPrice(item.getItemPriceGgpo().getRetailPrice() + ""));
        }
        holder.setItemClickListener(view -> Navigator.openProductDetail(holder.getContext(), item));
        try {
            // An empty stock value or a stock of 0 shows the sold-out overlay. A non-numeric value
            // makes parseInt throw, and the catch also shows the overlay and turns tv_coupon
            // white.
            if (StringUtils.isEmpty(item.getMinibuykerStock()) || Integer.parseInt(item.getMinibuykerStock()) == 0) {
                holder.setVisibility(R.id.rl_saleout, View.VISIBLE);
                holder.setImageResource(R.id.iv_salout, R.mipmap.soldout);
            } else {
                holder.setVisibility(R.id.rl_saleout, View.GONE);
            }
        } catch (Exception e) {
            Logger.error(e.getMessage());
            holder.setVisibility(R.id.rl_saleout, View.VISIBLE);
            holder.setTextColorRes(R.id.tv_coupon, R.color.white);
        }
        // Stays -1 when the id cannot be parsed, and that -1 is then used as the lookup key.
        Long itemOfficialIdx = -1l;
        try {
            itemOfficialIdx = Long.parseLong(item.getItemOfficialIdx());
        } catch (Exception e) {
            Logger.error(e.getMessage());
        }
        // Every id added to a list is put into the map in the same loop, so itemDetail is non-null
        // in whichever branch below reads it.
        ProductActivityDetailEntity itemDetail = activityDetails.get(itemOfficialIdx);
        // A group buy counts only while the current epoch milliseconds are before groupEndTime.
        // The full-reduction text divides amount and discount by 100, so amount 10000 and discount
        // 1500 are passed to formatDecimal as 100.0 and 15.0. Seckill replaces the price with the
        // seckill price.
        if (item.getGroupBuying() && System.currentTimeMillis() < item.getGroupEndTime()) {
            // 拼团
            holder
                    .setVisibility(R.id.tv_mark, View.GONE)
                    .setVisibility(R.id.tv_off, View.VISIBLE)
                    .setVisibility(R.id.iv_mark, View.VISIBLE)
                    .setText(R.id.tv_off, String.format(Locale.CHINA, "省\n%s元", PriceFormatter.formatPrice(item.getEconomizeNumber())))
                    .setText(R.id.tv_price, PriceFormatter.formatPrice(item.getGroupBuyingPrice() + ""));
        } else if (fullReductionIds.contains(itemOfficialIdx)) {
            //满减
            holder
                    .setText(R.id.tv_mark, String.format(Locale.CHINA, "满%s减%s", PriceFormatter.formatDecimal(itemDetail.getAmount() / 100.0), PriceFormatter.formatDecimal(itemDetail.getDiscount() / 100.0)))
                    .setVisibility(R.id.tv_mark, View.VISIBLE)
                    .setVisibility(R.id.tv_off, View.GONE)
                    .setVisibility(R.id.iv_mark, View.GONE);
        } else if (seckillIds.contains(itemOfficialIdx)) {
            //秒杀
            holder
                    .setText(R.id.tv_mark, "秒杀")
                    .setVisibility(R.id.tv_mark, View.VISIBLE)
                    .setVisibility(R.id.tv_off, View.GONE)
                    .setVisibility(R.id.iv_mark, View.GONE)
                    .setText(R.id.tv_price, PriceFormatter.formatPrice(itemDetail.getSeckillItemPrice() + ""));
        } else {
            // Because rows are recycled, all three badge views must be hidden here, or a badge
            // from an earlier item would remain.
            holder
                    .setVisibility(R.id.tv_mark, View.GONE)
                    .setVisibility(R.id.iv_mark, View.GONE)
                    .setVisibility(R.id.tv_off, View.GONE);
        }
    }

    /**
     * None of the argument lists may be null, since each is iterated directly. Keys come from
     * getItemXcxIdx and are matched against each product's parsed itemOfficialIdx.
     */
    public void setActivityDetails(List<ProductActivityDetailEntity> modes, List<ProductActivityDetailEntity> seckill, List<ProductActivityDetailEntity> other) {
        for (ProductActivityDetailEntity i : modes) {
            if (i.getType() != 1) {
                fullReductionIds.add(i.getItemXcxIdx());
                activityDetails.put(i.getItemXcxIdx(), i);
            }
        }
        for (ProductActivityDetailEntity i : seckill) {
            seckillIds.add(i.getItemXcxIdx());
            activityDetails.put(i.getItemXcxIdx(), i);
        }
        for (ProductActivityDetailEntity i : other) {
            otherActivityIds.add(i.getItemXcxIdx());
            activityDetails.put(i.getItemXcxIdx(), i);
        }
        // Rebinds every visible row so the new badges and prices appear.
        notifyDataSetChanged();
    }


}

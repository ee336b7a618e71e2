/*
 * Same row rendering and promotion badges as the plain product list, but over SelfProIndexEntity
 * wrappers, with an edit mode that adds row selection. Each row unwraps its ProductEntity, then
 * fills the name, image, earning percentage, price, sold-out overlay and badge in the same order
 * of precedence. The editMode flag decides whether the check icon is visible and what a row tap
 * does. In edit mode a tap toggles the item's idx in selectedIdxs and updates only that row's
 * icon. Outside edit mode a tap opens the product detail. setEditMode resets the selection, and
 * getSelectedIdxs exposes it to the caller.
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
import com.norletor.haowujiayi.entities.response.SelfProIndexEntity;
import com.norletor.haowujiayi.helper.Navigator;
import com.norletor.haowujiayi.seller.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/*
    商品列表
     已选
 */
public class SelectableProductAdapter extends SingleLayoutAdapter<SelfProIndexEntity> {

    /**
     * Read both during binding and when a tap happens, so a mode change affects taps at once,
     * while icon visibility changes only when a row is rebound.
     */
    private boolean editMode;

    /**
     * Idx strings of the selected items, kept as a list so contains and remove scan it linearly. A
     * tap only adds an idx that is absent, so each idx appears at most once.
     */
    private ArrayList<String> selectedIdxs = new ArrayList<>();

    private List<Long> fullReductionIds = new ArrayList<>();
    private List<Long> seckillIds = new ArrayList<>();
    private List<Long> otherActivityIds = new ArrayList<>();
    /**
     * Filled only by setActivityDetails; for an id present in several input lists, the entry from
     * the later loop replaces the earlier one.
     */
    private HashMap<Long, ProductActivityDetailEntity> activityDetails = new HashMap<>();

    public SelectableProductAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.product_item);

    }

    @Override
    protected void fillItem(HolderHelper holder, int viewType, int position, SelfProIndexEntity entity) {
        // The wrapped product supplies every field shown in the row and the idx used for
        // selection.
        ProductEntity item = entity.getItemBasicExtXcx();
        holder.setText(R.id.tv_name, item.getCnName());
        ImageView iv = holder.getView(R.id.iv_cover);
        if (!TextUtils.isEmpty(item.getWhiteBackground())) {
            Gson gson = new Gson();
            ProductImageEntity images = gson.fromJson(item.getWhiteBackground(), ProductImageEntity.class);
            ImageLoader.with(holder.getContext())
                    .placeholder(R.mipmap.image_loading)
                    .fallback(R.mipmap.image_loading)
                    .load(images.getMedium()).intoWithBackground(iv);
        }
        String earn_rate = "0";
        if (!StringUtils.isEmpty(item.getItemPriceGgpo())) {
            try {
                // The profit fraction is truncated to a whole percent, so 0.155 shows as 15. A
                // failure leaves the value at 0.
                earn_rate = String.valueOf((int) (item.getItemPriceGgpo().getUserProfitRate() * 100));
            } catch (Exception e) {
            }
        }
        holder.setText(R.id.tv_earn, "收益" + earn_rate + "%");
        if (item.getItemPriceGgpo() != null) {
            holder.setText(R.id.tv_price, PriceFormatter.formatPrice(item.getItemPriceGgpo().getRetailPrice() + ""));
        }
        try {
            // An empty stock value or a stock of 0 shows the sold-out overlay. Non-numeric stock
            // throws, and the catch also shows the overlay and turns tv_coupon white.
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
        // Stays -1 if the id cannot be parsed.
        Long itemOfficialIdx = -1l;
        try {
            itemOfficialIdx = Long.parseLong(item.getItemOfficialIdx());
        } catch (Exception e) {
            Logger.error(e.getMessage());
        }
        ProductActivityDetailEntity itemDetail = activityDetails.get(itemOfficialIdx);
        // Badge precedence is an active group buy, then full reduction, then seckill. Each id in
        // the lists also has a map entry, so itemDetail is non-null where it is read. The
        // full-reduction amount 10000 becomes 100.0 before formatting.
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
            // The badge views must be reset here because recycled rows keep the previous item's
            // state.
            holder
                    .setVisibility(R.id.tv_mark, View.GONE)
                    .setVisibility(R.id.iv_mark, View.GONE)
                    .setVisibility(R.id.tv_off, View.GONE);
        }
        if (editMode) {
            holder.setVisibility(R.id.iv_check, View.VISIBLE);
        } else {
            holder.setVisibility(R.id.iv_check, View.GONE);

        }
        // The check icon is set even when it is hidden, so it is already correct when edit mode
        // turns on and the row is rebound.
        if (selectedIdxs.contains(item.getIdx())) {
            holder.setImageResource(R.id.iv_check, R.mipmap.category_select);
        } else {
            holder.setImageResource(R.id.iv_check, R.drawable.border_gray_10);
        }
        // The listener captures this holder and item. Toggling updates only the icon, without
        // calling notify, so other rows are not redrawn.
        holder.setItemClickListener(view -> {
                    if (editMode) {
                        if (selectedIdxs.contains(item.getIdx())) {
                            selectedIdxs.remove(item.getIdx());
                            holder.setImageResource(R.id.iv_check, R.drawable.border_gray_10);
                        } else {
                            selectedIdxs.add(item.getIdx());
                            holder.setImageResource(R.id.iv_check, R.mipmap.category_select);
                        }
                    } else {
                        Navigator.openProductDetail(holder.getContext(), item);
                    }
                }
        );
    }

    /**
     * Each call appends to the id lists and the map without clearing them, then redraws all rows.
     * Modes entries of type 1 are skipped.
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
        notifyDataSetChanged();
    }

    /**
     * Clears the selection on every change of mode. Visible rows show or hide their check icons
     * only after they are bound again.
     */
    public void setEditMode(boolean b) {
        editMode = b;
        selectedIdxs.clear();
    }

    /**
     * Returns the adapter's own list rather than a copy, so later taps and setEditMode calls
     * change what the caller holds.
     */
    public List<String> getSelectedIdxs() {
        return selectedIdxs;
    }
}

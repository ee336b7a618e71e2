/*
 * Renders product cards in a horizontal list and overlays activity prices on them. fillItem binds
 * each ProductEntity to the home_ad_pro_adapter layout and reads the id lists and the
 * activityDetails map that addActivities fills. The list style given to the constructor decides
 * which buttons show and which activity price replaces the retail price. A product is matched to
 * an activity by parsing its getItemOfficialIdx into a Long and comparing it with each activity's
 * getItemXcxIdx. addActivities ends by rebinding every row, so it can be called before or after
 * the products are set.
 */
package com.norletor.haowujiayi.view.main.home.view;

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
import com.norletor.haowujiayi.helper.Navigator;
import com.norletor.haowujiayi.entities.response.ProductActivityDetailEntity;
import com.norletor.haowujiayi.entities.response.ProductEntity;
import com.norletor.haowujiayi.entities.response.ProductImageEntity;
import com.norletor.haowujiayi.seller.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProductAdapter extends SingleLayoutAdapter<ProductEntity> {
  // list style: 0 = seckill, 1 = group buy, any other value = normal
  int type = -1;

  /**
   * Ids gathered from coupon entries whose getType() is not 1; fillItem does not read this list.
   */
  private List<Long> otherActivityIds = new ArrayList<>();
  private List<Long> seckillIds = new ArrayList<>();
  private List<Long> groupIds = new ArrayList<>();

  /**
   * One activity entry per item id. When an id appears in more than one input list, the later
   * list's entry wins, in the order coupons, then seckills, then group buys.
   */
  private HashMap<Long, ProductActivityDetailEntity> activityDetails = new HashMap<>();

  public ProductAdapter(RecyclerView recyclerView, int type) {
    super(recyclerView, R.layout.home_ad_pro_adapter);
    this.type = type;
  }

  @Override
  protected void fillItem(HolderHelper holder, int position, final int type, final ProductEntity item) {
    ImageView ivIcon = (ImageView) holder.getView(R.id.iv_icon);
    // The white-background image is stored as JSON. It is parsed into a ProductImageEntity, and
    // its medium-size URL is loaded with the loading image as placeholder and fallback.
    if (!TextUtils.isEmpty(item.getWhiteBackground())) {
      ProductImageEntity entity = new Gson().fromJson(item.getWhiteBackground(), ProductImageEntity.class);
      ImageLoader.with(holder.getContext())
          .placeholder(R.mipmap.image_loading)
          .fallback(R.mipmap.image_loading)
          .load(entity.getMedium()).intoWithBackground(ivIcon);
    }
    ImageView tvMark = (ImageView) holder.getView(R.id.tv_mark);
    // Stays -1 when the official id is not a number, so the lookups below find nothing for such a
    // product unless -1 was registered.
    Long id = -1l;
    try {
      id = Long.parseLong(item.getItemOfficialIdx());
    } catch (Exception e) {
      Logger.log(e.getMessage());
    }
    ProductActivityDetailEntity activityDetail = activityDetails.get(id);
    if (null != item.getItemPriceGgpo()) {
      // The retail price is set first. The branches below overwrite it when an activity price
      // applies.
      holder.setText(R.id.tv_price, PriceFormatter.formatRetailPrice("" + item.getItemPriceGgpo().getRetailPrice()));
    }
    holder.setText(R.id.tv_name, item.getCnName());
    if (this.type == 0) {
      holder.setVisibility(R.id.btn_seckill, View.VISIBLE).setVisibility(R.id.btn_gbuy, View.GONE);
      tvMark.setVisibility(View.GONE);
      // Seckill style shows only the seckill button, and products in a seckill activity show that
      // activity's seckill price.
      if (seckillIds.contains(id))
        holder.setText(R.id.tv_price, PriceFormatter.formatActivityPrice("" + activityDetail.getSeckillItemPrice()));
    } else if (this.type == 1) {
      holder.setVisibility(R.id.btn_seckill, View.GONE).setVisibility(R.id.btn_gbuy, View.VISIBLE);
      tvMark.setVisibility(View.GONE);
      if (groupIds.contains(id))
        holder.setText(R.id.tv_price, PriceFormatter.formatActivityPrice("" + activityDetail.getGroupItemPrice()));
    } else {
      holder.setVisibility(R.id.btn_seckill, View.GONE).setVisibility(R.id.btn_gbuy, View.GONE)
          .setVisibility(R.id.btn_seckill, View.GONE);
      // Normal style shows at most one mark, and an active group buy wins over seckill. A group
      // buy counts as active only if both times are set and begin <= now <= end. With begin 1000,
      // end 5000 and now 3000, the group-buy mark and getGroupBuyingPrice are shown.
      if (item.getGroupBuying() && !StringUtils.isEmpty(item.getGroupBeginTime())
          && !StringUtils.isEmpty(item.getGroupEndTime())
          && item.getGroupBeginTime() <= System.currentTimeMillis() && item.getGroupEndTime() >= System.currentTimeMillis()) {
        tvMark.setVisibility(View.VISIBLE);
        tvMark.setImageResource(R.mipmap.gbuy);
        holder.setText(R.id.tv_price, PriceFormatter.formatActivityPrice("" + item.getGroupBuyingPrice()));
      } else if (seckillIds.contains(id)) {
        tvMark.setImageResource(R.mipmap.seckill);
        tvMark.setVisibility(View.VISIBLE);
        holder.setText(R.id.tv_price, PriceFormatter.formatActivityPrice("" + activityDetail.getSeckillItemPrice()));
      } else {
        tvMark.setVisibility(View.GONE);
      }
    }

    // A tap on the row or on either activity button opens the same product detail screen.
    holder.setOnItemClickListener(view -> Navigator.openProductDetail(view.getContext(), item))
        .setOnClickListener(R.id.btn_seckill, view -> Navigator.openProductDetail(view.getContext(), item))
        .setOnClickListener(R.id.btn_gbuy, view -> Navigator.openProductDetail(view.getContext(), item));

  }

  /**
   * Appends ids from the three lists and records each entry in activityDetails. Nothing is cleared
   * between calls. Each list must be non-null because it is iterated directly. Coupons of type 1
   * are skipped.
   */
  public void addActivities(List<ProductActivityDetailEntity> coupons,
                            List<ProductActivityDetailEntity> seckills,
                            List<ProductActivityDetailEntity> gbuys) {
    for (ProductActivityDetailEntity item : coupons) {
      if (item.getType() != 1) {
        otherActivityIds.add(item.getItemXcxIdx());
        activityDetails.put(item.getItemXcxIdx(), item);
      }
    }
    for (ProductActivityDetailEntity item : seckills) {
      seckillIds.add(item.getItemXcxIdx());
      activityDetails.put(item.getItemXcxIdx(), item);
    }
    for (ProductActivityDetailEntity item : gbuys) {
      groupIds.add(item.getItemXcxIdx());
      activityDetails.put(item.getItemXcxIdx(), item);
    }
    // Rebinds every row so the new activity prices and marks appear.
    notifyDataSetChanged();
  }

}

/*
 * Binds each product of one offline order to the order_detail_offline_product_item layout, showing
 * its cover image, name, unit price and quantity. OfflineOrderAdapter creates one of these for
 * every order row.
 */
package com.norletor.haowujiayi.view.order.detail;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.norletor.haowujiayi.core.adapter.HolderHelper;
import com.norletor.haowujiayi.core.adapter.SingleLayoutAdapter;
import com.norletor.haowujiayi.core.util.ImageLoader;
import com.norletor.haowujiayi.core.util.PriceFormatter;
import com.norletor.haowujiayi.entities.response.OrderProductEntity;
import com.norletor.haowujiayi.seller.R;

import java.util.List;

 public class OfflineProductAdapter extends SingleLayoutAdapter<OrderProductEntity> {
    public OfflineProductAdapter(RecyclerView recyclerView, List<OrderProductEntity> data) {
        super(recyclerView, R.layout.order_detail_offline_product_item, data);
    }

    @Override
    protected void fillItem(HolderHelper helper, int viewType, int position, OrderProductEntity entity) {

        ImageView imageView = helper.getView(R.id.iv_cover);
        // Loads the cover from the item's image field through ImageLoader's intoWithBackground
        // call.
        ImageLoader.with(helper.getContext()).load(entity.getItemImage()).intoWithBackground(imageView);

        // The formatted price gets a ¥ prefix and the quantity a × prefix, so a buy number of 3
        // shows as ×3.
        helper.setText(R.id.tv_title, entity.getItemName())
                .setText(R.id.tv_price, "¥"+ PriceFormatter.format(entity.getUnitPrice()))
                .setText(R.id.tv_count, "×" +entity.getBuyNum());
    }
}

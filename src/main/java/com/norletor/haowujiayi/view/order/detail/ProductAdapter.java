/*
 * Binds each product of an order to the order_detail_product_item layout. Each row shows the
 * cover, name, ¥ unit price, × quantity and an earnings line. OrderGroupAdapter creates one of
 * these per order row, holding that order's products.
 */
package com.norletor.haowujiayi.view.order.detail;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.norletor.haowujiayi.core.adapter.HolderHelper;
import com.norletor.haowujiayi.core.adapter.SingleLayoutAdapter;
import com.norletor.haowujiayi.core.util.ImageLoader;
import com.norletor.haowujiayi.core.util.PriceFormatter;
import com.norletor.haowujiayi.entities.response.OrderProductEntity;
import com.norletor.haowujiayi.helper.SearchHistory;
import com.norletor.haowujiayi.seller.R;

import java.util.List;
import java.util.Locale;

 public class ProductAdapter extends SingleLayoutAdapter<OrderProductEntity> {
    public ProductAdapter(RecyclerView recyclerView, List<OrderProductEntity> data) {
        super(recyclerView, R.layout.order_detail_product_item, data);
    }

    @Override
    protected void fillItem(HolderHelper helper, int viewType, int position, OrderProductEntity entity) {

        ImageView imageView = helper.getView(R.id.iv_cover);
        ImageLoader.with(helper.getContext()).load(entity.getItemImage()).intoWithBackground(imageView);
        // product_earn is a format template, filled in below with the result of
        // SearchHistory.formatPercent on the profit money and the supply price.
        String earnStr = helper.getContext().getString(R.string.product_earn);
        // The supply price arrives as a string and is parsed to int here. A value such as "12.5"
        // makes parseInt throw NumberFormatException while the row binds.
        earnStr = String.format(Locale.CHINA, earnStr
                , SearchHistory.formatPercent(entity.getProfitMoney(),Integer.parseInt(entity.getSupplyPrice())));
        helper.setText(R.id.tv_title, entity.getItemName())
                .setText(R.id.tv_price, "¥"+ PriceFormatter.format(entity.getUnitPrice()))
                .setText(R.id.tv_count, "×" +entity.getBuyNum())
                .setText(R.id.tv_income, earnStr);
    }
}

/*
 * Binds the product lines nested inside an order row: cover image, name, unit price, quantity and
 * an optional specification line. Each product sends taps to the click listener given by the
 * parent adapter. The hideSpec flag chosen by that parent decides whether the specification line
 * is shown.
 */
package com.norletor.haowujiayi.view.order.list;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.norletor.haowujiayi.core.adapter.HolderHelper;
import com.norletor.haowujiayi.core.adapter.SingleLayoutAdapter;
import com.norletor.haowujiayi.core.util.ImageLoader;
import com.norletor.haowujiayi.core.util.PriceFormatter;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.entities.response.OrderProductEntity;
import com.norletor.haowujiayi.seller.R;

import java.util.List;

public class OrderProductAdapter extends SingleLayoutAdapter<OrderProductEntity> {

    private View.OnClickListener clickListener;
    private boolean hideSpec;

    public OrderProductAdapter(RecyclerView view, List<OrderProductEntity> entities, View.OnClickListener clickListener, boolean hideSpec) {
        super(view, R.layout.order_product_item, entities);
        this.clickListener = clickListener;
        this.hideSpec = hideSpec;
    }

    @Override
    protected void fillItem(HolderHelper helper, int position, int itemType, OrderProductEntity item) {
        ImageView imageView = (ImageView) helper.getView(R.id.iv_cover);
        ImageLoader.with(helper.getContext()).placeholder(imageView.getDrawable()).load(item.getItemImage()).intoWithBackground(imageView);
        String spec = "";
        // An empty specification becomes the empty string before it is written to tv_des.
        spec = StringUtils.isEmpty(item.getSpecification()) ? spec : item.getSpecification();
        helper.getItemView().setClickable(false);
        helper.setText(R.id.tv_title, item.getItemName())
                .setText(R.id.tv_des, spec)
                .setText(R.id.tv_price, "¥" + PriceFormatter.format(item.getUnitPrice()))
                .setText(R.id.tv_count, "×" + item.getBuyNum())
                .setOnItemClickListener(clickListener);
        // The parent decides this: the offline adapter passes true and the online one passes
        // false.
        if (hideSpec) {
            helper.setVisibility(R.id.tv_des, View.GONE);
        } else {
            helper.setVisibility(R.id.tv_des, View.VISIBLE);
            // When specifications are shown, tv_des is rewritten with a prefix. A null value or
            // the literal text "null" leaves only the prefix.
            helper.setText(R.id.tv_des, "规格: " + (!"null".equals(item.getSpecification()) && item.getSpecification() != null ? item.getSpecification() : ""));
        }
    }

}

/*
 * Binds online order rows into the shared order_item layout. It maps order status to a label,
 * builds the item count and red total, shows the order number and fills a nested product list. A
 * tap on the row or on any product opens the order detail page. There is no selection or refund
 * mode.
 */
package com.norletor.haowujiayi.view.order.list;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.norletor.haowujiayi.core.adapter.HolderHelper;
import com.norletor.haowujiayi.core.adapter.SingleLayoutAdapter;
import com.norletor.haowujiayi.core.util.PriceFormatter;
import com.norletor.haowujiayi.core.widget.ImageTextView;
import com.norletor.haowujiayi.core.widget.decoration.ColorDividerDecoration;
import com.norletor.haowujiayi.entities.response.OrderContentEntity;
import com.norletor.haowujiayi.helper.Navigator;
import com.norletor.haowujiayi.seller.R;

import java.util.Locale;

public class OrderContentAdapter extends SingleLayoutAdapter<OrderContentEntity> {


    public OrderContentAdapter(RecyclerView view) {
        super(view, R.layout.order_item);
    }

    @Override
    protected void fillItem(final HolderHelper helper, int position, int itemType, final OrderContentEntity item) {
        String statusStr;
        // Status codes map straight to labels. There is no 25 or 45 case here, and any other code
        // shows a plain unknown label without the number.
        switch (item.getOrderStatus()) {
            case 10:
                statusStr = "待付款";
                break;
            case 20:
                statusStr = "待发货";
                break;
            case 30:
                statusStr = "待收货";
                break;
            case 40:
                statusStr = "已签收";
                break;
            case 50:
                statusStr = "退货/退款";
                break;
            case 60:
                statusStr = "交易关闭";
                break;
            default:
                statusStr = "未知";
        }
        // The wider gap before the total differs from the offline format. The span still starts
        // after the last ASCII colon, so it covers the space, the yen sign and the formatted
        // amount.
        String statisticsStr = String.format(Locale.CHINA,
                "共%d个商品     合计: ¥%s",
                item.getTotalNum(),
                PriceFormatter.format(item.getOrderRealFee() + ""));
        SpannableString spannableString = SpannableString.valueOf(statisticsStr);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(helper.getContext(), R.color.red)),
                statisticsStr.lastIndexOf(":") + 1,
                statisticsStr.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        ImageTextView tv = (ImageTextView) helper.getView(R.id.itv_code);
        tv.setText(item.getOrderNo());
        helper.setText(R.id.tv_status, statusStr).setText(R.id.tv_statistics, spannableString);
        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.rv_product);
        recyclerView.setNestedScrollingEnabled(false);
        // The decoration is added once per nested list, so reused rows do not accumulate it.
        if (recyclerView.getTag(R.id.rv_product) == null) {
            recyclerView.addItemDecoration(new ColorDividerDecoration(1, ContextCompat.getColor(helper.getContext(), R.color.transparent), 1, helper.getContext().getResources().getDimensionPixelOffset(R.dimen.margin_normal), 0));
            recyclerView.setTag(R.id.rv_product, Boolean.TRUE);
        }
        // The layout manager and adapter are replaced on each bind. The product adapter gets
        // false, so specifications are shown, and a product tap opens the same detail page as the
        // row.
        recyclerView.setLayoutManager(new LinearLayoutManager(helper.getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(new OrderProductAdapter(recyclerView, item.getOrderItems(), v
                -> Navigator.openOrderDetail(helper.getContext(), item), false));
        helper.setOnItemClickListener(v -> Navigator.openOrderDetail(v.getContext(), item));
    }

}

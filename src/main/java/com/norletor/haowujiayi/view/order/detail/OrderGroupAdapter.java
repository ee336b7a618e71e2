/*
 * Binds a list of order numbers into order_detail_item rows. Each row has a status label, a
 * clickable statistics view and a nested vertical product list. A single status code given at
 * construction labels every row. productMap supplies each row's products by its order number, and
 * ProductAdapter renders them. A click on a row's statistics view reports that row's order number
 * to the OrderClickListener.
 */
package com.norletor.haowujiayi.view.order.detail;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.ArrayMap;

import com.norletor.haowujiayi.core.adapter.HolderHelper;
import com.norletor.haowujiayi.core.adapter.SingleLayoutAdapter;
import com.norletor.haowujiayi.core.util.DensityUtils2;
import com.norletor.haowujiayi.core.widget.ImageTextView;
import com.norletor.haowujiayi.core.widget.decoration.ColorDividerDecoration;
import com.norletor.haowujiayi.entities.response.OrderProductEntity;
import com.norletor.haowujiayi.seller.R;

import java.util.List;

public class OrderGroupAdapter extends SingleLayoutAdapter<String> {

    /**
     * status is one code shared by all rows. spacing is margin_small in pixels, used for both
     * divider insets.
     */
    private int status,spacing;
    private OrderClickListener listener;
    private ArrayMap<String,List<OrderProductEntity>> productMap;

    public OrderGroupAdapter(RecyclerView recyclerView, int status, List<String> data
            , ArrayMap<String,List<OrderProductEntity>> productMap, OrderClickListener listener) {
        super(recyclerView, R.layout.order_detail_item, data);
        this.status = status;
        this.listener = listener;
        this.productMap = productMap;
        spacing = recyclerView.getContext().getResources().getDimensionPixelOffset(R.dimen.margin_small);
    }

    @Override
    protected void fillItem(HolderHelper helper, int viewType, int position, String s) {
        // The lambda captures this row's order number, so a click reports the number the row was
        // last bound with. listener must be non-null, or the click throws.
        helper.setOnClickListener(R.id.tv_statistics,(v)-> listener.onDetailClick(s));
        ImageTextView code = helper.getView(R.id.itv_code);
        code.setText(s);
        String status;
        // Maps the adapter-wide code, in steps of ten from 10 to 60, to a fixed label; 30, for
        // example, gives "待收货". Any other value, such as 0 or 45, falls to "未知".
        switch (this.status) {
            case 10:
                status = "待付款";
                break;
            case 20:
                status = "待发货";
                break;
            case 30:
                status = "待收货";
                break;
            case 40:
                status = "已签收";
                break;
            case 50:
                status = "退货/退款";
                break;
            case 60:
                status = "交易关闭";
                break;
            default:
                status = "未知";
                break;
        }
        helper.setText(R.id.tv_status, status);
        RecyclerView rv = helper.getView(R.id.rv_product);
        rv.setNestedScrollingEnabled(false);
        rv.setFocusable(false);
        rv.setFocusableInTouchMode(false);
        // The divider is added only the first time a row's nested list binds; a recycled row keeps it.
        if (rv.getTag(R.id.rv_product) == null) {
            rv.addItemDecoration(new  ColorDividerDecoration(
                    DensityUtils2.dpToPx(helper.getContext(), 1f),
                    ContextCompat.getColor(helper.getContext(),R.color.divider),1,spacing,spacing));
            rv.setTag(R.id.rv_product, Boolean.TRUE);
        }
        // The layout manager and ProductAdapter are replaced on each bind, so a recycled row lists
        // the products under its new order number.
        rv.setLayoutManager(new LinearLayoutManager(helper.getContext(), LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(new ProductAdapter(rv, productMap.get(s)));
    }


    public interface OrderClickListener{
        void onDetailClick(String orderNo);
    }
}

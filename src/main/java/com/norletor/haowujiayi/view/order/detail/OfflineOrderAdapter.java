/*
 * Binds a list of order-number strings into order_detail_offline_item rows. Each row holds a
 * nested vertical list of that order's products. The constructor keeps a map from order number to
 * product list. fillItem looks up the row's own string in that map and hands the result to
 * OfflineProductAdapter. Nested lists get a one-dp divider inset by the small margin on both
 * sides.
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

 public class OfflineOrderAdapter extends SingleLayoutAdapter<String> {

    private int  spacing;
    private int status;
    private  OfflineOrderListener listener;
    /**
     * Keyed by the same strings as the row data, so each row shows the products stored under its
     * own order number.
     */
    private ArrayMap<String,List<OrderProductEntity>> productMap;

    public OfflineOrderAdapter(RecyclerView recyclerView, int status, List<String> data
            , ArrayMap<String,List<OrderProductEntity>> productMap, OfflineOrderListener listener) {
        super(recyclerView, R.layout.order_detail_offline_item, data);
        this.status = status;
        this.listener = listener;
        this.productMap = productMap;
        // Read once from margin_small in pixels and reused as both insets of every nested divider.
        spacing = recyclerView.getContext().getResources().getDimensionPixelOffset(R.dimen.margin_small);
    }

    @Override
    protected void fillItem(HolderHelper helper, int viewType, int position, String s) {
        ImageTextView code = helper.getView(R.id.itv_code);
        code.setText(s);
        RecyclerView rv = helper.getView(R.id.rv_product);
        rv.setNestedScrollingEnabled(false);
        rv.setFocusable(false);
        rv.setFocusableInTouchMode(false);
        // The divider is added to the nested list only once, so recycled rows keep a single one.
        if (rv.getTag(R.id.rv_product) == null) {
            rv.addItemDecoration(new  ColorDividerDecoration(
                    DensityUtils2.dpToPx(helper.getContext(), 1f),
                    ContextCompat.getColor(helper.getContext(),R.color.divider),1,spacing,spacing));
            rv.setTag(R.id.rv_product, Boolean.TRUE);
        }
        // A new layout manager and adapter are set on each bind, so a recycled row's nested list
        // shows the products of its current key, not those of the row it last displayed.
        rv.setLayoutManager(new LinearLayoutManager(helper.getContext(), LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(new OfflineProductAdapter(rv, productMap.get(s)));
    }


    public interface OfflineOrderListener {
    }
}

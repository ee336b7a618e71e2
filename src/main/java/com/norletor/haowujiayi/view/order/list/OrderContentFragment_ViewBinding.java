/*
 * Binds OrderContentFragment's list, refresh layout and empty view from its layout, and nulls them
 * in unbind; a second unbind throws.
 */
package com.norletor.haowujiayi.view.order.list;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.EmptyLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderContentFragment_ViewBinding implements Unbinder {
    private OrderContentFragment target;

    public OrderContentFragment_ViewBinding(OrderContentFragment target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if the id is missing or the view is of
        // another type.
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", EmptyLayout.class);
    }

    @Override
    public void unbind() {
        OrderContentFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these are null, the refresh check in showOrders is what stops late answers from
        // touching the views.
        target.rvContent = null;
        target.refresh = null;
        target.viewEmpty = null;
    }
}

/*
 * Binds the fragment's view fields and click targets from an inflated layout, and undoes that in
 * unbind. The constructor looks up each view by id and stores it in the fragment. For
 * itv_select_all, tv_bitch_send and tv_cancel it also keeps the view here and sends debounced
 * clicks to onViewClicked. unbind clears the fields and the listeners once; a second call throws.
 */
package com.norletor.haowujiayi.view.order.list;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.core.widget.ImageTextView;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.EmptyLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderOfflineContentFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private OrderOfflineContentFragment target;

    /**
     * Kept here so unbind can remove the click listeners; tv_cancel has no field on the fragment.
     */
    private View itvSelectAllView;
    private View tvBitchSendView;
    private View tvCancelView;

    public OrderOfflineContentFragment_ViewBinding(final OrderOfflineContentFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when a view is missing or has another type, so these
        // fields are non-null once the constructor returns.
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", EmptyLayout.class);
        target.btnBatch = Utils.findRequiredViewAsType(source, R.id.btn_batch, "field 'btnBatch'", Button.class);
        target.llBatch = Utils.findRequiredViewAsType(source, R.id.ll_batch, "field 'llBatch'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.itv_select_all, "field 'itvSelectAll' and method 'onViewClicked'");
        target.itvSelectAll = Utils.castView(view, R.id.itv_select_all, "field 'itvSelectAll'", ImageTextView.class);
        itvSelectAllView = view;
        // DebouncingOnClickListener ignores further clicks on bound views until the main thread
        // has handled the first one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bitch_send, "field 'tvBitchSend' and method 'onViewClicked'");
        target.tvBitchSend = Utils.castView(view, R.id.tv_bitch_send, "field 'tvBitchSend'", TextView.class);
        tvBitchSendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        OrderOfflineContentFragment target = this.target;
        // A second unbind throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvContent = null;
        target.refresh = null;
        target.viewEmpty = null;
        target.btnBatch = null;
        target.llBatch = null;
        target.itvSelectAll = null;
        target.tvBitchSend = null;

        itvSelectAllView.setOnClickListener(null);
        itvSelectAllView = null;
        tvBitchSendView.setOnClickListener(null);
        tvBitchSendView = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
    }
}

/*
 * Butter Knife binder for OrderPayItem: the constructor finds each required view by id in the
 * source view and assigns it to the matching field. It fails if a view is missing or has the wrong
 * type. unbind clears the target reference and nulls every field, and it can succeed only once.
 */
package com.norletor.haowujiayi.view.order.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;

public class OrderPayItem_ViewBinding implements Unbinder {

    private OrderPayItem target;

    /**
     * The string passed with each id names the field in the error raised when the view is absent
     * or of another type.
     */
    public OrderPayItem_ViewBinding(OrderPayItem target, View source) {
        this.target = target;
        target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
        target.tvStatistics = Utils.findRequiredViewAsType(source, R.id.tv_statistics, "field 'tvStatistics'", TextView.class);
        target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        OrderPayItem target = this.target;
        // A second unbind throws, because the first one nulled target before clearing the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCode = null;
        target.tvStatus = null;
        target.ivCover = null;
        target.tvTitle = null;
        target.tvPrice = null;
        target.tvCount = null;
        target.tvDes = null;
        target.tvStatistics = null;
        target.llAll = null;
    }
}

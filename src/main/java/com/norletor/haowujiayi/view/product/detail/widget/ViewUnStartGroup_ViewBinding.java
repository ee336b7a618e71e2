/*
 * Finds the price unit, price, savings and date text views of a ViewUnStartGroup by resource id
 * and type and assigns them to its fields. unbind releases those references and may be called only
 * once.
 */
package com.norletor.haowujiayi.view.product.detail.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;

public class ViewUnStartGroup_ViewBinding implements Unbinder {
    private ViewUnStartGroup target;

    public ViewUnStartGroup_ViewBinding(ViewUnStartGroup target, View view) {
        this.target = target;
        target.tvGroupPriceUnit = Utils.findRequiredViewAsType(view, R.id.tv_group_price_unit, "field 'tvGroupPriceUnit'", TextView.class);
        target.tvGroupPrice = Utils.findRequiredViewAsType(view, R.id.tv_group_price, "field 'tvGroupPrice'", TextView.class);
        target.tvGroupOff = Utils.findRequiredViewAsType(view, R.id.tv_group_off, "field 'tvGroupOff'", TextView.class);
        // tv_group_date is the one id not shared with the started-state bindings. It feeds
        // tvGroupDate, which setUnStartData fills.
        target.tvGroupDate = Utils.findRequiredViewAsType(view, R.id.tv_group_date, "field 'tvGroupDate'", TextView.class);
    }

    @Override
    public void unbind() {
        ViewUnStartGroup target = this.target;
        // After a first unbind the stored target is null, so any further call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvGroupPriceUnit = null;
        target.tvGroupPrice = null;
        target.tvGroupOff = null;
        target.tvGroupDate = null;
    }
}

/*
 * Binds the four child views of a ViewStartSeckill by resource id and type into its
 * package-visible fields, and nulls them on unbind. The ids and field names match the annotations
 * in ViewStartSeckill, so renaming one side without the other breaks the lookup or the assignment.
 */
package com.norletor.haowujiayi.view.product.detail.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.product.detail.TimeLayout;

public class ViewStartSeckill_ViewBinding implements Unbinder {
    private ViewStartSeckill target;

    public ViewStartSeckill_ViewBinding(ViewStartSeckill target, View view) {
        this.target = target;
        // The string argument only labels the field in the exception thrown when the view is
        // missing or has the wrong type.
        target.tvGroupPriceUnit = Utils.findRequiredViewAsType(view, R.id.tv_group_price_unit, "field 'tvGroupPriceUnit'", TextView.class);
        target.tvGroupPrice = Utils.findRequiredViewAsType(view, R.id.tv_group_price, "field 'tvGroupPrice'", TextView.class);
        target.tvGroupOff = Utils.findRequiredViewAsType(view, R.id.tv_group_off, "field 'tvGroupOff'", TextView.class);
        target.tlEnd = Utils.findRequiredViewAsType(view, R.id.tl_end, "field 'tlEnd'", TimeLayout.class);
    }

    @Override
    public void unbind() {
        ViewStartSeckill target = this.target;
        // A cleared target means unbind has already run, and repeating it throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvGroupPriceUnit = null;
        target.tvGroupPrice = null;
        target.tvGroupOff = null;
        target.tlEnd = null;
    }
}

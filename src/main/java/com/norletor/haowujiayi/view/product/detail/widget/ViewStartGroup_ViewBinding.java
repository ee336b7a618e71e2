/*
 * Looks up four child views of a ViewStartGroup by resource id, checks each view's type and stores
 * it in the target's fields, then clears them again on unbind. The constructor does all the
 * binding at once. unbind can succeed only once, because it drops the stored target and refuses a
 * second call.
 */
package com.norletor.haowujiayi.view.product.detail.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.product.detail.TimeLayout;

public class ViewStartGroup_ViewBinding implements Unbinder {
    private ViewStartGroup target;

    public ViewStartGroup_ViewBinding(ViewStartGroup target, View view) {
        this.target = target;
        // findRequiredViewAsType fails with an exception naming the field if the id is absent or
        // the view has another type, so a layout missing any of these ids fails here rather than
        // later.
        target.tvGroupPriceUnit = Utils.findRequiredViewAsType(view, R.id.tv_group_price_unit, "field 'tvGroupPriceUnit'", TextView.class);
        target.tvGroupPrice = Utils.findRequiredViewAsType(view, R.id.tv_group_price, "field 'tvGroupPrice'", TextView.class);
        target.tvGroupOff = Utils.findRequiredViewAsType(view, R.id.tv_group_off, "field 'tvGroupOff'", TextView.class);
        target.tlEnd = Utils.findRequiredViewAsType(view, R.id.tl_end, "field 'tlEnd'", TimeLayout.class);
    }

    @Override
    public void unbind() {
        ViewStartGroup target = this.target;
        // The null check makes a second unbind an error instead of a silent no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvGroupPriceUnit = null;
        target.tvGroupPrice = null;
        target.tvGroupOff = null;
        target.tlEnd = null;
    }
}

/*
 * Finds ProIndexActivity's back button, tab control and pager in the source view by id and casts
 * each to its field type, throwing when one is missing. unbind nulls the three fields, and because
 * it clears target first, a second call throws IllegalStateException.
 */
package com.norletor.haowujiayi.view.btl.pro.manager;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.core.widget.TabOptionView;
import com.norletor.haowujiayi.core.widget.viewpager.ZHNoScrollViewPager;
import com.norletor.haowujiayi.seller.R;

public class ProIndexActivity_ViewBinding implements Unbinder {
    private ProIndexActivity target;

    public ProIndexActivity_ViewBinding(ProIndexActivity target, View source) {
        this.target = target;

        target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        target.tov = Utils.findRequiredViewAsType(source, R.id.tov, "field 'tov'", TabOptionView.class);
        target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ZHNoScrollViewPager.class);
    }

    @Override
    public void unbind() {
        ProIndexActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ibBack = null;
        target.tov = null;
        target.vpContent = null;
    }
}

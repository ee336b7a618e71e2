/*
 * Assigns ProFragment's tab layout and view pager from the source view by id, throwing if either
 * is missing or has the wrong type. unbind nulls both fields and may run only once.
 */
package com.norletor.haowujiayi.view.btl.pro.manager;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.core.widget.tablayout.ViewPagerSlidingTabLayout;
import com.norletor.haowujiayi.seller.R;

public class ProFragment_ViewBinding implements Unbinder {
    private ProFragment target;

    public ProFragment_ViewBinding(ProFragment target, View source) {
        this.target = target;

        target.tlTab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'tlTab'", ViewPagerSlidingTabLayout.class);
        target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    }

    @Override
    public void unbind() {
        ProFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any later unbind throw IllegalStateException.
        this.target = null;

        target.tlTab = null;
        target.vpContent = null;
    }
}

/*
 * Binds the tab strip and the ViewPager of OrderOfflineFragment by id and clears both in unbind,
 * which throws if called a second time; there are no click bindings.
 */
package com.norletor.haowujiayi.view.order.list;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.core.widget.tablayout.ViewPagerSlidingTabLayout;
import com.norletor.haowujiayi.seller.R;

public class OrderOfflineFragment_ViewBinding implements Unbinder {
    private OrderOfflineFragment target;

    public OrderOfflineFragment_ViewBinding(OrderOfflineFragment target, View source) {
        this.target = target;

        target.tlTab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'tlTab'", ViewPagerSlidingTabLayout.class);
        target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    }

    @Override
    public void unbind() {
        OrderOfflineFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tlTab = null;
        target.vpContent = null;
    }
}

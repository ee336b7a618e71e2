/*
 * Attaches Home2HoursFragment's twelve view fields to an inflated layout and clears them again.
 * Most ids go through Utils.findRequiredViewAsType, which throws if the view is missing or has
 * another type. unbind nulls every field, and the fragment reference, so the fragment no longer
 * holds views from that layout. Bind and unbind are paired: the constructor must run before
 * unbind, and unbind can succeed only once.
 */
package com.norletor.haowujiayi.view.main.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.main.home.view.Home2HoursHeaderView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Home2HoursFragment_ViewBinding implements Unbinder {

    private Home2HoursFragment fragment;

    public Home2HoursFragment_ViewBinding(Home2HoursFragment fragment, View source) {
        this.fragment = fragment;
        fragment.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        fragment.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        fragment.tvAddHot = Utils.findRequiredViewAsType(source, R.id.tv_add_hot, "field 'tvAddHot'", TextView.class);
        fragment.llShade = Utils.findRequiredViewAsType(source, R.id.ll_shade, "field 'llShade'", LinearLayout.class);
        fragment.tvAddTitle = Utils.findRequiredViewAsType(source, R.id.tv_add_title, "field 'tvAddTitle'", TextView.class);
        fragment.h2hHeader = Utils.findRequiredViewAsType(source, R.id.h2h_header, "field 'h2hHeader'", Home2HoursHeaderView.class);
        fragment.tvHomeHot = Utils.findRequiredViewAsType(source, R.id.tv_home_hot, "field 'tvHomeHot'", TextView.class);
        fragment.tvHomeHotDes = Utils.findRequiredViewAsType(source, R.id.tv_home_hot_des, "field 'tvHomeHotDes'", TextView.class);
        fragment.llHot = Utils.findRequiredViewAsType(source, R.id.ll_hot, "field 'llHot'", LinearLayout.class);
        // spaceTheme is declared as a plain View, so the untyped findRequiredView is enough and no
        // class check is made.
        fragment.spaceTheme = Utils.findRequiredView(source, R.id.space_theme, "field 'spaceTheme'");
        // The not-open shade and its button are bound like the rest; initListeners reads this
        // field to show or hide the shade.
        fragment.llShadeNotOpen = Utils.findRequiredViewAsType(source, R.id.ll_shade_not_open, "field 'llShadeNotOpen'", LinearLayout.class);
        fragment.tvShadeNotOpen = Utils.findRequiredViewAsType(source, R.id.tv_shade_not_open, "field 'tvShadeNotOpen'", TextView.class);

    }

    @Override
    public void unbind() {
        Home2HoursFragment target = fragment;
        // A second unbind throws, because the fragment reference was nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        fragment = null;

        target.recycler = null;
        target.refresh = null;
        target.tvAddHot = null;
        target.llShade = null;
        target.tvAddTitle = null;
        target.h2hHeader = null;
        target.tvHomeHot = null;
        target.tvHomeHotDes = null;
        target.llHot = null;
        target.spaceTheme = null;
        target.llShadeNotOpen = null;
        target.tvShadeNotOpen = null;
    }
}

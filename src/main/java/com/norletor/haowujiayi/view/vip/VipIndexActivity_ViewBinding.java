/*
 * Fills the seven view fields of VipIndexActivity from the given root view by id, each one
 * required and cast to its field type. On unbind it sets the same seven fields to null, so the
 * activity no longer holds its views.
 */
package com.norletor.haowujiayi.view.vip;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;

public class VipIndexActivity_ViewBinding implements Unbinder {
    private VipIndexActivity target;

    public VipIndexActivity_ViewBinding(VipIndexActivity target, View source) {
        this.target = target;

        target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
        target.tvGrownth = Utils.findRequiredViewAsType(source, R.id.tv_grownth, "field 'tvGrownth'", TextView.class);
        target.vpVip = Utils.findRequiredViewAsType(source, R.id.vp_vip, "field 'vpVip'", ViewPager.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // The ultra_viewpager id must resolve to a ProgressLayout, because that is the field's
        // type; binding throws otherwise.
        target.ultraViewpager = Utils.findRequiredViewAsType(source, R.id.ultra_viewpager, "field 'ultraViewpager'", ProgressLayout.class);
    }

    @Override
    public void unbind() {
        VipIndexActivity target = this.target;
        // A second unbind throws IllegalStateException, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHeader = null;
        target.tvName = null;
        target.tvLevel = null;
        target.tvGrownth = null;
        target.vpVip = null;
        target.ivBack = null;
        target.ultraViewpager = null;
    }
}

/*
 * Looks up each of HomeContentHeaderview's ten bound fields by id under the source view and stores
 * it into the target, and unbind sets them all back to null. Fields typed as plain View use
 * findRequiredView, which checks only that the view is present. The others are also checked
 * against the stated class. The target reference acts as a flag: unbind clears it, and a second
 * unbind throws.
 */
package com.norletor.haowujiayi.view.main.home.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.core.widget.banner.Banner;
import com.norletor.haowujiayi.seller.R;

public class HomeContentHeaderview_ViewBinding implements Unbinder {
  private HomeContentHeaderview target;

  public HomeContentHeaderview_ViewBinding(HomeContentHeaderview target, View source) {
    this.target = target;

    // Banner.class is the raw type, so the AdCodeEntity item type is not checked here.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.viewKoubei = Utils.findRequiredViewAsType(source, R.id.view_koubei, "field 'viewKoubei'", KoubeiView.class);
    // Plain View fields only need to be present; no type check is made.
    target.viewKoubeiLine = Utils.findRequiredView(source, R.id.view_koubei_line, "field 'viewKoubeiLine'");
    target.rlType = Utils.findRequiredViewAsType(source, R.id.rl_type, "field 'rlType'", RecyclerView.class);
    target.flCategory = Utils.findRequiredViewAsType(source, R.id.fl_category, "field 'flCategory'", FrameLayout.class);
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.viewTheme = Utils.findRequiredViewAsType(source, R.id.view_theme, "field 'viewTheme'", ThemeView.class);
    target.spaceTheme = Utils.findRequiredView(source, R.id.space_theme, "field 'spaceTheme'");
    target.tvHomeHot = Utils.findRequiredViewAsType(source, R.id.tv_home_hot, "field 'tvHomeHot'", TextView.class);
    target.tvHomeHotDes = Utils.findRequiredViewAsType(source, R.id.tv_home_hot_des, "field 'tvHomeHotDes'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeContentHeaderview target = this.target;
    // Reached when unbind runs again after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.viewKoubei = null;
    target.viewKoubeiLine = null;
    target.rlType = null;
    target.flCategory = null;
    target.vLine = null;
    target.viewTheme = null;
    target.spaceTheme = null;
    target.tvHomeHot = null;
    target.tvHomeHotDes = null;
  }
}

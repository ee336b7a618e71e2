/*
 * Resolves HomeIndexHeaderView's twelve bound fields by id under the source view and writes them
 * into the target, and unbind nulls them again. The child sections are checked against their own
 * classes: KoubeiView, SecKillView, GBuyView and ThemeView. A layout that uses a different class
 * for those ids therefore fails at bind time. Spacer fields are plain View and only need to be
 * present. The stored target both links to the header and makes unbind a one-time call.
 */
package com.norletor.haowujiayi.view.main.home.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.core.widget.banner.Banner;
import com.norletor.haowujiayi.seller.R;

public class HomeIndexHeaderView_ViewBinding implements Unbinder {
  private HomeIndexHeaderView target;

  public HomeIndexHeaderView_ViewBinding(HomeIndexHeaderView target, View source) {
    this.target = target;

    // A missing id throws here, before any of the later fields are assigned.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.viewKoubei = Utils.findRequiredViewAsType(source, R.id.view_koubei, "field 'viewKoubei'", KoubeiView.class);
    target.spaceKoubei = Utils.findRequiredView(source, R.id.space_koubei, "field 'spaceKoubei'");
    target.viewSeckill = Utils.findRequiredViewAsType(source, R.id.view_seckill, "field 'viewSeckill'", SecKillView.class);
    target.spaceSeckill = Utils.findRequiredView(source, R.id.space_seckill, "field 'spaceSeckill'");
    target.viewGbuy = Utils.findRequiredViewAsType(source, R.id.view_gbuy, "field 'viewGbuy'", GBuyView.class);
    target.spaceGbuy = Utils.findRequiredView(source, R.id.space_gbuy, "field 'spaceGbuy'");
    target.viewTheme = Utils.findRequiredViewAsType(source, R.id.view_theme, "field 'viewTheme'", ThemeView.class);
    target.spaceTheme = Utils.findRequiredView(source, R.id.space_theme, "field 'spaceTheme'");
    target.tvHomeHot = Utils.findRequiredViewAsType(source, R.id.tv_home_hot, "field 'tvHomeHot'", TextView.class);
    target.tvHomeHotDes = Utils.findRequiredViewAsType(source, R.id.tv_home_hot_des, "field 'tvHomeHotDes'", TextView.class);
    // llHot is checked as a LinearLayout, which matches the field type in the header.
    target.llHot = Utils.findRequiredViewAsType(source, R.id.ll_hot, "field 'llHot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeIndexHeaderView target = this.target;
    // A second unbind fails because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.viewKoubei = null;
    target.spaceKoubei = null;
    target.viewSeckill = null;
    target.spaceSeckill = null;
    target.viewGbuy = null;
    target.spaceGbuy = null;
    target.viewTheme = null;
    target.spaceTheme = null;
    target.tvHomeHot = null;
    target.tvHomeHotDes = null;
    target.llHot = null;
  }
}

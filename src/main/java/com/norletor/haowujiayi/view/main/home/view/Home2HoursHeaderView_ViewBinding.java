/*
 * Binds Home2HoursHeaderView's five fields by id and routes clicks on the add-category text to
 * onViwClicked. unbind nulls the fields and removes that listener. The clicked view is kept
 * separately in addCategoryView because the target's field is already null by the time the
 * listener is removed.
 */
package com.norletor.haowujiayi.view.main.home.view;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;

public class Home2HoursHeaderView_ViewBinding implements Unbinder {
  private Home2HoursHeaderView target;

  private View addCategoryView;

  public Home2HoursHeaderView_ViewBinding(final Home2HoursHeaderView target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the click handler, so the error text names both.
    view = Utils.findRequiredView(source, R.id.tv_add_category, "field 'tvAddCategory' and method 'onViwClicked'");
    target.tvAddCategory = Utils.castView(view, R.id.tv_add_category, "field 'tvAddCategory'", TextView.class);
    addCategoryView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a double
    // tap does not open the navigator twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViwClicked();
      }
    });
    target.llShade = Utils.findRequiredViewAsType(source, R.id.ll_shade_cat_header, "field 'llShade'", FrameLayout.class);
    target.vpCategory = Utils.findRequiredViewAsType(source, R.id.vp_category, "field 'vpCategory'", ViewPager.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    Home2HoursHeaderView target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddCategory = null;
    target.llShade = null;
    target.vpCategory = null;
    target.tvText = null;
    target.rlContent = null;

    // Detaching the listener drops its reference to target, so the view no longer calls into the
    // header after unbind.
    addCategoryView.setOnClickListener(null);
    addCategoryView = null;
  }
}

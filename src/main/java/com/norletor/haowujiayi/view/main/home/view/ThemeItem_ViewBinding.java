/*
 * Binds ThemeItem's three views from the source view and routes a click on iv_bg to onViewClicked
 * through a debouncing listener. unbind nulls the fields, removes that listener and clears the
 * target, so a second unbind throws IllegalStateException.
 */
package com.norletor.haowujiayi.view.main.home.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;

public class ThemeItem_ViewBinding implements Unbinder {
  private ThemeItem target;

  /**
   * Kept so unbind can remove the click listener from the banner view.
   */
  private View viewIvBg;

  public ThemeItem_ViewBinding(final ThemeItem target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_bg, "field 'ivBg' and method 'onViewClicked'");
    target.ivBg = Utils.castView(view, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    viewIvBg = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.rvSpecial = Utils.findRequiredViewAsType(source, R.id.rv_special, "field 'rvSpecial'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ThemeItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.ivArrow = null;
    target.rvSpecial = null;

    viewIvBg.setOnClickListener(null);
    viewIvBg = null;
  }
}

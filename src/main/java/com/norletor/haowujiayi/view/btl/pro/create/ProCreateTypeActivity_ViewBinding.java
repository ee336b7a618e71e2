/*
 * Finds the toolbar and the two option images in the inflated layout, stores them in
 * ProCreateTypeActivity's fields, and routes clicks on both images to onViewClicked. unbind clears
 * those fields and removes the click listeners so the views no longer call into the activity.
 */
package com.norletor.haowujiayi.view.btl.pro.create;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.ToolbarNormal;

public class ProCreateTypeActivity_ViewBinding implements Unbinder {
  private ProCreateTypeActivity target;

  /**
   * Views kept here only so unbind can detach their click listeners after the activity fields are
   * cleared.
   */
  private View ivUserView;

  private View ivAutoView;

  public ProCreateTypeActivity_ViewBinding(ProCreateTypeActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarNormal.class);
    View view;
    // findRequiredView then castView splits the lookup so the same view can be both stored and
    // given a listener; either step throws if the id is absent or the type differs.
    view = Utils.findRequiredView(source, R.id.iv_user, "field 'ivUser' and method 'onViewClicked'");
    target.ivUser = Utils.castView(view, R.id.iv_user, "field 'ivUser'", ImageView.class);
    ivUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_auto, "field 'ivAuto' and method 'onViewClicked'");
    target.ivAuto = Utils.castView(view, R.id.iv_auto, "field 'ivAuto'", ImageView.class);
    ivAutoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ProCreateTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ivUser = null;
    target.ivAuto = null;

    ivUserView.setOnClickListener(null);
    ivUserView = null;
    ivAutoView.setOnClickListener(null);
    ivAutoView = null;
  }
}

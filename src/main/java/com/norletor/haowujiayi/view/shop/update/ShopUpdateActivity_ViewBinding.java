/*
 * ButterKnife binding for ShopUpdateActivity. The constructor assigns each annotated view field
 * from source and routes clicks on the header image and the commit button to onViewClicked. Those
 * two views are kept in their own fields so that unbind can remove their listeners after nulling
 * the activity's fields. A missing view, or one of another type, makes the lookup throw.
 */
package com.norletor.haowujiayi.view.shop.update;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.ToolbarNormal;

public class ShopUpdateActivity_ViewBinding implements Unbinder {
  private ShopUpdateActivity target;

  /**
   * Kept only so that unbind can detach the click listener.
   */
  private View ivHeaderView;

  private View btnCommitView;

  public ShopUpdateActivity_ViewBinding(final ShopUpdateActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarNormal.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_header, "field 'ivHeader' and method 'onViewClicked'");
    target.ivHeader = Utils.castView(view, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    ivHeaderView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous click's re-enable
    // has run on the main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHeaderDes = Utils.findRequiredViewAsType(source, R.id.tv_header_des, "field 'tvHeaderDes'", TextView.class);
    target.etShopname = Utils.findRequiredViewAsType(source, R.id.et_shopname, "field 'etShopname'", EditText.class);
    target.etShopphone = Utils.findRequiredViewAsType(source, R.id.et_shopphone, "field 'etShopphone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopUpdateActivity target = this.target;
    // Throws on a second call, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvTitle = null;
    target.ivHeader = null;
    target.tvHeaderDes = null;
    target.etShopname = null;
    target.etShopphone = null;
    target.btnCommit = null;

    // The listeners are removed too, because each one holds the activity through the captured
    // target.
    ivHeaderView.setOnClickListener(null);
    ivHeaderView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}

/*
 * Connects ProListFragment to its layout: the constructor looks up each view by id in source,
 * assigns it to the fragment's fields and routes clicks on the seven clickable views to
 * onViewClicked or onManaControllerClicked. The clickable views are also kept in private fields so
 * unbind can detach their listeners after it has nulled the fragment's view fields. The
 * constructor must run against the inflated layout before the fragment touches any bound field,
 * and unbind may run only once.
 */
package com.norletor.haowujiayi.view.btl.pro.manager;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.core.widget.ImageTextView;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.EmptyLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProListFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private ProListFragment target;

  /**
   * Each clickable view is kept here only so unbind can remove its listener after the fragment's
   * fields are cleared.
   */
  private View viewItvAdd;

  private View viewItvTotalManager;

  private View viewItvTransManager;

  private View viewItvDown;

  private View viewItvHot;

  private View viewItvType;

  private View viewIvDismiss;

  public ProListFragment_ViewBinding(final ProListFragment target, View source) {
    this.target = target;

    // A required lookup fails with an error that quotes the description string when the id is
    // missing from source or the view has another type.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", EmptyLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.itv_add, "field 'itvAdd' and method 'onViewClicked'");
    target.itvAdd = Utils.castView(view, R.id.itv_add, "field 'itvAdd'", ImageTextView.class);
    viewItvAdd = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first
    // one, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.itv_total_manager, "field 'itvTotalManager' and method 'onViewClicked'");
    target.itvTotalManager = Utils.castView(view, R.id.itv_total_manager, "field 'itvTotalManager'", ImageTextView.class);
    viewItvTotalManager = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.itv_trans_manager, "field 'itvTransManager' and method 'onViewClicked'");
    target.itvTransManager = Utils.castView(view, R.id.itv_trans_manager, "field 'itvTransManager'", ImageTextView.class);
    viewItvTransManager = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llMana = Utils.findRequiredViewAsType(source, R.id.ll_mana, "field 'llMana'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.itv_down, "field 'itvDown' and method 'onManaControllerClicked'");
    target.itvDown = Utils.castView(view, R.id.itv_down, "field 'itvDown'", ImageTextView.class);
    viewItvDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onManaControllerClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.itv_hot, "field 'itvHot' and method 'onManaControllerClicked'");
    target.itvHot = Utils.castView(view, R.id.itv_hot, "field 'itvHot'", ImageTextView.class);
    viewItvHot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onManaControllerClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.itv_type, "field 'itvType' and method 'onManaControllerClicked'");
    target.itvType = Utils.castView(view, R.id.itv_type, "field 'itvType'", ImageTextView.class);
    viewItvType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onManaControllerClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dismiss, "field 'ivDismiss' and method 'onManaControllerClicked'");
    target.ivDismiss = Utils.castView(view, R.id.iv_dismiss, "field 'ivDismiss'", ImageView.class);
    viewIvDismiss = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onManaControllerClicked(v);
      }
    });
    target.llManaController = Utils.findRequiredViewAsType(source, R.id.ll_mana_controller, "field 'llManaController'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProListFragment target = this.target;
    // A second call throws instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the fragment drop its references to the views.
    target.recycler = null;
    target.refresh = null;
    target.viewEmpty = null;
    target.itvAdd = null;
    target.itvTotalManager = null;
    target.itvTransManager = null;
    target.llMana = null;
    target.itvDown = null;
    target.itvHot = null;
    target.itvType = null;
    target.ivDismiss = null;
    target.llManaController = null;

    // Listeners are removed so the views stop calling back into the fragment.
    viewItvAdd.setOnClickListener(null);
    viewItvAdd = null;
    viewItvTotalManager.setOnClickListener(null);
    viewItvTotalManager = null;
    viewItvTransManager.setOnClickListener(null);
    viewItvTransManager = null;
    viewItvDown.setOnClickListener(null);
    viewItvDown = null;
    viewItvHot.setOnClickListener(null);
    viewItvHot = null;
    viewItvType.setOnClickListener(null);
    viewItvType = null;
    viewIvDismiss.setOnClickListener(null);
    viewIvDismiss = null;
  }
}

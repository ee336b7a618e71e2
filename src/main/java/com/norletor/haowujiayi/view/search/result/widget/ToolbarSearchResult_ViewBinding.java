/*
 * Binds a ToolbarSearchResult to its child views. Each of the four fields is looked up by id in
 * source and cast to its declared type. The back button, the search area and the type icon get
 * click listeners that all call target.onViewClicked, which picks the action by view id. Those
 * three views are kept here so unbind can detach their listeners after it nulls the target's
 * fields. unbind works once; calling it again throws IllegalStateException.
 */
package com.norletor.haowujiayi.view.search.result.widget;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;

public class ToolbarSearchResult_ViewBinding implements Unbinder {
  private ToolbarSearchResult target;

  private View backBtnView;

  private View llSearchView;

  private View itvTypeView;

  public ToolbarSearchResult_ViewBinding(ToolbarSearchResult target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the description text names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageButton.class);
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The search text view is only looked up and gets no listener, since onViewClicked is not
    // bound to its id.
    target.itvSearch = Utils.findRequiredViewAsType(source, R.id.itv_search, "field 'itvSearch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.itv_type, "field 'itvType' and method 'onViewClicked'");
    target.itvType = Utils.castView(view, R.id.itv_type, "field 'itvType'", ImageView.class);
    itvTypeView = view;
    // The same debouncing listener as the other two; all three share one dispatch method that
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ToolbarSearchResult target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target nulled first, a second unbind fails the check above.
    this.target = null;

    target.backBtn = null;
    target.itvSearch = null;
    target.llSearch = null;
    target.itvType = null;

    // Listeners are cleared through the views kept here, because the target's fields are already
    // null.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    itvTypeView.setOnClickListener(null);
    itvTypeView = null;
  }
}

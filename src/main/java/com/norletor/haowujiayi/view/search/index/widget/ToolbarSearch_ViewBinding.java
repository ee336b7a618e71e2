/*
 * Connects a ToolbarSearch to the views inside source. Each required child is looked up by id,
 * cast to the field's type and stored on the target, and clicks on the back and search views go to
 * target.onViewClicked. The two clicked views are also kept here so unbind can remove their
 * listeners. unbind works only once.
 */
package com.norletor.haowujiayi.view.search.index.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;

public class ToolbarSearch_ViewBinding implements Unbinder {
  private ToolbarSearch target;

  private View ivBackView;

  private View btnSearchView;

  public ToolbarSearch_ViewBinding(ToolbarSearch target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    ivBackView = view;
    // The debouncing listener filters out rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The text field is only assigned; it gets no listener here.
    target.eiSearch = Utils.findRequiredViewAsType(source, R.id.ei_search, "field 'eiSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", TextView.class);
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ToolbarSearch target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail the null check above with
    // IllegalStateException.
    this.target = null;

    target.ivBack = null;
    target.eiSearch = null;
    target.btnSearch = null;

    // Listeners are removed so the views no longer reach the target through them.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}

/*
 * Binds the layout's web view and its two buttons to DialogActivity's fields and sends clicks on
 * either button to onViewClicked. unbind undoes all of this once.
 */
package com.norletor.haowujiayi.service;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.h5.ZHWebView;

public class DialogActivity_ViewBinding implements Unbinder {
  private DialogActivity target;

  private View btnWaitView;

  private View btnSendView;

  public DialogActivity_ViewBinding(final DialogActivity target, View source) {
    this.target = target;

    // Required lookups fail with the quoted field name in the message if the id is missing from
    // the layout.
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", ZHWebView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_wait, "field 'btnWait' and method 'onViewClicked'");
    target.btnWait = Utils.castView(view, R.id.btn_wait, "field 'btnWait'", TextView.class);
    btnWaitView = view;
    // The debouncing listener ignores clicks that arrive immediately after an accepted one, so a
    // quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onViewClicked'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", TextView.class);
    btnSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DialogActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.web = null;
    target.btnWait = null;
    target.btnSend = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it alive.
    btnWaitView.setOnClickListener(null);
    btnWaitView = null;
    btnSendView.setOnClickListener(null);
    btnSendView = null;
  }
}

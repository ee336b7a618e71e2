/*
 * Binds the list, refresh and empty views of FreightRuleFragment, and sends taps on its two add
 * buttons to onViewClicked, which switches on the tapped view's id. The fragment has no fields for
 * these two buttons, so this class keeps them itself in order to detach their listeners in unbind.
 */
package com.norletor.haowujiayi.view.btl.pro.manager.trans;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.EmptyLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FreightRuleFragment_ViewBinding implements Unbinder {
  private FreightRuleFragment target;

  private View feesRulesView;

  private View noFeesRulesView;

  public FreightRuleFragment_ViewBinding(final FreightRuleFragment target, View source) {
    this.target = target;

    View view;
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", EmptyLayout.class);
    // Only the click handler is bound for this id, so the view is kept in feesRulesView and not in
    // a fragment field.
    view = Utils.findRequiredView(source, R.id.itv_fees_rules, "method 'onViewClicked'");
    feesRulesView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap opens one editor.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.itv_nofees_rules, "method 'onViewClicked'");
    noFeesRulesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FreightRuleFragment target = this.target;
    // unbind runs once per binding, and a second call throws because target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refresh = null;
    target.viewEmpty = null;

    feesRulesView.setOnClickListener(null);
    feesRulesView = null;
    noFeesRulesView.setOnClickListener(null);
    noFeesRulesView = null;
  }
}

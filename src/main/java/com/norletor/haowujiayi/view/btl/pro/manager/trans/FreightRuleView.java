/*
 * A LinearLayout inflated from view_freight_rule that holds two read-only lists: RuleItem rows in
 * llContent and RuleNoItem rows in llContentNo.
 */
package com.norletor.haowujiayi.view.btl.pro.manager.trans;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norletor.haowujiayi.seller.R;

/**
 * 运费规则
 */
public class FreightRuleView extends LinearLayout {

  @BindView(R.id.ll_content)
  LinearLayout llContent;
  @BindView(R.id.ll_content_no)
  LinearLayout llContentNo;
  @BindView(R.id.btn_edit)
  TextView btnEdit;

  {
    // The instance initializer runs in all three constructors, right after the LinearLayout
    // constructor returns. getContext() is therefore already set when the layout is inflated and
    // bound.
    initView();
  }

  public FreightRuleView(Context context) {
    super(context);
  }

  public FreightRuleView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public FreightRuleView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  private void initView() {
    inflate(getContext(), R.layout.view_freight_rule, this);
    ButterKnife.bind(this);
  }

  /**
   * Appends three blank, disabled RuleItem rows, and each call adds three more.
   */
  public void addRuleItems() {
    for (int i = 0; i < 3; i++) {
      RuleItem ne = new RuleItem(getContext());
      ne.setEditable(false);
      llContent.addView(ne);
    }
  }

  /**
   * Appends three blank, disabled RuleNoItem rows to the no-charge list, and each call adds three
   * more.
   */
  public void addRuleNoItems() {
    for (int i = 0; i < 3; i++) {
      RuleNoItem ne = new RuleNoItem(getContext());
      ne.setEditable(false);
      llContentNo.addView(ne);
    }
  }

  @OnClick(R.id.btn_edit)
  public void onViewClicked() {

  }
}

/*
 * A LinearLayout that inflates view_freight_rule and shows freight rules as read-only RuleItem
 * rows inside its llContent list.
 */
package com.norletor.haowujiayi.view.btl.pro.manager.trans;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norletor.haowujiayi.core.util.PriceFormatter;
import com.norletor.haowujiayi.entities.response.FreightEntity;
import com.norletor.haowujiayi.seller.R;

/**
 * 运费规则
 */
public class FreightRuleEditView  extends LinearLayout {

  @BindView(R.id.ll_content)
  LinearLayout llContent;
  @BindView(R.id.ll_content_no)
  LinearLayout llContentNo;
  @BindView(R.id.btn_edit)
  TextView btnEdit;

  /**
   * Appends one disabled RuleItem filled with the formatted amount and freight. fe, its amount and
   * its freight must be non-null. Each call adds another row and keeps the earlier ones.
   */
  public void setData(FreightEntity fe){
    RuleItem ne = new RuleItem(getContext());
    ne.setEditable(false);
    ne.setValues(
        PriceFormatter.format(fe.getAmount().intValue())
        ,PriceFormatter.format(fe.getFreight().intValue()));
    llContent.addView(ne);
  }

  protected FreightRuleEditView(Context context) {
    super(context);
    // The layout is inflated into this view before binding, so the bound ids resolve among this
    // view's own children.
    inflate(context, R.layout.view_freight_rule, this);
    ButterKnife.bind(this);
  }

}

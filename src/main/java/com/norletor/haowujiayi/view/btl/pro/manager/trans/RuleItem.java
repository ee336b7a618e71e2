/*
 * One freight-rule row with two text fields, inflated from item_freight_rules. FreightRuleFragment
 * uses the same layout for its charged rows.
 */
package com.norletor.haowujiayi.view.btl.pro.manager.trans;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norletor.haowujiayi.seller.R;

/**
 * 有运费
 */
public class RuleItem extends LinearLayout {

  @BindView(R.id.et_purchase)
  EditText etPurchase;
  @BindView(R.id.et_fees)
  EditText etFees;

  {
    // Runs after the LinearLayout constructor, so getContext() is ready for inflation.
    initView();
  }

  public RuleItem(Context context) {
    super(context);
  }

  private void initView() {
    inflate(getContext(), R.layout.item_freight_rules, this);
    ButterKnife.bind(this);
  }

  public void setValues(String amount,String fees){
    etPurchase.setText(amount);
    etFees.setText(fees);
  }

  /**
   * Returns the current text of the first field, as getTrans does for the second.
   */
  public String getPurchase(){
    return etPurchase.getEditableText().toString();
  }

  public String getTrans(){
    return etFees.getEditableText().toString();
  }

  /**
   * Toggles both fields together. FreightRuleView and FreightRuleEditView pass false, which leaves
   * the row display-only.
   */
  public void setEditable(boolean isEditable) {
    etPurchase.setEnabled(isEditable);
    etFees.setEnabled(isEditable);
  }
}

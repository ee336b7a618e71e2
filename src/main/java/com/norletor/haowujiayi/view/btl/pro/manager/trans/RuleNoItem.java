/*
 * One no-charge rule row with a single text field, inflated from item_freight_no_rules, the layout
 * FreightRuleFragment uses for its type 1 rows.
 */
package com.norletor.haowujiayi.view.btl.pro.manager.trans;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norletor.haowujiayi.seller.R;

/**
 * 无运费
 */
public class RuleNoItem extends LinearLayout {

  @BindView(R.id.et_purchase)
  EditText etPurchase;

  {
    // Runs after the LinearLayout constructor, so getContext() is ready when the layout is
    // inflated.
    initView();
  }

  public RuleNoItem(Context context) {
    super(context);
  }

  private void initView() {
    inflate(getContext(), R.layout.item_freight_no_rules, this);
    ButterKnife.bind(this);
  }

  public String getPurchase(){
    return etPurchase.getEditableText().toString();
  }
  public void setData(String data){
    etPurchase.setText(data);
  }

  public void setEditable(boolean isEditable) {
    // FreightRuleView disables this field, so the row only displays its value.
    etPurchase.setEnabled(isEditable);
  }
}

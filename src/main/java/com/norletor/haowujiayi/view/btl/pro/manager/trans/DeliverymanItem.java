/*
 * A row view holds one deliveryman's name and mobile number in two EditTexts. The values are set
 * with setData and read back with getName and getMobile. setEditable switches both fields between
 * editable and locked.
 */
package com.norletor.haowujiayi.view.btl.pro.manager.trans;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.seller.R;

public class DeliverymanItem extends LinearLayout {
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_mobile)
    EditText etMobile;

    public DeliverymanItem(Context context) {
        super(context);
        initView();
    }

    /**
     * The layout is inflated before binding, so that the ids resolve among this view's children.
     */
    private void initView() {
        inflate(getContext(), R.layout.item_dilivery_man, this);
        ButterKnife.bind(this);
    }
    public void setData(String name,String mobile){
        etName.setText(name);
        etMobile.setText(mobile);
    }

    /**
     * An empty field gives null rather than "", so callers need to test for null.
     */
    public String getMobile(){
        if(!StringUtils.isEmpty(etMobile.getEditableText())&&!StringUtils.isEmpty(etMobile.getEditableText().toString())){
            return etMobile.getEditableText().toString();
        }else{
            return null;
        }
    }
    /**
     * Same rule as getMobile: an empty name returns null.
     */
    public String getName(){
        if(!StringUtils.isEmpty(etName.getEditableText())&&!StringUtils.isEmpty(etName.getEditableText().toString())){
            return etName.getEditableText().toString();
        }else{
            return null;
        }
    }

    /**
     * Focus, focus in touch mode and clickability are toggled together on both fields. Turning off
     * focus alone would still let a tap place the cursor.
     */
    public void setEditable(boolean isEdit){
        if(!isEdit) {
            etName.setFocusable(false);
            etName.setFocusableInTouchMode(false);
            etName.setClickable(false);
            etMobile.setFocusable(false);
            etMobile.setFocusableInTouchMode(false);
            etMobile.setClickable(false);
        }else{
            etName.setFocusable(true);
            etName.setFocusableInTouchMode(true);
            etName.setClickable(true);
            etMobile.setFocusable(true);
            etMobile.setFocusableInTouchMode(true);
            etMobile.setClickable(true);
        }
    }
}

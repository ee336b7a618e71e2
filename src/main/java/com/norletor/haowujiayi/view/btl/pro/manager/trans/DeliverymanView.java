/*
 * A view holds a list of deliverymen, one editable DeliverymanItem row for each entity, added to
 * the llContent container. It also has an edit button bound to onViewClicked.
 */
package com.norletor.haowujiayi.view.btl.pro.manager.trans;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.entities.response.DeliverymanEntity;
import com.norletor.haowujiayi.seller.R;

import java.util.List;

public class DeliverymanView extends LinearLayout {
    @BindView(R.id.btn_edit)
    TextView btnEdit;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    public DeliverymanView(Context context) {
        super(context);
        initView();
    }

    public DeliverymanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public DeliverymanView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.view_dilivery_man, this);
        ButterKnife.bind(this);
    }

    /**
     * A null or empty list adds nothing. Each entity becomes a new editable row with its name and
     * phone, appended to llContent after any rows already there.
     */
    public void setData(List<DeliverymanEntity> list){
        if(!StringUtils.isEmpty(list)) {
            for (DeliverymanEntity item : list) {
                DeliverymanItem itemView = new DeliverymanItem(getContext());
                // Rows are made editable before they are filled, so the user can change the
                // prefilled values.
                itemView.setEditable(true);
                itemView.setData(item.getStaffName(),item.getStaffPhone());
                llContent.addView(itemView);
            }
        }
    }

    @OnClick(R.id.btn_edit)
    public void onViewClicked() {
    }
}

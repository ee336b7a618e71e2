/*
 * A read-only panel shows a shop's dispatch settings: the minimum order amount, the delivery start
 * and end times, and an on/off switch for its operating state. setData fills the three fields
 * through PriceFormatter and sets the switch through setOpenable. The fields are disabled and the
 * switch swallows touches, so only code can change what is shown.
 */
package com.norletor.haowujiayi.view.btl.pro.manager.trans;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norletor.haowujiayi.core.util.Logger;
import com.norletor.haowujiayi.core.util.PriceFormatter;
import com.norletor.haowujiayi.core.widget.switchbtn.SwitchButton;
import com.norletor.haowujiayi.entities.response.DispatchEntity;
import com.norletor.haowujiayi.seller.R;

public class BusinessStateView extends LinearLayout {
    @BindView(R.id.sb_auto)
    SwitchButton sbAuto;
    @BindView(R.id.et_purchase)
    EditText etPurchase;
    @BindView(R.id.et_time_start)
    EditText etTimeStart;
    @BindView(R.id.et_time_end)
    EditText etTimeEnd;

    public BusinessStateView(Context context) {
        super(context);
        initView();
    }

    public BusinessStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BusinessStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * The layout is inflated into this view before ButterKnife.bind, because binding looks the ids
     * up among the inflated children. Disabling the three fields keeps them read-only.
     */
    private void initView() {
        inflate(getContext(), R.layout.view_business_state, this);
        ButterKnife.bind(this);
        etPurchase.setEnabled(false);
        etTimeStart.setEnabled(false);
        etTimeEnd.setEnabled(false);
        // Consume touches so the switch cannot be toggled by the user
        sbAuto.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Logger.log("触摸");
                return true;
            }
        });
    }

    /**
     * The amount is formatted with formatPrice and both times with formatTime. An operateStatus of
     * 1 turns the switch on, and any other value turns it off.
     */
    public void setData(DispatchEntity entity) {
        etPurchase.setText(PriceFormatter.formatPrice(entity.getMinAmount()));
        etTimeStart.setText(PriceFormatter.formatTime(entity.getSendStartTime()));
        etTimeEnd.setText(PriceFormatter.formatTime(entity.getSendEndTime()));
        setOpenable(entity.getOperateStatus() == 1);
    }

    /**
     * setChecked is a direct call rather than a touch event, so the consuming touch listener does
     * not block it.
     */
    public void setOpenable(boolean openable) {
        sbAuto.setChecked(openable);
    }
}

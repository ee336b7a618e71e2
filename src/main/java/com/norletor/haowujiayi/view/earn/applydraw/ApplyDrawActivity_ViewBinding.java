/*
 * Connects the nine annotated ApplyDrawActivity fields to views in a source view. Taps on the bank
 * row, the add row and the withdraw button all go to the one onViewClicked method, which tells
 * them apart by view id. unbind clears every field, removes the three listeners and throws if
 * called twice.
 */
package com.norletor.haowujiayi.view.earn.applydraw;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.ToolbarNormal;

public class ApplyDrawActivity_ViewBinding implements Unbinder {
    private ApplyDrawActivity target;

    /**
     * References to the three clickable views, kept so unbind can remove their listeners.
     */
    private View rlBankView;
    private View rlAddView;
    private View btnDrawView;

    public ApplyDrawActivity_ViewBinding(final ApplyDrawActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing from the source or the view has another
        // class.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarNormal.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
        // The view is found first and cast afterwards, so the same object serves both the field
        // and rlBankView.
        view = Utils.findRequiredView(source, R.id.rl_bank, "field 'rlBank' and method 'onViewClicked'");
        target.rlBank = Utils.castView(view, R.id.rl_bank, "field 'rlBank'", RelativeLayout.class);
        rlBankView = view;
        // Passes the tapped view on, because onViewClicked switches on its id; the debouncing
        // listener suppresses rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_add, "field 'rlAdd' and method 'onViewClicked'");
        target.rlAdd = Utils.castView(view, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
        rlAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        // The withdraw button goes through the same find, cast, keep and listen steps as the two
        // rows.
        view = Utils.findRequiredView(source, R.id.btn_draw, "field 'btnDraw' and method 'onViewClicked'");
        target.btnDraw = Utils.castView(view, R.id.btn_draw, "field 'btnDraw'", Button.class);
        btnDrawView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
        target.tvDesTitle = Utils.findRequiredViewAsType(source, R.id.tv_des_title, "field 'tvDesTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        ApplyDrawActivity target = this.target;
        // target is cleared on the first call, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tvName = null;
        target.tvBank = null;
        target.rlBank = null;
        target.rlAdd = null;
        target.tvMoney = null;
        target.btnDraw = null;
        target.tvDes = null;
        target.tvDesTitle = null;

        // Clearing the listeners removes the anonymous listeners' references to the activity.
        rlBankView.setOnClickListener(null);
        rlBankView = null;
        rlAddView.setOnClickListener(null);
        rlAddView = null;
        btnDrawView.setOnClickListener(null);
        btnDrawView = null;
    }
}

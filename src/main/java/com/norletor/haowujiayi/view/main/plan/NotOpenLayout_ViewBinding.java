/*
 * Connects NotOpenLayout's annotated fields to views in the inflated tree and routes its two click
 * targets to their handlers. The constructor looks up each id under source, casts the view to the
 * field's type and stores it on the target. rl_pro and ll_open also get listeners that call
 * onViewClicked and openClick. unbind reverses all of this once: it drops the target, nulls every
 * field and detaches both listeners.
 */
package com.norletor.haowujiayi.view.main.plan;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.core.widget.dialog.update.MyProgressBar;
import com.norletor.haowujiayi.seller.R;

public class NotOpenLayout_ViewBinding implements Unbinder {
    /**
     * Lets unbind reach the fields; unbind sets it to null, so a second unbind throws.
     */
    private NotOpenLayout target;

    /**
     * These views are kept only so unbind can remove their click listeners.
     */
    private View rlProView;
    private View llOpenView;

    public NotOpenLayout_ViewBinding(NotOpenLayout target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view is not of the given
        // class; the quoted text names the field in that error.
        target.tvState =
                Utils.findRequiredViewAsType(
                        source,
                        R.id.tv_state,
                        "field 'tvState'",
                        TextView.class);
        target.tvLevel =
                Utils.findRequiredViewAsType(
                        source,
                        R.id.tv_level,
                        "field 'tvLevel'",
                        TextView.class);
        target.tlCount =
                Utils.findRequiredViewAsType(
                        source,
                        R.id.tl_count,
                        "field 'tlCount'",
                        TimeLayout.class);
        target.llTrial =
                Utils.findRequiredViewAsType(
                        source,
                        R.id.ll_trial,
                        "field 'llTrial'",
                        LinearLayout.class);
        target.tvNotice =
                Utils.findRequiredViewAsType(
                        source,
                        R.id.tv_notice,
                        "field 'tvNotice'",
                        TextView.class);
        target.pbPlan =
                Utils.findRequiredViewAsType(
                        source,
                        R.id.pb_plan,
                        "field 'pbPlan'",
                        MyProgressBar.class);

        View view;
        // When an id carries both a field and a click handler, the view is looked up once, then
        // cast for the field and reused for the listener.
        view = Utils.findRequiredView(
                source,
                R.id.rl_pro,
                "field 'rlPro' and method 'onViewClicked'");
        target.rlPro =
                Utils.castView(
                        view,
                        R.id.rl_pro,
                        "field 'rlPro'",
                        RelativeLayout.class);
        rlProView = view;
        // The debouncing listener ignores taps that arrive before it re-enables itself, so a quick
        // double tap reaches onViewClicked once; the call goes through target, which must still be
        // bound.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.tvDes =
                Utils.findRequiredViewAsType(
                        source,
                        R.id.tv_des,
                        "field 'tvDes'",
                        TextView.class);

        view = Utils.findRequiredView(
                source,
                R.id.ll_open,
                "field 'llOpen' and method 'openClick'");
        target.llOpen =
                Utils.castView(
                        view,
                        R.id.ll_open,
                        "field 'llOpen'",
                        LinearLayout.class);
        llOpenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.openClick();
            }
        });
        target.tvMoney =
                Utils.findRequiredViewAsType(
                        source,
                        R.id.tv_money,
                        "field 'tvMoney'",
                        TextView.class);
        target.tvNoticePay =
                Utils.findRequiredViewAsType(
                        source,
                        R.id.tv_notice_pay,
                        "field 'tvNoticePay'",
                        TextView.class);
    }

    @Override
    public void unbind() {
        // target is read and cleared first, so a repeated call hits the null check and throws
        // instead of unbinding twice.
        NotOpenLayout target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvState = null;
        target.tvLevel = null;
        target.tlCount = null;
        target.llTrial = null;
        target.tvNotice = null;
        target.pbPlan = null;
        target.rlPro = null;
        target.tvDes = null;
        target.llOpen = null;
        target.tvMoney = null;
        target.tvNoticePay = null;

        // Removing the listeners means the views no longer hold references back to the layout
        // through the anonymous listener objects.
        rlProView.setOnClickListener(null);
        rlProView = null;
        llOpenView.setOnClickListener(null);
        llOpenView = null;
    }
}

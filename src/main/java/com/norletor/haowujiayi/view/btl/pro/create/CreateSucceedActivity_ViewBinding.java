/*
 * Butter Knife binding for the success screen. It binds the toolbar, both buttons and the title,
 * and gives each button a DebouncingOnClickListener that forwards to onViewClicked. The button
 * views are kept in separate fields so that unbind can remove their listeners after nulling the
 * activity's fields. unbind can succeed only once.
 */
package com.norletor.haowujiayi.view.btl.pro.create;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.ToolbarNormal;

public class CreateSucceedActivity_ViewBinding implements Unbinder {
    private CreateSucceedActivity target;

    /**
     * These hold the buttons independently of the target's fields, which unbind nulls before it
     * removes the listeners.
     */
    private View btnContinueView;
    private View btnUpView;

    public CreateSucceedActivity_ViewBinding(CreateSucceedActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarNormal.class);
        View view;
        // The description string appears only in the exception thrown when the view is missing or
        // has the wrong type.
        view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onViewClicked'");
        target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
        btnContinueView = view;
        // Butter Knife's debouncing listener filters rapid repeat clicks before calling
        // onViewClicked, so one fast double tap does not trigger two actions.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_up, "field 'btnUp' and method 'onViewClicked'");
        target.btnUp = Utils.castView(view, R.id.btn_up, "field 'btnUp'", Button.class);
        btnUpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        CreateSucceedActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind throw.
        this.target = null;

        target.toolbar = null;
        target.btnContinue = null;
        target.btnUp = null;
        target.tvTitle = null;

        // Each anonymous listener captures the activity, so removing it stops the button from
        // keeping the finished activity reachable.
        btnContinueView.setOnClickListener(null);
        btnContinueView = null;
        btnUpView.setOnClickListener(null);
        btnUpView = null;
    }
}

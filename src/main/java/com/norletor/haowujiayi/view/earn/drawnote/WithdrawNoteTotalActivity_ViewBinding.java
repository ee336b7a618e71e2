/*
 * Binds WithdrawNoteTotalActivity's toolbar and rvNote fields from the source view, failing
 * through findRequiredViewAsType if either view is absent or of the wrong type; unbind clears both
 * fields and the target.
 */
package com.norletor.haowujiayi.view.earn.drawnote;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.ToolbarNormal;

public class WithdrawNoteTotalActivity_ViewBinding implements Unbinder {
    private WithdrawNoteTotalActivity target;

    public WithdrawNoteTotalActivity_ViewBinding(WithdrawNoteTotalActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarNormal.class);
        target.rvNote = Utils.findRequiredViewAsType(source, R.id.rv_note, "field 'rvNote'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        WithdrawNoteTotalActivity target = this.target;
        // Clearing target first makes a second unbind throw here instead of nulling the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.rvNote = null;
    }
}

/*
 * Looks up the grid and the empty layout of PriFragment in the inflated view and writes them into
 * the fragment's fields, then clears them again on unbind.
 */
package com.norletor.haowujiayi.view.vip;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.EmptyLayout;

public class PriFragment_ViewBinding implements Unbinder {
    private PriFragment target;

    public PriFragment_ViewBinding(PriFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field when the id is missing or
        // holds a view of another type.
        target.rvPri = Utils.findRequiredViewAsType(source, R.id.rv_pri, "field 'rvPri'", RecyclerView.class);
        target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", EmptyLayout.class);
    }

    @Override
    public void unbind() {
        PriFragment target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvPri = null;
        target.viewEmpty = null;
    }
}

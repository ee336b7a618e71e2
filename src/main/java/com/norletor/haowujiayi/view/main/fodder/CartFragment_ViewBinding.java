/*
 * Attaches CartFragment's three view fields to an inflated layout and clears them again. The
 * constructor looks up each id with Utils.findRequiredViewAsType, which throws if the view is
 * missing or not of the given type; unbind nulls the same fields.
 */
package com.norletor.haowujiayi.view.main.fodder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.EmptyLayout;
import com.norletor.haowujiayi.view.main.home.ToolBarHome;

public class CartFragment_ViewBinding implements Unbinder {
    private CartFragment fragment;

    public CartFragment_ViewBinding(CartFragment fragment, View source) {
        this.fragment = fragment;
        fragment.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", EmptyLayout.class);
        fragment.toolBarHome = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBarHome'", ToolBarHome.class);
        fragment.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rvImage'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CartFragment target = fragment;
        // Unbind can run only once: the fragment reference is nulled below, so a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        fragment = null;

        target.viewEmpty = null;
        target.toolBarHome = null;
        target.rvImage = null;
    }
}

/*
 * Assigns H5PayActivity's placeholder, web view and toolbar by id, each one required and
 * type-checked, and nulls them on unbind.
 */
package com.norletor.haowujiayi.view.h5;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.EmptyLayout;
import com.norletor.haowujiayi.view.ToolbarNormal;

public class H5PayActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; unbind uses it to detect a repeated call, which throws
     * IllegalStateException.
     */
    private H5PayActivity target;

    public H5PayActivity_ViewBinding(H5PayActivity target, View source) {
        this.target = target;

        target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", EmptyLayout.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.web, "field 'webView'", ZHWebView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.h5_toolbar, "field 'toolbar'", ToolbarNormal.class);
    }

    @Override
    public void unbind() {
        H5PayActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewEmpty = null;
        target.webView = null;
        target.toolbar = null;
    }
}

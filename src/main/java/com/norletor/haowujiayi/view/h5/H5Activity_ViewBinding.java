/*
 * Fills H5Activity's four view fields by id from a source view and clears them again on unbind.
 */
package com.norletor.haowujiayi.view.h5;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.EmptyLayout;
import com.norletor.haowujiayi.view.ToolbarNormal;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class H5Activity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, so a second unbind throws IllegalStateException.
     */
    private H5Activity target;

    public H5Activity_ViewBinding(H5Activity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the given class;
        // the quoted field name appears in that error.
        target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", EmptyLayout.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.web, "field 'webView'", ZHWebView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.h5_toolbar, "field 'toolbar'", ToolbarNormal.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.web_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        H5Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewEmpty = null;
        target.webView = null;
        target.toolbar = null;
        target.refreshLayout = null;
    }
}

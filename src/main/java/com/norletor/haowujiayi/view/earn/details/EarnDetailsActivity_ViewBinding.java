/*
 * Wires the four views of the earnings details layout into an EarnDetailsActivity's fields on
 * construction and clears them again in unbind. A binding can be cleared only once.
 */
package com.norletor.haowujiayi.view.earn.details;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.EmptyLayout;
import com.norletor.haowujiayi.view.ToolbarNormal;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the toolbar, list, refresh layout and empty view; EarnDetailsIndexActivity binds through it too.
 */
public class EarnDetailsActivity_ViewBinding implements Unbinder {
    private EarnDetailsActivity target;

    public EarnDetailsActivity_ViewBinding(EarnDetailsActivity target, View source) {
        this.target = target;

        // Each lookup fails with the quoted field name if the layout lacks the id or holds a view
        // of another type, so the layout must carry all four views.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarNormal.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", EmptyLayout.class);
    }

    @Override
    public void unbind() {
        EarnDetailsActivity target = this.target;
        // A second unbind throws here instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference before clearing the fields makes any later unbind hit the check
        // above.
        this.target = null;

        target.toolbar = null;
        target.recycler = null;
        target.refresh = null;
        target.viewEmpty = null;
    }
}

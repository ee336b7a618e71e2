/*
 * Connects ProBatchManaActivity's annotated fields and click handler to views in the source
 * layout, and undoes that on unbind. Each view is looked up by id and cast to its field type, and
 * a failing lookup or cast throws during construction. The three bottom buttons get debounced
 * click listeners that forward the clicked view to onViewClicked. Their views are kept so that
 * unbind can remove those listeners. unbind may run only once: it clears the target, nulls every
 * bound field and detaches the listeners, and a second call throws IllegalStateException.
 */
package com.norletor.haowujiayi.view.btl.pro.manager;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.core.widget.ImageTextView;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.EmptyLayout;
import com.norletor.haowujiayi.view.ToolbarNormal;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProBatchManaActivity_ViewBinding implements Unbinder {
    private ProBatchManaActivity target;

    /**
     * Kept only so that unbind can clear the listeners set in the constructor.
     */
    private View itvDownView;
    private View itvHotView;
    private View itvTypeView;

    public ProBatchManaActivity_ViewBinding(ProBatchManaActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarNormal.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.itv_down, "field 'itvDown' and method 'onViewClicked'");
        target.itvDown = Utils.castView(view, R.id.itv_down, "field 'itvDown'", ImageTextView.class);
        itvDownView = view;
        // DebouncingOnClickListener drops clicks that follow closely after another, so a quick
        // double tap sends one request rather than two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.itv_hot, "field 'itvHot' and method 'onViewClicked'");
        target.itvHot = Utils.castView(view, R.id.itv_hot, "field 'itvHot'", ImageTextView.class);
        itvHotView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.itv_type, "field 'itvType' and method 'onViewClicked'");
        target.itvType = Utils.castView(view, R.id.itv_type, "field 'itvType'", ImageTextView.class);
        itvTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", EmptyLayout.class);
    }

    @Override
    public void unbind() {
        ProBatchManaActivity target = this.target;
        // Because target is nulled below, a second unbind finds null and throws instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.recycler = null;
        target.refresh = null;
        target.itvDown = null;
        target.itvHot = null;
        target.itvType = null;
        target.viewEmpty = null;

        itvDownView.setOnClickListener(null);
        itvDownView = null;
        itvHotView.setOnClickListener(null);
        itvHotView = null;
        itvTypeView.setOnClickListener(null);
        itvTypeView = null;
    }
}

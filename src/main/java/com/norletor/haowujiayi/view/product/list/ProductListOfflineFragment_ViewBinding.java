/*
 * Connects the fragment's four view fields to the views with matching ids in the source. Clicks on
 * the category text view go to onViewClicked through a debouncing listener. unbind clears the
 * fields and that listener, and can run only once.
 */
package com.norletor.haowujiayi.view.product.list;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.EmptyLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProductListOfflineFragment_ViewBinding implements Unbinder {
    private ProductListOfflineFragment target;
    private View viewSetCategory;

    public ProductListOfflineFragment_ViewBinding(final ProductListOfflineFragment target, View source) {
        this.target = target;

        View view;
        target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rvProduct'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", EmptyLayout.class);
        // The category view is looked up once, then cast into the field and kept in
        // viewSetCategory, so unbind can remove its click listener.
        view = Utils.findRequiredView(source, R.id.tv_set_category, "field 'tvSetCategory' and method 'onViewClicked'");
        target.tvSetCategory = Utils.castView(view, R.id.tv_set_category, "field 'tvSetCategory'", TextView.class);
        viewSetCategory = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ProductListOfflineFragment target = this.target;
        // A second unbind throws, because target is cleared below on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvProduct = null;
        target.refresh = null;
        target.viewEmpty = null;
        target.tvSetCategory = null;

        // Removes the click listener so the view no longer holds a reference to the fragment.
        viewSetCategory.setOnClickListener(null);
        viewSetCategory = null;
    }
}

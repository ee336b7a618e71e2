/*
 * Connects the activity's toolbar, history label, history list and delete button to the views with
 * matching ids. Clicks on the delete button go to onViewClicked through a debouncing listener.
 * unbind clears the fields and that listener, and can run only once.
 */
package com.norletor.haowujiayi.view.search.index.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.search.index.widget.ToolbarSearch;

public class SearchActivity_ViewBinding implements Unbinder {
    private SearchActivity target;

    private View viewDelete;

    public SearchActivity_ViewBinding(final SearchActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarSearch.class);
        target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tvHistory'", TextView.class);
        target.flHistory = Utils.findRequiredViewAsType(source, R.id.fl_history, "field 'flHistory'", RecyclerView.class);
        // The delete view is looked up once, then cast into the field and kept in viewDelete, so
        // unbind can remove its click listener.
        view = Utils.findRequiredView(source, R.id.iv_delete, "field 'delete' and method 'onViewClicked'");
        target.delete = Utils.castView(view, R.id.iv_delete, "field 'delete'", Button.class);
        viewDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SearchActivity target = this.target;
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tvHistory = null;
        target.flHistory = null;
        target.delete = null;

        // Removes the click listener so the button no longer refers to the activity.
        viewDelete.setOnClickListener(null);
        viewDelete = null;
    }
}

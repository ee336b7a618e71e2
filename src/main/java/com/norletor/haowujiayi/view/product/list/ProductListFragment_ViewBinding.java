/*
 * Binds twelve views of ProductListFragment by id and type and routes taps on the all tab and the
 * two sort headers to onViewClicked. The three clickable views are kept in fields so that unbind
 * can remove their listeners after nulling the fragment's view fields. Binding happens entirely in
 * the constructor. unbind is allowed once, and a second call throws.
 */
package com.norletor.haowujiayi.view.product.list;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.EmptyLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProductListFragment_ViewBinding implements Unbinder {
    private ProductListFragment target;
    /**
     * Kept only so unbind can detach the click listeners; the fragment's own fields are nulled
     * separately.
     */
    private View tvAllView;
    private View llPriceView;
    private View llEarnView;

    public ProductListFragment_ViewBinding(ProductListFragment target, View view) {
        this.target = target;
        // These locals shadow the fields of the same names; each is copied into its field after
        // the cast succeeds.
        View tvAllView, llPriceView, llEarnView;
        // The view is looked up untyped first, because the same instance is also needed as a plain
        // View for the click listener. The message names both the field and the method that depend
        // on it.
        tvAllView = Utils.findRequiredView(view, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
        // castView fails with an exception naming the field if the view found under this id is not
        // a TextView.
        target.tvAll = Utils.castView(tvAllView, R.id.tv_all, "field 'tvAll'", TextView.class);
        this.tvAllView = tvAllView;
        // DebouncingOnClickListener drops rapid repeat taps, so a double tap does not toggle the
        // sort order twice. Each tap is forwarded with the tapped view, whose id onViewClicked
        // switches on.
        tvAllView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // target here is the constructor parameter captured by the anonymous class, not
                // the field that unbind later sets to null.
                target.onViewClicked(v);
            }
        });
        target.tvPrice = Utils.findRequiredViewAsType(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.ivPriceUp = Utils.findRequiredViewAsType(view, R.id.iv_price_up, "field 'ivPriceUp'", ImageView.class);
        target.ivPriceDown = Utils.findRequiredViewAsType(view, R.id.iv_price_down, "field 'ivPriceDown'", ImageView.class);
        // Same two-step lookup as the all tab: an untyped find for the listener, then a cast for
        // the field.
        llPriceView = Utils.findRequiredView(view, R.id.ll_price, "field 'llPrice' and method 'onViewClicked'");
        target.llPrice = Utils.castView(llPriceView, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
        this.llPriceView = llPriceView;
        llPriceView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvEarn = Utils.findRequiredViewAsType(view, R.id.tv_earn, "field 'tvEarn'", TextView.class);
        target.ivEarnUp = Utils.findRequiredViewAsType(view, R.id.iv_earn_up, "field 'ivEarnUp'", ImageView.class);
        target.ivEarnDown = Utils.findRequiredViewAsType(view, R.id.iv_earn_down, "field 'ivEarnDown'", ImageView.class);
        // The earnings header is bound and wired in the same way as the price header.
        llEarnView = Utils.findRequiredView(view, R.id.ll_earn, "field 'llEarn' and method 'onViewClicked'");
        target.llEarn = Utils.castView(llEarnView, R.id.ll_earn, "field 'llEarn'", LinearLayout.class);
        this.llEarnView = llEarnView;
        llEarnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These three are not clickable here, so each uses the typed lookup in one step.
        target.rvProduct = Utils.findRequiredViewAsType(view, R.id.rv_product, "field 'rvProduct'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(view, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.viewEmpty = Utils.findRequiredViewAsType(view, R.id.view_empty, "field 'viewEmpty'", EmptyLayout.class);
    }

    @Override
    public void unbind() {
        ProductListFragment target = this.target;
        // Already cleared means unbind has run once; a repeated call is rejected.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvAll = null;
        target.tvPrice = null;
        target.ivPriceUp = null;
        target.ivPriceDown = null;
        target.llPrice = null;
        target.tvEarn = null;
        target.ivEarnUp = null;
        target.ivEarnDown = null;
        target.llEarn = null;
        target.rvProduct = null;
        target.refresh = null;
        target.viewEmpty = null;
        // Removing each listener drops the anonymous object that still holds the fragment, so the
        // view no longer points back to it.
        tvAllView.setOnClickListener(null);
        tvAllView = null;
        llPriceView.setOnClickListener(null);
        llPriceView = null;
        llEarnView.setOnClickListener(null);
        llEarnView = null;
    }
}

/*
 * Shows one page of coupons, either those in use or expired ones, chosen by a boolean argument
 * stored when the fragment is created. It acts as the CouponListView of a CouponPresenter. A
 * pull-to-refresh asks the presenter to load coupons, and results come back through the view
 * callbacks. The show and empty callbacks check the flag and return early when it does not match,
 * so each fragment ignores a call meant for the other list. The inner adapter turns each
 * CouponEntity into a list row.
 */
package com.norletor.haowujiayi.view.coupon;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.norletor.haowujiayi.app.LazyFragment;
import com.norletor.haowujiayi.core.adapter.HolderHelper;
import com.norletor.haowujiayi.core.adapter.SingleLayoutAdapter;
import com.norletor.haowujiayi.core.util.DateUtils;
import com.norletor.haowujiayi.core.util.PriceFormatter;
import com.norletor.haowujiayi.core.widget.DualTextView;
import com.norletor.haowujiayi.core.widget.ImageTextView;
import com.norletor.haowujiayi.entities.response.CouponEntity;
import com.norletor.haowujiayi.presenter.coupon.CouponPresenter;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.EmptyLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;
import java.util.Locale;

public class CouponListFragment extends LazyFragment implements CouponListView {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.itv_add)
    ImageTextView itvAdd;
    @BindView(R.id.view_empty)
    EmptyLayout viewEmpty;

    private CouponPresenter presenter;

    /**
     * True for the in-use list and false for the expired list; the four list and empty callbacks
     * read it to decide whether to act.
     */
    private boolean isUsing;
    private CouponAdapter adapter;

    @Override
    public void stopRefresh() {
        refresh.finishRefresh();
    }

    /**
     * Keeping the flag in the arguments Bundle, not only in a field, lets it survive the system
     * recreating the fragment.
     */
    public static CouponListFragment newInstance(boolean isUsing) {
        CouponListFragment f = new CouponListFragment();

        Bundle arg = new Bundle();
        arg.putBoolean("isUsing", isUsing);
        f.setArguments(arg);

        return f;
    }

    @Override
    protected void handleArguments(Bundle arguments) {
        // A missing key falls back to the in-use list.
        isUsing = arguments.getBoolean("isUsing", true);
    }

    @Override
    public void showExpired(List<CouponEntity> items) {
        // The in-use fragment returns here, so expired data never replaces its rows.
        if (isUsing) return;
        adapter.setItems(items);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        recycler.setAdapter(adapter = new CouponAdapter(recycler));

        refresh.setEnableRefresh(true);
        refresh.setEnableLoadMore(false);
        // The lambda reads presenter only when a refresh fires, so presenter must be assigned
        // before the first refresh. Load-more is off, so each refresh reloads the whole list.
        refresh.setOnRefreshListener((OnRefreshListener) refreshLayout -> presenter.loadCoupons());
    }

    @Override
    public void showUsing(List<CouponEntity> items) {
        if (!isUsing) return;
        adapter.setItems(items);
    }

    @Override
    protected Object getLayout() {
        return R.layout.fragment_coupon_list;
    }

    @Override
    protected void initListeners() {
        presenter = new CouponPresenter(this);
        // autoRefresh runs after presenter is created, so the refresh it starts has a presenter on
        // which to call loadCoupons.
        refresh.autoRefresh();
    }

    @Override
    public void showExpiredEmpty() {
        if (!isUsing) {
            // The retry action given to the empty view reloads coupons through the same presenter.
            viewEmpty.setState(1, () -> presenter.loadCoupons());
        }
    }

    @Override
    public void showUsingEmpty() {
        if (isUsing) {
            viewEmpty.setState(1, () -> presenter.loadCoupons());
        }
    }

    @Override
    public void showLoadError() {
        // Ends the refresh before switching the empty view. Unlike the other callbacks, this one
        // acts in both fragments whatever isUsing holds.
        refresh.finishRefresh();

        viewEmpty.setState(3, () -> presenter.loadCoupons());
    }

    @Override
    public void onDestroy() {
        // presenter is null if the fragment is destroyed before initListeners ran, hence the
        // check.
        if (presenter != null) {
            presenter.detach();
        }

        super.onDestroy();
    }

    @OnClick(R.id.itv_add)
    public void onViewClicked() {
    }

    private class CouponAdapter extends SingleLayoutAdapter<CouponEntity> {

        CouponAdapter(RecyclerView recyclerView) {
            super(recyclerView, R.layout.item_coupon_list);
        }

        @Override
        protected void fillItem(HolderHelper helper, int pos, int type, CouponEntity coupon) {
            // intValue drops any fractional part, so a discount of 9.9 is formatted from 9. The
            // limit text joins the start and end times as begin-end.
            helper.setText(R.id.tv_price, PriceFormatter.formatPrice(coupon.getDiscount().intValue()))
                    .setText(R.id.tv_limit,DateUtils.formatMillis(coupon.getUseEffectiveBeginCopy1()) +"-"+DateUtils.formatMillis(coupon.getUseEffectiveEndCopy1()));
            // Type 4 gets the yellow style with the mark shown, and every other type gets the red
            // style with the mark hidden. Both branches set all four properties because rows are
            // reused and must not keep a previous coupon's style.
            if (coupon.getType() !=4) {
                helper.setTextColorRes(R.id.tv_unit, R.color.color_ff6)
                        .setTextColorRes(R.id.tv_price, R.color.color_ff6)
                        .setBackgroundRes(R.id.ll_number, R.drawable.item_coupon_red)
                        .setVisibility(R.id.tv_mark, View.GONE);
            } else {
                helper.setTextColorRes(R.id.tv_unit, R.color.yellow_light)
                        .setTextColorRes(R.id.tv_price, R.color.yellow_light)
                        .setBackgroundRes(R.id.ll_number, R.drawable.item_coupon_yellow)
                        .setVisibility(R.id.tv_mark, View.VISIBLE);
            }
            DualTextView dtvDes = (DualTextView) helper.getView(R.id.dtv_des);
            DualTextView dtvRemain = (DualTextView) helper.getView(R.id.dtv_remain);
            DualTextView dtvReceived = (DualTextView) helper.getView(R.id.dtv_received);
            DualTextView dtvUsed = (DualTextView) helper.getView(R.id.dtv_used);

            dtvDes.setMainText(coupon.getCnName());
            // Locale.CHINA fixes the formatting locale. The amount is truncated to an int in the
            // same way as the discount.
            dtvDes.setSubText(String.format(Locale.CHINA, " | 满%s元可用", PriceFormatter.formatPrice(coupon.getAmount().intValue())));
            // Each count is appended to an empty string to turn it into text.
            dtvRemain.setMainText(coupon.getResidueAmount() + "");
            dtvReceived.setMainText(coupon.getClaimAmount() + "");
            dtvUsed.setMainText(coupon.getUsedAmount() + "");
        }
    }
}

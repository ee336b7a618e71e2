/*
 * Shows the offline store's earnings inside a lazily loaded fragment: a header with the total deal
 * amount, the pending and the settled earnings, and three order rows. initData sets up zero
 * placeholder rows, and initListeners starts the loads only when the app holds a shop index;
 * otherwise it shows a toast and no presenter exists. ShopEarnPresenter returns its data through
 * showShopEarn and showEarnDetail, which fill the header and replace the rows. The rows and rl_all
 * open the indexed earnings details with a second argument of 0.
 */
package com.norletor.haowujiayi.view.earn.shopearn;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norletor.haowujiayi.app.HWJYApp;
import com.norletor.haowujiayi.app.LazyFragment;
import com.norletor.haowujiayi.core.adapter.HolderHelper;
import com.norletor.haowujiayi.core.adapter.SingleLayoutAdapter;
import com.norletor.haowujiayi.core.util.PriceFormatter;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.core.widget.ToastUtils;
import com.norletor.haowujiayi.core.widget.decoration.ColorDividerDecoration;
import com.norletor.haowujiayi.entities.response.DrawProfitEntity;
import com.norletor.haowujiayi.entities.response.EarnDetailEntity;
import com.norletor.haowujiayi.entities.response.ShopEarnEntity;
import com.norletor.haowujiayi.helper.Navigator;
import com.norletor.haowujiayi.presenter.earn.ShopEarnPresenter;
import com.norletor.haowujiayi.presenter.earn.ShopEarnPresenterApi;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.EmptyLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 线下收益
 */

public class OfflineEarnFragment extends LazyFragment implements ShopEarnView {

    @BindView(R.id.tv_earn_info)
    TextView tvEarnInfo;
    @BindView(R.id.tv_earn_count)
    TextView tvEarnCount;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_earn_expect)
    TextView tvEarnExpect;
    @BindView(R.id.tv_earn_real)
    TextView tvEarnReal;
    @BindView(R.id.tv_earn_expect_info)
    TextView tvEarnExpectInfo;
    @BindView(R.id.tv_earn_real_info)
    TextView tvEarnRealInfo;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.rl_all)
    RelativeLayout rlAll;
    @BindView(R.id.rv_earn)
    RecyclerView rvEarn;
    @BindView(R.id.ll_earn_note)
    LinearLayout llEarnNote;
    @BindView(R.id.view_empty)
    EmptyLayout viewEmpty;

    /**
     * Stays null when the shop index is empty, which is why onDestroy checks it.
     */
    private ShopEarnPresenterApi presenter;

    private OfflineEarnAdapter adapter;

    /**
     * Builds one row under the "name" and "value" keys that fillItem reads back.
     */
    private HashMap<String, String> createItem(String name, String value) {
        HashMap<String, String> item = new HashMap<>(3);
        item.put("name", name);
        item.put("value", value);
        return item;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        rvEarn.addItemDecoration(new ColorDividerDecoration(1, ContextCompat.getColor(activity, R.color.divider), 1));
        rvEarn.setLayoutManager(new LinearLayoutManager(activity));
        // The placeholder rows must stay in the order received, not received, withdrawn, because
        // fillItem picks the details tab by position.
        List<HashMap<String, String>> items = new ArrayList<>();
        items.add(createItem(String.format(getString(R.string.earn_order_receive), "0"), "0"));
        items.add(createItem(String.format(getString(R.string.earn_order_not_receive), "0"), "0"));
        items.add(createItem(String.format(getString(R.string.earn_order_withdraw), "0"), "0"));
        adapter = new OfflineEarnAdapter(rvEarn, items);
        rvEarn.setAdapter(adapter);
        // The labels come from offline-specific text; the two info labels use string resources.
        tvEarnInfo.setText("便利店累计交易总额：");
        tvEarnExpectInfo.setText(R.string.earn_expect_offline);
        tvEarnRealInfo.setText(R.string.earn_real_offline);
    }

    @Override
    protected Object getLayout() {
        return R.layout.shop_earn_fragment;
    }

    @Override
    protected void initListeners() {
        // Without a shop index no presenter is created, so no data loads and the rows keep their
        // zero placeholders.
        if (StringUtils.isEmpty(HWJYApp.getInstance().getShopIdx())) {
            ToastUtils.showToast(R.string.shop_not_open);
        } else {
            presenter = new ShopEarnPresenter(this);
            presenter.loadShopEarnSummary();
            presenter.loadEarnDetailSummary();
        }
    }

    /**
     * Overridden with an empty body, so no loading indicator is shown for these loads.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    /**
     * The retry calls loadShopEarn and loadEarnDetail, not the Summary variants used in
     * initListeners.
     */
    @Override
    public void onNetError() {
        viewEmpty.setState(4, () -> {
            presenter.loadShopEarn();
            presenter.loadEarnDetail();
        });
    }

    /**
     * A null entity leaves the header unchanged. The total goes through formatPrice, while the two
     * earnings amounts go through formatAmount.
     */
    @Override
    public void showShopEarn(ShopEarnEntity data) {
        if (data != null) {
            tvEarnCount.setText(PriceFormatter.formatPrice(data.getTotalDeal()));
            tvEarnReal.setText(PriceFormatter.formatAmount(data.getAleadyAccount()));
            tvEarnExpect.setText(PriceFormatter.formatAmount(data.getWaitingAccount()));
        }
    }

    /**
     * Draw-profit data has no place on this screen, so it is ignored.
     */
    @Override
    public void showDrawProfit(DrawProfitEntity data) {

    }

    /**
     * Rebuilds all three rows from the entity. Each count fills its label's format string and each
     * money value becomes the row value.
     */
    @Override
    public void showEarnDetail(EarnDetailEntity data) {
        List<HashMap<String, String>> items = new ArrayList<>();
        items.add(createItem(String.format(getString(R.string.earn_order_receive), data.getHasProfitNum()), data.getHasProfitMoney()));
        items.add(createItem(String.format(getString(R.string.earn_order_not_receive), data.getNotProfitNum()), data.getNotProfitMoney()));
        items.add(createItem(String.format(getString(R.string.earn_order_withdraw), data.getHasDrawNum()), data.getHasDrawMoney()));
        adapter.setItems(items);
    }

    @Override
    public void onDestroy() {
        // The presenter is detached before the base teardown, and only if initListeners created
        // one.
        if (presenter != null) {
            presenter.detach();
        }
        super.onDestroy();
    }

    @OnClick(R.id.rl_all)
    public void onViewClicked() {
        Navigator.openEarnDetailsIndex(activity, 1, 0);
    }

    class OfflineEarnAdapter extends SingleLayoutAdapter<HashMap<String, String>> {

        OfflineEarnAdapter(RecyclerView recyclerView, List<HashMap<String, String>> data) {
            super(recyclerView, R.layout.shop_earn_item, data);
        }

        /**
         * An empty value shows as ¥0.00. The click handler maps the bound position to the first
         * details argument: position 0 maps to 1, position 1 maps to 0 and position 2 maps to 2,
         * and the second argument is 0.
         */
        @Override
        protected void fillItem(HolderHelper holder, int viewType, int position, HashMap<String, String> item) {
            holder.setText(R.id.tv_name, item.get("name"));
            String value = item.get("value");
            if (StringUtils.isEmpty(value)) {
                holder.setText(R.id.tv_value, "¥0.00");
            } else {
                holder.setText(R.id.tv_value, PriceFormatter.formatPrice(value));
            }
            holder.setOnClickListener(v -> {
                if (position == 0) {
                    Navigator.openEarnDetailsIndex(OfflineEarnFragment.this.activity, 1, 0);
                } else if (position == 1) {
                    Navigator.openEarnDetailsIndex(OfflineEarnFragment.this.activity, 0, 0);
                } else if (position == 2) {
                    Navigator.openEarnDetailsIndex(OfflineEarnFragment.this.activity, 2, 0);
                }
            });
        }
    }
}

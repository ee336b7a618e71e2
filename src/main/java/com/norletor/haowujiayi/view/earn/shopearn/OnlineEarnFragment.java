/*
 * Shows a shop's online earnings: a header with the cumulative total, the settled amount and the
 * pending amount, plus a list of three rows for orders whose profit is received, not yet received,
 * and withdrawn. Each list row shows an order count in its label and an amount. initData fills the
 * list with zero placeholder rows. initListeners then asks ShopEarnPresenter for both data sets,
 * but only when the app has a shop id. The presenter answers through showShopEarn and
 * showEarnDetail, and a network error lets the empty layout retry both loads. Tapping the "all"
 * row or any list row opens the earnings detail screen with a type argument chosen per row.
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

public class OnlineEarnFragment extends LazyFragment implements ShopEarnView {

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
     * Created only in initListeners when a shop id exists, so it stays null for a shop that is not
     * open; onDestroy checks for that.
     */
    private ShopEarnPresenterApi presenter;
    /**
     * Built once in initData; showEarnDetail later swaps its items rather than creating a new
     * adapter.
     */
    private OrderAdapter adapter;

    @Override
    protected void initData(Bundle savedInstanceState) {
        rvEarn.addItemDecoration(new ColorDividerDecoration(1, ContextCompat.getColor(activity, R.color.divider), 1));
        rvEarn.setLayoutManager(new LinearLayoutManager(activity));
        // Placeholder rows with a count of "0" and an amount of "0" so the three rows appear
        // before any response. Their order must match showEarnDetail and the position switch in
        // fillItem.
        List<HashMap<String, String>> datas = new ArrayList<>();
        datas.add(buildItem(String.format(getString(R.string.earn_order_receive), "0"), "0"));
        datas.add(buildItem(String.format(getString(R.string.earn_order_not_receive), "0"), "0"));
        datas.add(buildItem(String.format(getString(R.string.earn_order_withdraw), "0"), "0"));
        adapter = new OrderAdapter(rvEarn, datas);
        rvEarn.setAdapter(adapter);

        // Unlike the two labels below, this label is a literal string rather than a resource.
        tvEarnInfo.setText("线上累计交易总额：");
        tvEarnExpectInfo.setText(R.string.earn_expect);
        tvEarnRealInfo.setText(R.string.earn_real);
    }

    @Override
    protected Object getLayout() {
        return R.layout.shop_earn_fragment;
    }

    @Override
    protected void initListeners() {
        // With no shop id, only a toast is shown and no request is made, so the header and the
        // placeholder rows stay as initialised.
        if (StringUtils.isEmpty(HWJYApp.getInstance().getShopIdx())) {
            ToastUtils.show(R.string.shop_not_open);
        } else {
            presenter = new ShopEarnPresenter(this);
            // Both loads are issued together; each answers independently through its own show
            // method.
            presenter.loadShopEarn();
            presenter.loadEarnDetail();
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    public void onNetError() {
        // Puts the empty layout into state 4 with a retry callback that repeats the same two loads
        // as initListeners.
        viewEmpty.setState(4,
                () -> {
                    presenter.loadShopEarn();
                    presenter.loadEarnDetail();
                });
    }

    @Override
    public void showEarnDetail(EarnDetailEntity entity) {
        // Rebuilds all three rows in the same order as the placeholders. The counts fill the
        // format strings, while the amounts are passed raw and formatted later in fillItem.
        List<HashMap<String, String>> datas = new ArrayList<>();
        datas.add(buildItem(String.format(getString(R.string.earn_order_receive), entity.getHasProfitNum()), entity.getHasProfitMoney()));
        datas.add(buildItem(String.format(getString(R.string.earn_order_not_receive), entity.getNotProfitNum()), entity.getNotProfitMoney()));
        datas.add(buildItem(String.format(getString(R.string.earn_order_withdraw), entity.getHasDrawNum()), entity.getHasDrawMoney()));
        // Replaces the whole list, so the rows always reflect the latest response.
        adapter.setItems(datas);
    }

    @Override
    public void showDrawProfit(DrawProfitEntity entity) {

    }

    @Override
    public void showShopEarn(ShopEarnEntity entity) {
        // A null response is ignored, and the header keeps whatever it showed before.
        if (entity != null) {
            // The total gets a currency symbol, while the settled and pending amounts are
            // formatted plain.
            tvEarnCount.setText(PriceFormatter.formatWithSymbol(entity.getTotalDeal()));
            tvEarnReal.setText(PriceFormatter.formatPlain(entity.getAleadyAccount()));
            tvEarnExpect.setText(PriceFormatter.formatPlain(entity.getWaitingAccount()));
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onDestroy() {
        // The presenter is null when the shop was not open, so it is detached only if it was
        // created.
        if (presenter != null) {
            presenter.detach();
        }
        super.onDestroy();
    }

    @OnClick(R.id.rl_all)
    public void onViewClicked() {
        // Opens the detail screen with the same arguments (1, 0) as the first list row.
        Navigator.openEarnDetailsIndex(activity, 1 ,0);
    }

    /**
     * Binds each name/value map to one shop_earn_item row.
     */
    class OrderAdapter extends SingleLayoutAdapter<HashMap<String, String>> {
        OrderAdapter(RecyclerView recyclerView, List<HashMap<String, String>> datas) {
            super(recyclerView, R.layout.shop_earn_item, datas);
        }

        @Override
        protected void fillItem(HolderHelper holder, int layoutId, final int position, HashMap<String, String> data) {
            holder.setText(R.id.tv_name, data.get("name"));
            String text = data.get("value");
            // When StringUtils.isEmpty reports the amount empty, a fixed "¥0.00" is shown instead
            // of calling the formatter.
            if (StringUtils.isEmpty(text)) {
                holder.setText(R.id.tv_value, "¥0.00");
            } else {
                holder.setText(R.id.tv_value, PriceFormatter.formatWithSymbol(text));
            }
            // The row position picks the first argument: position 0 gives 1, position 1 gives 0,
            // and position 2 gives 2. Any other position does nothing.
            holder.setItemClickListener(v -> {
                if (position == 0) {
                    Navigator.openEarnDetailsIndex(activity, 1, 0);
                } else if (position == 1) {
                    Navigator.openEarnDetailsIndex(activity, 0,0);
                } else if (position == 2) {
                    Navigator.openEarnDetailsIndex(activity, 2, 0);
                }
            });
        }
    }

    /**
     * Builds the map that fillItem reads by the keys "name" and "value".
     */
    private HashMap<String, String> buildItem(String name, String value) {
        HashMap<String, String> item = new HashMap<>(3);
        item.put("name", name);
        item.put("value", value);
        return item;
    }
}

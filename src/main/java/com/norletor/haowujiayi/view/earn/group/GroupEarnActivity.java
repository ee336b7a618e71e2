/*
 * Shows the team earnings screen: a header with the team's total deal amount, the pending and the
 * settled earnings, and a three-row list of order counts with their sums. loadData creates an
 * EarnGroupPresenter bound to this view and asks it for the summary and the detail, and
 * showSummary and showProfitList put the results on screen. initView must run before
 * showProfitList, because it builds the adapter that showProfitList refills. The rows and the
 * rl_all area open the earnings details screen. On a network error the empty layout offers a retry
 * that repeats both loads, so loadData must have run first; onDestroy detaches the presenter.
 */
package com.norletor.haowujiayi.view.earn.group;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norletor.haowujiayi.app.BaseActivity;
import com.norletor.haowujiayi.core.adapter.HolderHelper;
import com.norletor.haowujiayi.core.adapter.SingleLayoutAdapter;
import com.norletor.haowujiayi.core.util.DensityUtils2;
import com.norletor.haowujiayi.core.util.PriceFormatter;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.core.widget.decoration.ColorDividerDecoration;
import com.norletor.haowujiayi.core.widget.dialog.MessageDialog;
import com.norletor.haowujiayi.helper.Navigator;
import com.norletor.haowujiayi.presenter.earn.EarnGroupPresenter;
import com.norletor.haowujiayi.presenter.earn.GroupEarnPresenterApi;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.EmptyLayout;
import com.norletor.haowujiayi.view.ToolbarNormal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupEarnActivity extends BaseActivity implements GroupEarnView {

    @BindView(R.id.toolbar)
    ToolbarNormal toolbar;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_earn_expect)
    TextView tvEarnExpect;
    @BindView(R.id.tv_earn_real)
    TextView tvEarnReal;
    @BindView(R.id.tv_earn_count)
    TextView tvEarnCount;
    @BindView(R.id.rv_earn)
    RecyclerView rvEarn;
    @BindView(R.id.ll_earn_note)
    LinearLayout llEarnNote;
    @BindView(R.id.tv_earn_info)
    TextView tvEarnInfo;
    @BindView(R.id.view_empty)
    EmptyLayout viewEmpty;
    @BindView(R.id.tv_earn_expect_info)
    TextView tvEarnExpectInfo;
    @BindView(R.id.tv_earn_real_info)
    TextView tvEarnRealInfo;

    /**
     * Created in loadData; stays null until then, which is why onDestroy checks it.
     */
    private GroupEarnPresenterApi presenter;
    private GroupEarnAdapter adapter;

    public static Intent newIntent(Context context) {
        return new Intent(context, GroupEarnActivity.class);
    }

    /**
     * Builds one list row under the keys "name" and "value", the only keys fillItem reads.
     */
    private HashMap<String, String> createItem(String name, String value) {
        HashMap<String, String> item = new HashMap<>(3);
        item.put("name", name);
        item.put("value", value);
        return item;
    }

    @Override
    protected Object createContentView() {
        return R.layout.shop_earn_group_activity;
    }

    @Override
    protected void initView() {
        // A 1-unit divider in the divider colour goes between the rows.
        rvEarn.addItemDecoration(new ColorDividerDecoration(1, ContextCompat.getColor(activity, R.color.divider), 1));
        rvEarn.setLayoutManager(new LinearLayoutManager(activity));
        // Three placeholder rows with count "0" and value "0" fill the list before any data
        // arrives. The order received, not received, withdrawn must match the position checks in
        // fillItem. For example, row 1 opens the details with arguments (0, 1).
        List<HashMap<String, String>> items = new ArrayList<>();
        // The format string takes the order count; here "0" stands for "no data yet".
        items.add(createItem(String.format(getString(R.string.earn_order_receive), "0"), "0"));
        items.add(createItem(String.format(getString(R.string.earn_order_not_receive), "0"), "0"));
        items.add(createItem(String.format(getString(R.string.earn_order_withdraw), "0"), "0"));
        adapter = new GroupEarnAdapter(rvEarn, items);
        rvEarn.setAdapter(adapter);
        tvEarnInfo.setText("团队店铺总交易额：");
        tvEarnExpectInfo.setText("待入账团队收益");
        tvEarnRealInfo.setText("已入账团队收益");
    }

    /**
     * Skips a null summary, which leaves the previous header text on screen. totalDeal goes
     * through formatPrice, while the two earnings amounts go through formatAmount. The map keys
     * are used exactly as spelled.
     */
    @Override
    public void showSummary(Map<String, String> summary) {
        if (summary != null) {
            tvEarnCount.setText(PriceFormatter.formatPrice(summary.get("totalDeal")));
            tvEarnReal.setText(PriceFormatter.formatAmount(summary.get("aleadyAccount")));
            tvEarnExpect.setText(PriceFormatter.formatAmount(summary.get("waittingAccount")));
        }
    }

    /**
     * Replaces all three rows at once from one result map. The count keys fill each label's format
     * string and the money keys become the values, in the same order as the placeholders in
     * initView. A null result keeps the current rows.
     */
    @Override
    public void showProfitList(Map<String, String> result) {
        if (result != null) {
            List<HashMap<String, String>> items = new ArrayList<>();
            items.add(createItem(String.format(getString(R.string.earn_order_receive), result.get("hasProfitNum")), result.get("hasProfitMoney")));
            items.add(createItem(String.format(getString(R.string.earn_order_not_receive), result.get("notProfitNum")), result.get("notProfitMoney")));
            items.add(createItem(String.format(getString(R.string.earn_order_withdraw), result.get("hasDrawNum")), result.get("hasDrawMoney")));
            adapter.setItems(items);
        }
    }

    /**
     * The retry repeats both loads, so the summary and the list refresh together. It assumes
     * presenter was already set by loadData.
     */
    @Override
    public void onNetError() {
        viewEmpty.setState(4, () -> {
            presenter.loadGroupInfo();
            presenter.loadGroupDetail();
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Detaching stops the presenter from calling back into a destroyed view. The check covers
        // the case where loadData never ran.
        super.onDestroy();
        if (presenter != null) {
            presenter.detach();
        }
    }

    @OnClick(R.id.rl_all)
    public void onViewClicked() {
        Navigator.openEarnDetails(activity, 1, 1);
    }

    @Override
    protected void bindEvents() {
        toolbar.setTitle("团队收益");
        // The right icon gets 15dp of padding, converted to pixels for the current screen density.
        toolbar.setRightImagePadding(DensityUtils2.dp2px(activity, 15.0F));
        // Tapping the help icon opens a dialog that explains the three header figures.
        toolbar.setRightImage(R.mipmap.eran_qes, v -> {
            new MessageDialog(activity)
                    .showMessage("团队收益说明",
                            "团队店铺总交易额：指您的团队成员的小程序店铺产生的订单的累计总交易额（不包括您本人店铺的收益）；\n\n"
                                    + "待入账团队收益：当团队的店铺订单未确认收货，产生的收益会冻结，并被记录为待入账；\n\n"
                                    + "已入账团队收益：当团队的店铺订单已确认收货，产生的收益可提现，并记录为已入账；");
        });
    }

    @Override
    protected void loadData() {
        // The presenter gets this activity as its GroupEarnView, so results come back through
        // showSummary and showProfitList.
        presenter = new EarnGroupPresenter(this);
        presenter.loadGroupInfo();
        presenter.loadGroupDetail();
    }

    /**
     * Draws each row map with the shop_earn_item layout.
     */
    class GroupEarnAdapter extends SingleLayoutAdapter<HashMap<String, String>> {

        GroupEarnAdapter(RecyclerView recyclerView, List<HashMap<String, String>> data) {
            super(recyclerView, R.layout.shop_earn_item, data);
        }

        @Override
        protected void fillItem(HolderHelper holder, int viewType, int position, HashMap<String, String> item) {
            holder.setText(R.id.tv_name, item.get("name"));
            String value = item.get("value");
            // An empty or missing value shows as ¥0.00 rather than passing an empty string to
            // formatPrice.
            if (StringUtils.isEmpty(value)) {
                holder.setText(R.id.tv_value, "¥0.00");
            } else {
                holder.setText(R.id.tv_value, PriceFormatter.formatPrice(value));
            }
            // The position is the one captured when the row was bound, and it maps to the first
            // details argument. Position 0 maps to 1, position 1 maps to 0 and position 2 maps to
            // 2; the second argument is always 1.
            holder.setOnClickListener(v -> {
                if (position == 0) {
                    Navigator.openEarnDetails(GroupEarnActivity.this.activity, 1, 1);
                } else if (position == 1) {
                    Navigator.openEarnDetails(GroupEarnActivity.this.activity, 0, 1);
                } else if (position == 2) {
                    Navigator.openEarnDetails(GroupEarnActivity.this.activity, 2, 1);
                }
            });
        }
    }
}

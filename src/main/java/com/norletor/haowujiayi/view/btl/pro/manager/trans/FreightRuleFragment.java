/*
 * Lists the shop's freight rules in a pull-to-refresh RecyclerView and opens
 * FreightRuleEditActivity to add or edit them. A refresh calls FreightPresenter.loadFreights,
 * whose result comes back through showFreights or showLoadError. The adapter draws each rule as a
 * charged row or a no-charge row, depending on its freight. When an edit returns RESULT_OK under
 * request code 10012, the list is cleared and loaded again.
 */
package com.norletor.haowujiayi.view.btl.pro.manager.trans;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.norletor.haowujiayi.app.LazyFragment;
import com.norletor.haowujiayi.core.adapter.BaseHeaderFooterAdapter;
import com.norletor.haowujiayi.core.adapter.HolderHelper;
import com.norletor.haowujiayi.core.adapter.ItemViewHolder;
import com.norletor.haowujiayi.core.util.DensityUtils2;
import com.norletor.haowujiayi.core.util.PriceFormatter;
import com.norletor.haowujiayi.core.util.ResourceUtils;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.core.widget.decoration.ColorDividerDecoration;
import com.norletor.haowujiayi.entities.response.FreightEntity;
import com.norletor.haowujiayi.helper.Navigator;
import com.norletor.haowujiayi.presenter.product.FreightPresenter;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.EmptyLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class FreightRuleFragment extends LazyFragment implements FreightListView {
  @BindView(R.id.recycler)
  RecyclerView recycler;
  @BindView(R.id.refresh)
  SmartRefreshLayout refresh;
  @BindView(R.id.view_empty)
  EmptyLayout viewEmpty;

  /**
   * Assigned in initListeners. The refresh listener reads it, so no refresh may fire before that
   * assignment.
   */
  private FreightPresenter presenter;
  private FreightRuleAdapter adapter;

  @Override
  protected void initData(Bundle savedInstanceState) {
    refresh.setEnableRefresh(true);
    // Only pull-to-refresh is enabled, so the whole list arrives in a single load.
    refresh.setEnableLoadMore(false);
    refresh.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
      presenter.loadFreights();
    });
    recycler.setLayoutManager(new LinearLayoutManager(activity));
    recycler.addItemDecoration(new ColorDividerDecoration(
        DensityUtils2.dp2px(activity, 1.0F),
        ResourceUtils.getColor(activity, R.color.divider), 1));
    adapter = new FreightRuleAdapter(recycler);
    recycler.setAdapter(adapter);
  }

  @Override
  protected Object getLayout() {
    return R.layout.fragment_freight_rule;
  }

  @Override
  protected void initListeners() {
    presenter = new FreightPresenter(this);
    // Starts the first load right after the presenter exists.
    refresh.autoRefresh();
  }

  @Override
  public void showFreights(List<FreightEntity> models) {
    // Closes the refresh before showing the result. An empty list gives viewEmpty a retry that
    // starts another refresh, while a non-empty list replaces the adapter's items.
    refresh.finishRefresh(0);
    if (StringUtils.isEmpty(models)) {
      viewEmpty.setState(1, () -> refresh.autoRefresh());
    } else {
      adapter.setItems(models);
    }
  }

  @Override
  public void showLoadError() {
    // Any exception from closing the refresh is swallowed, so the error state is still set.
    try {
      refresh.finishRefresh(0);
    } catch (Exception ignored) {
    }
    viewEmpty.setState(3, () -> refresh.autoRefresh());
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Other request codes and cancelled edits leave the list unchanged.
    if (resultCode == Activity.RESULT_OK && requestCode == 10012) {
      adapter.clearItems();
      viewEmpty.setState(0, null);
      refresh.autoRefresh(0);
    }
  }

  @OnClick({R.id.itv_fees_rules, R.id.itv_nofees_rules})
  public void onViewClicked(View view) {
    // Both add buttons open a blank editor, and the second argument chooses no-charge mode for the
    // second button.
    switch (view.getId()) {
      case R.id.itv_fees_rules:
        Navigator.openFreightRuleEdit(this, false, null);
        break;
      case R.id.itv_nofees_rules:
        Navigator.openFreightRuleEdit(this, true, null);
        break;
    }
  }

  class FreightRuleAdapter extends BaseHeaderFooterAdapter<FreightEntity> {

    FreightRuleAdapter(RecyclerView recycler) {
      super(recycler);
    }

    @Override
    protected ItemViewHolder createItemViewHolder(ViewGroup parent, LayoutInflater inflater, int viewType) {
      return viewType == 0 ? new ItemViewHolder(inflater.inflate(R.layout.item_freight_rules, parent, false))
          :  new ItemViewHolder(inflater.inflate(R.layout.item_freight_no_rules, parent, false));
    }

    @Override
    protected void fillItem(HolderHelper holder, int viewType, int adapterPosition, FreightEntity item) {
      if(viewType == 0){
        holder.setText(R.id.et_purchase, PriceFormatter.format(item.getAmount().intValue()));
        holder.setText(R.id.et_fees, PriceFormatter.format(item.getFreight().intValue()));
      }else {
        holder.setText(R.id.et_purchase, PriceFormatter.format(item.getAmount().intValue()));
      }
      holder.setOnClickListener(R.id.iv_rule_edit, v -> {
        // Reopens the editor for this rule, in no-charge mode for type 1 rows.
        Navigator.openFreightRuleEdit(FreightRuleFragment.this,viewType != 0,item);
      });
    }

    @Override
    protected int getItemType(int position) {
      // Example: freight 500 gives type 0 and the charged layout, while freight 0 or null gives
      // type 1. So a charged rule saved with zero freight shows as a no-charge row.
      return getItem(position).getFreight() != null && getItem(position).getFreight().intValue() != 0 ? 0 :1;
    }
  }
}

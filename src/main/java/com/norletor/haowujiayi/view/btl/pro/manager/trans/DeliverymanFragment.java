/*
 * A fragment lists the shop's deliverymen in a pull-to-refresh RecyclerView. Refreshing asks
 * DeliverymanPresenter to load the list, and the result comes back through showDeliverymen or
 * stopRefresh. The add button and each row's edit icon open the edit screen through Navigator. A
 * RESULT_OK answer to REQUEST_DELIVERYMAN triggers a new refresh.
 */
package com.norletor.haowujiayi.view.btl.pro.manager.trans;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.norletor.haowujiayi.app.LazyFragment;
import com.norletor.haowujiayi.core.adapter.HolderHelper;
import com.norletor.haowujiayi.core.adapter.SingleLayoutAdapter;
import com.norletor.haowujiayi.core.util.DensityUtils2;
import com.norletor.haowujiayi.core.util.ResourceUtils;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.core.widget.decoration.ColorDividerDecoration;
import com.norletor.haowujiayi.entities.response.DeliverymanEntity;
import com.norletor.haowujiayi.helper.Navigator;
import com.norletor.haowujiayi.presenter.product.DeliverymanPresenter;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.EmptyLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class DeliverymanFragment  extends LazyFragment implements DeliverymanListView {
    private DeliverymanPresenter presenter;

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.view_empty)
    EmptyLayout viewEmpty;
    @BindView(R.id.btn_add)
    Button btnAdd;

    private DeliverymanAdapter adapter;
    /**
     * This request code must match the code Navigator uses to start the edit screen. Otherwise
     * onActivityResult ignores the result and the list is not reloaded.
     */
    private static final int REQUEST_DELIVERYMAN = 10013;

    /**
     * One row layout is used for every deliveryman. Each row shows the name and phone, an edit
     * icon, and a default badge.
     */
    class DeliverymanAdapter extends SingleLayoutAdapter<DeliverymanEntity> {

        public DeliverymanAdapter(RecyclerView view) {
            super(view, R.layout.item_delivery);
        }

        @Override
        protected void fillItem(HolderHelper helper, int position, int viewType, final DeliverymanEntity item) {
            helper.setText(R.id.et_name, item.getStaffName());
            helper.setText(R.id.et_mobile, item.getStaffPhone());
            // The listener captures this row's item, so the edit screen opens prefilled with the
            // entity that was tapped.
            helper.setOnClickListener(R.id.iv_rule_edit,v -> {
              Navigator.openDeliverymanEdit(DeliverymanFragment.this,item);
            });
            // An isDefault of 2 marks the default deliveryman and shows the badge. Any other value
            // hides it, with GONE, so the space it takes is freed.
            if (item.getIsDefault()==2){
                helper.setVisibility(R.id.tv_default,View.VISIBLE);
            }else{
                helper.setVisibility(R.id.tv_default,View.GONE);
            }
        }
    }

    @Override
    public void showDeliverymen(List<DeliverymanEntity> list) {
        try{
            // A delay of 0 stops the refresh spinner at once, before the adapter gets the new
            // items.
            refresh.finishRefresh(0);
            // An empty or null list empties the list, e.g. after the last deliveryman is deleted.
            adapter.setItems(list);
        }catch (Exception e){

        }

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Only pull-to-refresh is enabled. There is no paging, so the whole list comes in one
        // load.
        refresh.setEnableRefresh(true);
        refresh.setEnableLoadMore(false);
        refresh.setOnRefreshListener((OnRefreshListener) (refreshLayout -> {
            presenter.loadDeliverymen();
        }));
        // The divider is 10dp, converted to pixels for the current screen density.
        recycler.addItemDecoration(new ColorDividerDecoration(DensityUtils2.dp2px(activity, 10f),
                ResourceUtils.getColor(activity, R.color.divider), 1));
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        recycler.setAdapter(adapter = new DeliverymanAdapter(recycler));
    }

    @Override
    protected Object getLayout() {
        return R.layout.fragment_deliveryman;
    }

    @Override
    protected void initListeners() {
        // The presenter has to exist before autoRefresh, because the refresh listener set in
        // initData calls presenter.loadDeliverymen.
        presenter = new DeliverymanPresenter(this);
        refresh.autoRefresh();
    }

    @Override
    public void stopRefresh() {
        try {
            refresh.finishRefresh(0);
        } catch (Exception e) {

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful edit, add or delete started with REQUEST_DELIVERYMAN reloads the list.
        // A cancelled edit leaves the list as it was.
        if (requestCode == REQUEST_DELIVERYMAN && resultCode == Activity.RESULT_OK) {
            refresh.autoRefresh(0);
        }
    }

    @OnClick(R.id.btn_add)
    public void onViewClicked() {
        // A null entity opens the edit screen in add mode.
        Navigator.openDeliverymanEdit(this,null);
    }
}

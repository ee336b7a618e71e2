/*
 * A screen shows freight rules, deliverymen and business state under one pull-to-refresh layout.
 * Each refresh starts three presenter requests: deliverymen, dispatch and freight. Every presenter
 * callback decrements a shared counter. When the counter reaches zero, the spinner stops and the
 * deliveryman list is handed to DeliverymanView. The presenter must be created in loadData before
 * autoRefresh, because the refresh listener calls it.
 */
package com.norletor.haowujiayi.view.btl.pro.manager.trans;

import butterknife.BindView;

import com.norletor.haowujiayi.app.BaseActivity;
import com.norletor.haowujiayi.entities.response.DeliverymanEntity;
import com.norletor.haowujiayi.entities.response.FreightEntity;
import com.norletor.haowujiayi.presenter.deliveryman.LoadDataPresenter;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.ToolbarNormal;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class FreightManaActivity extends BaseActivity implements FreightDeliverymanView{
    @BindView(R.id.toolbar)
    ToolbarNormal toolbar;
    @BindView(R.id.frv)
    FreightRuleView frv;
    @BindView(R.id.dmv)
    DeliverymanView dmv;
    @BindView(R.id.bsv)
    BusinessStateView bsv;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private LoadDataPresenter presenter;
    /**
     * The counter is created only in onRefresh. checkAllLoaded therefore depends on a refresh
     * having started before any callback arrives.
     */
    AtomicInteger pendingCount;

    private List<DeliverymanEntity> deliverymanList;
    private List<FreightEntity> freightList;

    @Override
    protected Object createContentView() {
        return R.layout.activity_freight_mana;
    }

    @Override
    protected void initView() {
        // Both rule sections are added once, when the view is set up, not on each refresh.
        frv.addRuleItems();
        frv.addRuleNoItems();
        refresh.setEnableLoadMore(false);
        refresh.setEnableRefresh(true);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Three requests are started; the refresh finishes once all have answered
                pendingCount = new AtomicInteger(3);
                presenter.loadDeliveryMen();
                presenter.loadDispatch();
                presenter.loadFreight();
            }
        });
    }

    @Override
    public void showFreights(List<FreightEntity> list) {
        freightList=list;
        // The list is stored first and rendered only when all three answers are in.
        checkAllLoaded();
    }

    @Override
    public void showDeliverymen(List<DeliverymanEntity> list) {
        deliverymanList=list;
        checkAllLoaded();
    }


    /**
     * Example: the counter starts at 3. Callbacks bring it to 2, then 1, then 0. Only the call
     * that reaches 0 or below stops the refresh and passes the stored deliveryman list on.
     */
    private void checkAllLoaded() {
        // Using <= rather than == means any further callback that drives the counter below zero
        // also runs this block.
        if(pendingCount.decrementAndGet() <= 0) {
            refresh.finishRefresh();
            dmv.setData(deliverymanList);
        }
    }

    @Override
    public void finish() {
        presenter.detach();
        super.finish();
    }

    @Override
    protected void bindEvents() {
        toolbar.setTitle("运费及配送管理");
    }

    @Override
    protected void loadData() {
        // The presenter is created before autoRefresh, because the refresh listener calls it.
        presenter = new LoadDataPresenter(this);
        refresh.autoRefresh();
    }

    @Override
    public void exitApp() {
        // This callback also counts as one answer. Without it, the counter would never reach zero
        // for that round, and the spinner would not stop.
        checkAllLoaded();
    }

    @Override
    public void hideLoading8() {
        // Counted as an answer, like the other callbacks.
        checkAllLoaded();
    }

    @Override
    public void showEmpty() {
        // Counted as an answer, like the other callbacks.
        checkAllLoaded();
    }

    @Override
    public void showContent() {
        // Counted as an answer, like the other callbacks.
        checkAllLoaded();
    }
}

/*
 * Hosts the offline-order tabs. It builds five OrderOfflineContentFragment pages, one per status,
 * attaches them to a ViewPager with a sliding tab strip, and selects the tab that matches the
 * status argument. Badge counts on three tabs come first from an optional OfflineCountUpEntity
 * argument and later from OfflineCountPresenter through showCountUp. Child pages call
 * updateOfflineCount after shipping or refund actions, which reloads the counts and posts an
 * OrderCountEvent on RxBus.
 */
package com.norletor.haowujiayi.view.order.list;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.norletor.haowujiayi.app.LazyFragment;
import com.norletor.haowujiayi.bus.event.order.OrderCountEvent;
import com.norletor.haowujiayi.core.util.RxBus;
import com.norletor.haowujiayi.core.widget.tablayout.ViewPagerSlidingTabLayout;
import com.norletor.haowujiayi.entities.response.OfflineCountUpEntity;
import com.norletor.haowujiayi.presenter.order.list.OfflineCountPresenter;
import com.norletor.haowujiayi.seller.R;

import java.util.ArrayList;
import java.util.List;

public class OrderOfflineFragment extends LazyFragment implements OfflineCountListener {

    @BindView(R.id.tl_tab)
    ViewPagerSlidingTabLayout tlTab;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    private OfflineCountPresenter presenter;

    /**
     * Initial tab status; it is 0 when absent, which falls to the default case and opens the first
     * tab.
     */
    private int status;

    /**
     * May be null; then the badges wait for the presenter's result.
     */
    private OfflineCountUpEntity countUpEntity;

    @Override
    protected Object getLayout() {
        return R.layout.order_activity;
    }

    @Override
    protected void handleArguments(Bundle arguments) {
        status = arguments.getInt("status", 0);
        countUpEntity = (OfflineCountUpEntity) arguments.getSerializable("offlineCountUpEntity");
    }

    @Override
    protected void initListeners() {
        // presenter must exist before updateOfflineCount runs, because that method calls it.
        presenter = new OfflineCountPresenter(this);
        updateOfflineCount();
    }

    @Override
    protected void initData(Bundle bundle) {

        List<Fragment> fragments = new ArrayList<>();
        List<String> tabTitls = new ArrayList<>();

        // Titles and pages are added in pairs, so index i in both lists is the same tab; the
        // switch below maps these status values back to those indexes.
        tabTitls.add("全部");
        fragments.add(OrderOfflineContentFragment.newInstance(-1));

        tabTitls.add("待付款");
        fragments.add(OrderOfflineContentFragment.newInstance(10));

        tabTitls.add("待发货");
        fragments.add(OrderOfflineContentFragment.newInstance(20));

        tabTitls.add("待收货");
        fragments.add(OrderOfflineContentFragment.newInstance(30));

        tabTitls.add("退款/售后");
        fragments.add(OrderOfflineContentFragment.newInstance(50));

        tlTab.setViewPager(vpContent,
                tabTitls.toArray(new String[tabTitls.size()]),
                getChildFragmentManager(),
                fragments);

        // Maps a status to its tab index, for example 30 to index 3; unknown values open index 0.
        switch (status) {
            case -1:
                tlTab.setCurrentTab(0);
                break;
            case 10:
                tlTab.setCurrentTab(1);
                break;
            case 20:
                tlTab.setCurrentTab(2);
                break;
            case 30:
                tlTab.setCurrentTab(3);
                break;
            case 50:
                tlTab.setCurrentTab(4);
                break;
            default:
                tlTab.setCurrentTab(0);
        }

        if (countUpEntity != null) {
            // Badges are set only on indexes 2, 3 and 4; the first two tabs get none.
            tlTab.setTabMsgCount(2, countUpEntity.getOrderStatus20Count());
            tlTab.setTabMsgCount(3, countUpEntity.getOrderStatus30Count());
            tlTab.setTabMsgCount(4, countUpEntity.getRefundOrderStatusCount());
        }



    }

    @Override
    public void showCountUp(OfflineCountUpEntity offlineCountUpEntity) {
        // Any exception, such as one from a null entity or an unbound tab strip, is swallowed and
        // the badges keep their old values.
        try {
            tlTab.setTabMsgCount(2, offlineCountUpEntity.getOrderStatus20Count());
            tlTab.setTabMsgCount(3, offlineCountUpEntity.getOrderStatus30Count());
            tlTab.setTabMsgCount(4, offlineCountUpEntity.getRefundOrderStatusCount());
        } catch (Exception ignored) {

        }
    }

    @Override
    public void refreshCount() {

    }

    /**
     * Called from initListeners and from the child pages through hideDialog; the event is posted
     * right after the request starts, without waiting for its result.
     */
    public void updateOfflineCount() {
        presenter.loadOfflineCount();
        RxBus.getInstance().post(new OrderCountEvent());
    }


}

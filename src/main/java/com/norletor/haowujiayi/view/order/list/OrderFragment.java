/*
 * Online-order screen: a tab strip over a pager that holds one OrderContentFragment per order
 * status. The status argument picks which tab is shown first.
 */
package com.norletor.haowujiayi.view.order.list;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.norletor.haowujiayi.app.LazyFragment;
import com.norletor.haowujiayi.core.widget.tablayout.ViewPagerSlidingTabLayout;
import com.norletor.haowujiayi.seller.R;

import java.util.ArrayList;

public class OrderFragment extends LazyFragment {
    @BindView(R.id.tl_tab)
    ViewPagerSlidingTabLayout tlTab;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    private int status;

    @Override
    protected void handleArguments(Bundle bundle) {
        // A missing argument gives 0, which the switch below sends to the first tab.
        status = bundle.getInt("status", 0);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // titles and fragmentList are filled in pairs, so index i in each list belongs to the same
        // tab.
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        ArrayList<String> titles = new ArrayList<>();
        titles.add("全部");
        fragmentList.add(OrderContentFragment.newInstance(-1));
        titles.add("待付款");
        fragmentList.add(OrderContentFragment.newInstance(10));
        titles.add("待发货");
        fragmentList.add(OrderContentFragment.newInstance(20));
        titles.add("待收货");
        fragmentList.add(OrderContentFragment.newInstance(30));
        titles.add("退款/售后");
        fragmentList.add(OrderContentFragment.newInstance(50));

        tlTab.setViewPager(vpContent, titles.toArray(new String[titles.size()]), getChildFragmentManager(),
                fragmentList);
        // Maps a status code to its tab index; for example, status 30 selects tab 3 (待收货). Any
        // other code, including the default 0, shows tab 0, all orders.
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

    }


    @Override
    protected Object getLayout() {
        return R.layout.order_activity;
    }

    @Override
    protected void initListeners() {

    }
}

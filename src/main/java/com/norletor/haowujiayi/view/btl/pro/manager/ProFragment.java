/*
 * Hosts two ProListFragment tabs in a sliding tab layout: index 0 lists on-sale products
 * (newInstance(false)) and index 1 lists off-shelf ones (newInstance(true)). Other code can
 * refresh a tab, update the count in its title, or ask whether the visible tab wants to handle
 * back. Each call is routed to one child by the isSold flag or by the current tab index. These
 * methods use the child fields set in initData, so initData must have run first.
 */
package com.norletor.haowujiayi.view.btl.pro.manager;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.norletor.haowujiayi.app.LazyFragment;
import com.norletor.haowujiayi.core.widget.tablayout.ViewPagerSlidingTabLayout;
import com.norletor.haowujiayi.seller.R;

import java.util.ArrayList;
import java.util.Locale;

public class ProFragment extends LazyFragment {
    @BindView(R.id.tl_tab)
    ViewPagerSlidingTabLayout tlTab;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    private ProListFragment onSaleFragment;
    private ProListFragment offShelfFragment;

    @Override
    protected Object getLayout() {
        return R.layout.fragment_pro;
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        ArrayList<Fragment> fragments = new ArrayList<>();
        ArrayList<String> titles = new ArrayList<>();
        titles.add("出售中 (0)");
        titles.add("已下架 (0)");
        fragments.add(onSaleFragment = ProListFragment.newInstance(false));
        fragments.add(offShelfFragment = ProListFragment.newInstance(true));
        tlTab.setViewPager(vpContent, titles.toArray(new String[titles.size()]), getChildFragmentManager(), fragments);
        tlTab.setCurrentTab(0);
    }

    /**
     * isSold true refreshes the off-shelf tab and false refreshes the on-sale tab, by starting the
     * child's refresh layout directly.
     */
    public void refreshList(boolean isSold) {
        if(isSold){
            offShelfFragment.refresh.autoRefresh();
        }else{
            onSaleFragment.refresh.autoRefresh();
        }
    }

    /**
     * Titles start with a count of 0. For example, isSold false with "12" sets tab 0 to 出售中 (12).
     */
    public void setTabCount(boolean isSold, String count) {
        if (isSold) {
            tlTab.getTitleView(1).setText(String.format(Locale.CHINA, "已下架 (%s)", count));
        } else {
            tlTab.getTitleView(0).setText(String.format(Locale.CHINA, "出售中 (%s)", count));
        }
    }


    /**
     * Returns true while the current tab wants to handle back itself.
     */
    public boolean canGoBack() {
        return tlTab.getCurrentTab()==0?onSaleFragment.canGoBack():offShelfFragment.canGoBack();
    }

    public void goBack() {
        if(tlTab.getCurrentTab()==0){
            onSaleFragment.goBack();
        }else{
            offShelfFragment.goBack();
        }
    }
}

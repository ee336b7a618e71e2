/*
 * Hosts the coupon management screen as two tabs over a view pager, each a CouponListFragment: the
 * first is built for coupons in use and the second for expired ones. The overridden hooks supply
 * the layout, build the tabs and set the toolbar title.
 */
package com.norletor.haowujiayi.view.coupon;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.norletor.haowujiayi.app.BaseActivity;
import com.norletor.haowujiayi.core.widget.tablayout.ViewPagerSlidingTabLayout;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.ToolbarNormal;

import java.util.ArrayList;

public class CouponListActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    ToolbarNormal toolbar;
    @BindView(R.id.tl_coupon)
    ViewPagerSlidingTabLayout tlCoupon;
    @BindView(R.id.vp_content)
    ViewPager vpContent;

    /**
     * Takes no extras, so callers pass only a context.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, CouponListActivity.class);
    }



    @Override
    protected Object createContentView() {
        return R.layout.activity_coupon_list;
    }

    @Override
    protected void initView() {

        // The titles and fragments lists are filled in step, so index i of each describes the same
        // tab; reordering one list without the other mislabels the pages.
        ArrayList<Fragment> fragments = new ArrayList<>();
        ArrayList<String> titles = new ArrayList<>();
        titles.add("使用中");
        fragments.add(CouponListFragment.newInstance(true));
        titles.add("已过期");
        fragments.add(CouponListFragment.newInstance(false));
        tlCoupon.setViewPager(vpContent, titles.toArray(new String[]{}), getFragmentManager(), fragments);
        // Opens on the first tab, the in-use list.
        vpContent.setCurrentItem(0);
    }

    @Override
    protected void bindEvents() {
        toolbar.setTitle("优惠券管理");
    }

    @Override
    protected void loadData() {

    }
}

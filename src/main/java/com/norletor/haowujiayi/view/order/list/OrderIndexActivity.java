/*
 * Order home screen with two pages: store orders in OrderOfflineFragment and online orders in
 * OrderFragment. handleIntent reads the start status and the optional offline totals. initView
 * builds both fragments with those arguments and puts them in a pager. bindEvents wires the back
 * button and a two-tab switcher that moves the pager.
 */
package com.norletor.haowujiayi.view.order.list;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;

import butterknife.BindView;

import com.norletor.haowujiayi.app.BaseActivity;
import com.norletor.haowujiayi.core.widget.TabOptionView;
import com.norletor.haowujiayi.core.widget.viewpager.ZHNoScrollViewPager;
import com.norletor.haowujiayi.entities.response.OfflineCountUpEntity;
import com.norletor.haowujiayi.seller.R;

import java.util.ArrayList;

public class OrderIndexActivity extends BaseActivity {
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tov)
    TabOptionView tov;
    @BindView(R.id.vp_content)
    ZHNoScrollViewPager vpContent;
    private int status;
    /**
     * Created in the constructor so initView can add to it; the pager adapter reads it by
     * position.
     */
    private ArrayList<Fragment> fragments;

    private OfflineCountUpEntity offlineEntity;

    public OrderIndexActivity() {
        fragments = new ArrayList<>();
    }

    /**
     * The entity is attached only when it is non-null, and handleIntent then reads null for it.
     */
    public static Intent createIntent(Context context, int status, OfflineCountUpEntity entity) {
        Intent intent = new Intent(context, OrderIndexActivity.class);
        intent.putExtra("status", status);

        if (entity != null) {
            intent.putExtra("offlineCountUpEntity", entity);
        }

        return intent;
    }

    @Override
    protected Object createContentView() {
        return R.layout.activity_order_index;
    }

    @Override
    protected void initView() {
        OrderOfflineFragment orderOfflineFragment = new OrderOfflineFragment();
        Bundle bundle = new Bundle();
        // Both pages get the same status; OrderFragment uses it to choose its first tab.
        bundle.putInt("status", status);

        if (offlineEntity != null) {
            bundle.putSerializable("offlineCountUpEntity", offlineEntity);
        }

        orderOfflineFragment.setArguments(bundle);
        fragments.add(orderOfflineFragment);

        OrderFragment orderFragment = new OrderFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("status", status);
        orderFragment.setArguments(bundle1);
        fragments.add(orderFragment);

        // getItem returns the fragments built above, so index 0 is the offline page and index 1
        // the online page.
        android.support.v13.app.FragmentPagerAdapter pagerAdapter = new android.support.v13.app.FragmentPagerAdapter(getFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        };

        // Swiping is turned off, so only the tab switcher in bindEvents changes the page.
        vpContent.setNoScroll(true);
        vpContent.setAdapter(pagerAdapter);
        // Starts on the first tab, which matches the pager's page 0.
        tov.selectTab(0);
    }

    @Override
    protected void handleIntent(Intent intent) {
        // A missing status gives 0. initView reads this field, so handleIntent must run before it.
        status = intent.getIntExtra("status", 0);
        offlineEntity = (OfflineCountUpEntity) intent.getSerializableExtra("offlineCountUpEntity");
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void bindEvents() {
        ibBack.setOnClickListener((v) -> finish());
        // The first tab shows page 0 and the second shows page 1, matching the order of fragments.
        tov.setTabs("便利店订单", "线上订单", new TabOptionView.TabSelectListener() {

            @Override
            public void onFirstTabSelected() {
                vpContent.setCurrentItem(0);
            }

            @Override
            public void onSecondTabSelected() {
                vpContent.setCurrentItem(1);
            }
        });
    }
}

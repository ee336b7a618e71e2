/*
 * Hosts the shop earnings screen: two tabs above a pager that holds a fixed pair of fragments. The
 * offline earnings page is first and OnlineEarnFragment is second. Swiping is turned off, so the
 * pager changes page only when a tab is tapped. The right-hand icon opens a dialog that explains
 * the three earnings figures.
 */
package com.norletor.haowujiayi.view.earn.shopearn;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.BindView;

import com.norletor.haowujiayi.app.BaseActivity;
import com.norletor.haowujiayi.core.widget.TabOptionView;
import com.norletor.haowujiayi.core.widget.dialog.MessageDialog;
import com.norletor.haowujiayi.core.widget.viewpager.ZHNoScrollViewPager;
import com.norletor.haowujiayi.seller.R;

import java.util.ArrayList;

public class ShopEarnActivity extends BaseActivity {
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tov)
    TabOptionView tov;
    @BindView(R.id.vp_content)
    ZHNoScrollViewPager vpContent;
    /**
     * The list position is the pager index: 0 is the offline page and 1 is the online page. This
     * matches the tab callbacks in bindEvents.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    public static Intent newIntent(Context context) {
        return new Intent(context, ShopEarnActivity.class);
    }

    @Override
    protected Object createContentView() {
        return R.layout.shop_earn_activity;
    }

    @Override
    protected void initView() {
        fragments.add(new OfflineEarnFragment());
        fragments.add(new OnlineEarnFragment());
        // The adapter hands back the same fragment instances from the list, and its page count
        // follows the list size.
        android.support.v13.app.FragmentPagerAdapter adapter = new android.support.v13.app.FragmentPagerAdapter(getFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        };
        // Swiping is turned off, so the selected tab and the visible page cannot drift apart.
        vpContent.setNoScroll(true);
        vpContent.setAdapter(adapter);
        // Starts on the first tab, which matches the pager's initial page 0.
        tov.selectTab(0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void bindEvents() {
        ivRight.setOnClickListener(v -> {
            // The dialog explains the cumulative total, the pending earnings (frozen until receipt
            // is confirmed) and the settled earnings (withdrawable).
            new MessageDialog(activity).showMessage(
                    "店铺收益说明",
                    "店铺累计交易总额：指您的小程序店铺产生的订单的累计总交易额；\n\n" +
                            "待入账店铺收益：当订单未确认收货，订单产生的收益会冻结，并被记录为待入账；\n\n" +
                            "已入账店铺收益：当订单已确认收货，订单产生的收益可提现，并记录为已入账；");
        });

        ibBack.setOnClickListener(v -> finish());

        // The first tab shows page 0 and the second tab shows page 1.
        tov.setTabs("便利店收益", "线上收益", new com.norletor.haowujiayi.core.widget.TabOptionView.TabSelectListener() {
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

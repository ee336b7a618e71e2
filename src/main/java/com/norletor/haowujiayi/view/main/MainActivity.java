/*
 * Hosts the app's five main pages in a pager that cannot be swiped, so the page changes only
 * through selectTab: on a tab tap, on a NavEvent from RxBus, or through selectShopTab. selectTab
 * moves the pager and recolors the tabs with one index, so the children of the tab row must be
 * TextViews in the same order as the fragments list. On data load the activity fetches the shop
 * and the user once and stores them in the app object. The bus subscription lasts until onDestroy.
 */
package com.norletor.haowujiayi.view.main;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v13.app.FragmentPagerAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.norletor.haowujiayi.app.BaseActivity;
import com.norletor.haowujiayi.app.HWJYApp;
import com.norletor.haowujiayi.core.util.RxBus;
import com.norletor.haowujiayi.core.widget.viewpager.ZHNoScrollViewPager;
import com.norletor.haowujiayi.data.event.bus.ShopOpenedEvent;
import com.norletor.haowujiayi.earnings2.EarningsRepoImpl;
import com.norletor.haowujiayi.entities.event.NavEvent;
import com.norletor.haowujiayi.entities.response.ShopOpenEntity;
import com.norletor.haowujiayi.entities.response.UserInfoEntity;
import com.norletor.haowujiayi.network.SimpleResultCallback;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.shop.ShopServiceImpl;
import com.norletor.haowujiayi.view.main.fodder.CartFragment;
import com.norletor.haowujiayi.view.main.home.HomeFragment;
import com.norletor.haowujiayi.view.main.mine.MineFragment;
import com.norletor.haowujiayi.view.main.plan.PlanOpenedFragment;
import com.norletor.haowujiayi.view.main.shop.ShopFragment;

import java.util.Arrays;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Main screen: five pages switched by the bottom tabs (index 2 is the shop) or by a NavEvent.
 */
public class MainActivity extends BaseActivity {
    @BindView(R.id.vp_content)
    ZHNoScrollViewPager vpContent;
    @BindView(R.id.ll_tabs)
    LinearLayout llTabs;
    /**
     * A fragment's position in this list is both its pager position and its tab index.
     * ShopFragment sits at 2, which selectShopTab and setShopMarkVisible hard-code.
     */
    private final List<Fragment> fragments = Arrays.asList(new HomeFragment(), new PlanOpenedFragment(),
            new ShopFragment(), new CartFragment(), new MineFragment());
    private Disposable navDisposable;

    public static Intent createIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    @Override
    protected Object createContentView() {
        return R.layout.main_activity;
    }

    @Override
    protected void bindEvents() {
        for (int i = 0; i < llTabs.getChildCount(); i++) {
            // A per-iteration copy of the counter, so each listener keeps its own tab index: a tap
            // on the third child selects 2.
            final int index = i;
            llTabs.getChildAt(i).setOnClickListener(v -> selectTab(index));
        }
        // Events are handled on the main thread because selectTab touches views. The subscription
        // is kept so onDestroy can dispose it.
        navDisposable = RxBus.getInstance().toObservable(NavEvent.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(event -> selectTab(event.getIndex()));
    }

    @Override
    protected void initView() {
        vpContent.setNoScroll(true);
        // All pages stay alive, so a LazyFragment's first-visible setup runs only once.
        vpContent.setOffscreenPageLimit(fragments.size());
        vpContent.setAdapter(new FragmentPagerAdapter(getFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // Starts on the home page with its tab colored, because setting the adapter alone colors
        // no tab.
        selectTab(0);
    }

    @Override
    protected void loadData() {
        // The shop is known app-wide from the start, as ShopFragment makes it known on a load.
        new ShopServiceImpl().getShopInfo(new SimpleResultCallback<ShopOpenEntity>() {
            @Override
            public void onSuccess(ShopOpenEntity shopOpen) {
                // A null shop leaves the app-wide value untouched and posts no event, so any
                // ShopOpenedEvent listener can read a stored shop.
                if (shopOpen == null) return;
                HWJYApp.getInstance().setShopOpen(shopOpen);
                RxBus.get().post(new ShopOpenedEvent());
            }
        });
        // So is the user, which screens opened from any tab read (invitation, VIP levels).
        new EarningsRepoImpl().getUserInfo(new SimpleResultCallback<UserInfoEntity>() {
            @Override
            public void onSuccess(UserInfoEntity userInfo) {
                // Stored as delivered, null included.
                HWJYApp.getInstance().setUserInfo(userInfo);
            }
        });
    }

    public void selectTab(int index) {
        vpContent.setCurrentItem(index);
        // The selected tab turns red and every other tab dark gray. An index with no matching tab
        // leaves all of them gray.
        for (int i = 0; i < llTabs.getChildCount(); i++) {
            ((TextView) llTabs.getChildAt(i)).setTextColor(i == index ? Color.RED : Color.DKGRAY);
        }
    }

    public void selectShopTab() {
        selectTab(2);
    }

    /**
     * Draws a red dot at the right edge of the shop tab when visible is true; passing 0 as the
     * resource id removes it.
     */
    public void setShopMarkVisible(boolean visible) {
        ((TextView) llTabs.getChildAt(2)).setCompoundDrawablesWithIntrinsicBounds(0, 0, visible ? R.drawable.circle_red_light_4 : 0, 0);
    }

    @Override
    protected void onDestroy() {
        // Null if bindEvents never ran. Disposing stops NavEvents from reaching a destroyed
        // activity.
        if (navDisposable != null) navDisposable.dispose();
        super.onDestroy();
    }
}

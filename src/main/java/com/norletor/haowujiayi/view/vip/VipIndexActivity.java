/*
 * The screen showing the user's VIP status. loadData fills the header from the app's user and shop
 * info, creates a VipLevelPresenterImpl with this activity as its VipView, and asks it to load
 * levels. showLevels sorts the levels, draws them on the ProgressLayout, and builds a ViewPager
 * with one PriFragment per level, opened at the user's level. Paging scrolls the progress track to
 * the selected index, and onDestroy detaches the presenter.
 */
package com.norletor.haowujiayi.view.vip;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.norletor.haowujiayi.app.BaseActivity;
import com.norletor.haowujiayi.app.HWJYApp;
import com.norletor.haowujiayi.app.ShopNames;
import com.norletor.haowujiayi.core.util.ImageLoader;
import com.norletor.haowujiayi.core.util.Logger;
import com.norletor.haowujiayi.entities.response.VIPLevelUpEntity;
import com.norletor.haowujiayi.presenter.vip.VipLevelPresenter;
import com.norletor.haowujiayi.presenter.vip.VipLevelPresenterImpl;
import com.norletor.haowujiayi.seller.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VipIndexActivity extends BaseActivity implements VipView {

    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_grownth)
    TextView tvGrownth;
    @BindView(R.id.vp_vip)
    ViewPager vpVip;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ultra_viewpager)
    ProgressLayout ultraViewpager;
    private int growth;
    private VipLevelPresenter presenter;
    private int currentLevel;

    /**
     * The growth value travels under the "nowGrown" extra, which handleIntent reads back with a
     * default of 0.
     */
    public static Intent newIntent(Context context, int growth) {
        return new Intent(context, VipIndexActivity.class)
                .putExtra("nowGrown", growth);
    }

    private void setupPager(List<VIPLevelUpEntity> levels) {
        final List<Fragment> fragments = new ArrayList<>();

        int initPage = 0;

        // The fragment list follows the order of levels, which showLevels has sorted ascending.
        // Each fragment gets its level as the "code" argument.
        for (int i = 0; i < levels.size(); i++) {
            VIPLevelUpEntity entity = levels.get(i);
            PriFragment fragment = new PriFragment();
            Bundle bundle = new Bundle();
            bundle.putString("code", "" +entity.getLevel());
            fragment.setArguments(bundle);
            fragments.add(fragment);

            // initPage keeps the last index whose level equals the user's level; with no match,
            // the pager opens on page 0.
            if (HWJYApp.getInstance().getUserInfo().getGgpoChanneluserExt().getUserLevel() == entity.getLevel()) {
                //找到当前位置
                initPage = i;
            }
        }
        // The v13 FragmentPagerAdapter works with the framework FragmentManager, which matches the
        // android.app.Fragment instances in the list.
        vpVip.setAdapter(new android.support.v13.app.FragmentPagerAdapter(getFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        vpVip.setCurrentItem(initPage);
    }

    @Override
    protected Object createContentView() {
        return R.layout.vip_index_activity;
    }

    @Override
    protected void initView() {
        vpVip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                Logger.d("change->" + i);
                // The page index is passed as the track position, so the track scrolls by
                // itemWidth - overlap per page.
                ultraViewpager.setCurrent(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void showLevels(List<VIPLevelUpEntity> levels) {
        // Sorting here fixes the page order. ProgressLayout.setData sorts the same list again,
        // which leaves it unchanged.
        Collections.sort(levels, (o1, o2) -> Integer.compare(o1.getLevel(), o2.getLevel())  );
        ultraViewpager.setData(levels);
        setupPager(levels);
    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    protected void handleIntent(Intent intent) {
        growth = intent.getIntExtra("nowGrown", 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is still null when loadData returned early, hence the check.
        if (presenter != null)
            presenter.detach();
    }

    @Override
    protected void bindEvents() {
        hideLoading2();

        ivBack.setOnClickListener(view -> finish());
    }

    @Override
    protected void loadData() {

        // Without user info or shop info, the header stays empty and no presenter is created, so
        // no levels are requested.
        if (HWJYApp.getInstance().getUserInfo() == null || HWJYApp.getInstance().getShopOpen() == null)
            return;

        ImageLoader.with(activity)
                .load(HWJYApp.getInstance().getShopOpen().getImage())
                .circleCrop()
                .intoWithBackground(ivHeader);

        tvName.setText(HWJYApp.getInstance().getShopOpen().getName());
        tvLevel.setText(ShopNames.getShopTitle(HWJYApp.getInstance().getUserInfo().getGgpoChanneluserExt().getUserLevel()));
        // Shows the growth passed in the intent, or 0 when none was given.
        tvGrownth.setText(growth +  "");

        presenter = new VipLevelPresenterImpl(this);
        presenter.loadVipLevels();
        currentLevel = HWJYApp.getInstance().getUserInfo().getGgpoChanneluserExt().getUserLevel();

    }
}

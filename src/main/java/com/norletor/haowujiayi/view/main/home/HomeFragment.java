/*
 * Builds the home screen's tab pager and keeps its titles current. initListeners creates a
 * presenter and either builds tabs at once or asks the presenter for them, whose answer comes
 * through showHomeTabs or the error callbacks. A HomeRefreshEvent from the bus after the first
 * load sets pendingRefresh and runs initListeners again; when tabs then arrive, showHomeTabs only
 * retitles the existing tabs instead of building new fragments, and clears the flag. The bus
 * subscription is kept so onDestroy can dispose it.
 */
package com.norletor.haowujiayi.view.main.home;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.norletor.haowujiayi.app.HWJYApp;
import com.norletor.haowujiayi.app.LazyFragment;
import com.norletor.haowujiayi.core.util.Logger;
import com.norletor.haowujiayi.core.util.RxBus;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.core.widget.tablayout.ViewPagerSlidingTabLayout;
import com.norletor.haowujiayi.data.event.home.HomeRefreshEvent;
import com.norletor.haowujiayi.entities.response.AdCodeEntity;
import com.norletor.haowujiayi.entities.response.HomeTabContentEntity;
import com.norletor.haowujiayi.entities.response.HomeTabEntity;
import com.norletor.haowujiayi.presenter.home.HomePresenter2;
import com.norletor.haowujiayi.presenter.home.HomePresenterContract;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.EmptyLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Home screen that builds the tab pager. The tabs are fixed defaults when no shop id is set, and
 * come from loadHomeTabs otherwise.
 */
public class HomeFragment extends LazyFragment implements HomeTabView {


    @BindView(R.id.vp_content)
    ViewPager vpContent;

    @BindView(R.id.tl_stock_type)
    ViewPagerSlidingTabLayout tlStockType;

    @BindView(R.id.toolbar)
    ToolBarHome toolbar;

    @BindView(R.id.view_empty)
    EmptyLayout viewEmpty;

    /**
     * 判断是否是待定的刷新
     */
    private boolean pendingRefresh = false;

    /**
     * Holds the last Home2HoursFragment built, used on a pending refresh to dismiss its shade; it
     * stays null when no such tab was built.
     */
    private Home2HoursFragment contentFragment;
    private HomePresenterContract presenter;
    /**
     * Kept from onSubscribe so onDestroy can end the bus subscription.
     */
    private io.reactivex.disposables.Disposable refreshDisposable;

    @Override
    protected Object getLayout() {
        return R.layout.main_home_fragment;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Keeps one page on each side of the current tab alive.
        vpContent.setOffscreenPageLimit(1);
        // 接收到更新通知
        RxBus.getDefault().toObservable(HomeRefreshEvent.class)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HomeRefreshEvent>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        refreshDisposable = disposable;
                    }

                    @Override
                    public void onNext(HomeRefreshEvent event) {

                        // An event only marks the refresh as pending and reruns initListeners, so
                        // the reload goes through the normal tab path.
                        if (!isFirstLoad) {
                            pendingRefresh = true;
                            initListeners();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.error("接收到更新通知 error——>" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    protected void initListeners() {
        // A new presenter is created on every call, including each refresh.
        presenter = new HomePresenter2(this);
        // 店铺ID为空时使用默认标签页
        if (StringUtils.isEmpty(HWJYApp.getInstance().getShopIdx())) {
            // No shop id: two fixed tabs, a Home2HoursFragment with state 1 and an index fragment
            // with its ad code name, built without a server request.
            ArrayList<Fragment> fragmentList = new ArrayList<>();
            List<String> categories = new ArrayList<>();
            categories.add("便利店自营");
            contentFragment = new Home2HoursFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("state", 1);
            contentFragment.setArguments(bundle);
            fragmentList.add(contentFragment);

            categories.add("好物加一旗舰店");
            HomeContentIndexFragment indexFragment = new HomeContentIndexFragment();

            bundle = new Bundle();
            bundle.putSerializable("adCodeName", "推荐");
            indexFragment.setArguments(bundle);
            fragmentList.add(indexFragment);

            // 实例化首页分类目录
            tlStockType.setViewPager(vpContent, categories.toArray(new String[categories.size()]),
                    getChildFragmentManager(), fragmentList);
            tlStockType.setCurrentTab(0);
        } else {
            presenter.loadHomeTabs();
        }
    }

    @Override
    public void onHomeTabsError() {
        try {
            // Any error raised while showing the retry state is swallowed; the retry reloads the
            // tabs.
            viewEmpty.setState(3, () -> presenter.loadHomeTabs());
        } catch (Exception ex) {
        }
    }

    @Override
    public void showHomeTabs(HomeTabEntity entity) {

        if (entity != null) {
            // The open flag is stored as the string form of the entity's value, before any tab
            // work.
            HWJYApp.getInstance().setOpenFlag(entity.getOfficialCategoryOpen() + "");
        }
        if (!pendingRefresh) {
            ArrayList<Fragment> fragmentList = new ArrayList<>();
            List<String> categories = new ArrayList<>();
            if (entity != null && !StringUtils.isEmpty(entity.getTabList())) {
                // Tabs are sorted by tabType ascending, which fixes their pager order: with types
                // 2 and 1, the type 1 tab lands at index 0.
                Collections.sort(entity.getTabList(), (o1, o2) -> o1.getTabType() - o2.getTabType());
                for (HomeTabContentEntity i : entity.getTabList()) {
                    // Type 2 makes an index fragment; any other type makes a Home2HoursFragment
                    // with empty arguments, and contentFragment ends on the last one built.
                    if (i != null && i.getTabType() == 2) {
                        categories.add(i.getTabName());
                        HomeContentIndexFragment indexFragment = new HomeContentIndexFragment();

                        Bundle bundle = new Bundle();
                        bundle.putString("adCodeName", "推荐");
                        indexFragment.setArguments(bundle);
                        fragmentList.add(indexFragment);
                    } else {
                        categories.add(i.getTabName());
                        contentFragment = new Home2HoursFragment();
                        Bundle bundle = new Bundle();
                        contentFragment.setArguments(bundle);
                        fragmentList.add(contentFragment);
                    }
                }
            }
            // When no tab came back, a single index tab is added, so this branch never builds an
            // empty pager.
            if (StringUtils.isEmpty(categories)) {
                categories.add("好物加一旗舰店");
                HomeContentIndexFragment indexFragment = new HomeContentIndexFragment();

                Bundle bundle = new Bundle();
                bundle.putSerializable("adCodeName", "推荐");
                indexFragment.setArguments(bundle);
                fragmentList.add(indexFragment);
            }

            // 实例化首页分类目录
            tlStockType.setViewPager(vpContent, categories.toArray(new String[categories.size()]),
                    getChildFragmentManager(), fragmentList);
            tlStockType.setCurrentTab(0);
        } else {
            // Refresh path: no fragments are rebuilt; texa takes the last non-type-2 name and texb
            // the last type-2 name.
            String texa = null;
            String texb = null;
            if (entity != null && !StringUtils.isEmpty(entity.getTabList())) {
                Collections.sort(entity.getTabList(), (o1, o2) -> o1.getTabType() - o2.getTabType());
                for (HomeTabContentEntity i : entity.getTabList()) {
                    if (i != null && i.getTabType() == 2) {
                        if (contentFragment != null) {
                            contentFragment.dismissNotOpenShade();
                        }
                        texb = i.getTabName();
                    } else {
                        texa = i.getTabName();
                    }
                }
            }
            // Titles go to positions 0 and 1, matching the sorted order: for tabs of types 1 and 2
            // the type 1 name lands on tab 0. A missing tab view throws, which is logged.
            try {
                if (!StringUtils.isEmpty(texa))
                    tlStockType.getTitleView(0).setText(texa);
                if (!StringUtils.isEmpty(texb))
                    tlStockType.getTitleView(1).setText(texb);
            } catch (Exception ex) {
                Logger.error(ex.getMessage());
            }
        }
        // 更新刷新标志
        pendingRefresh = false;
    }

    @Override
    public void showAdCodes(List<AdCodeEntity> adCodeEntities) {
    }

    @Override
    public void onAdCodesError() {
        // Retry reloads the ad codes under the "home_tab" key, using the same empty state 3 as the
        // tab error.
        viewEmpty.setState(3, () -> presenter.loadAdCodes("home_tab"));
    }


    @Override
    public void onHomeTableError() {
        // Uses empty state 4 and a different ad code key from onAdCodesError.
        viewEmpty.setState(4, () -> presenter.loadAdCodes("home_table"));
    }

    @Override
    public void onDestroy() {
        // Disposing first stops bus events from calling initListeners while the fragment is torn
        // down.
        if (refreshDisposable != null) {
            refreshDisposable.dispose();
        }
        if (presenter != null) {
            presenter.detach();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {

        super.onResume();
    }
}

/*
 * Builds the home screen's top tabs, each backed by a child fragment in a view pager. With no shop
 * id, two fixed tabs are built locally. Otherwise the presenter loads the tab list and answers
 * through showHomeTabs, or through an error callback that puts the empty view into a retry state.
 * Titles and fragments are always handed to the tab strip in matching order, and the first tab is
 * then selected.
 */
package com.norletor.haowujiayi.view.main.home;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.norletor.haowujiayi.app.HWJYApp;
import com.norletor.haowujiayi.app.LazyFragment;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.core.widget.tablayout.ViewPagerSlidingTabLayout;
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

public class HomeOldFragment extends LazyFragment implements HomeTabView {

  private HomePresenterContract presenter;

  @BindView(R.id.toolbar) ToolBarHome toolbar;
  @BindView(R.id.tl_home_type) ViewPagerSlidingTabLayout tlStockType;
  @BindView(R.id.vp_content) ViewPager vpContent;
  @BindView(R.id.view_empty) EmptyLayout viewEmpty;

  @Override protected Object getLayout() {
    return R.layout.main_home_fragment;
  }

  @Override protected void initData(Bundle state) {
    // Keeps one page on each side of the current one alive, so switching between neighbouring tabs
    // does not rebuild their fragments.
    vpContent.setOffscreenPageLimit(1);
  }

  @Override protected void initListeners() {
    // The presenter is created in both branches, because the retry callbacks and onDestroy use it
    // even when the fixed tabs are shown.
    presenter = new HomePresenter2(this);
    // without a shop, show the fixed default tabs instead of loading them
    if (StringUtils.isEmpty(HWJYApp.getInstance().getShopIdx())) {
      ArrayList<Fragment> fs = new ArrayList<>();
      ArrayList<String> name = new ArrayList<>();
      // Each name is added just before its fragment, so titles and fragments stay index-aligned
      // for setViewPager.
      name.add("便利店自营");
      Home2HoursFragment t = new Home2HoursFragment();
      Bundle args = new Bundle();
      // The first fixed tab gets a state argument of 1, while tabs built from the server list get
      // an empty bundle.
      args.putInt("state", 1);
      t.setArguments(args);
      fs.add(t);
      name.add("好物加一旗舰店");
      HomeContentIndexFragment f = new HomeContentIndexFragment();
      Bundle arg = new Bundle();
      arg.putSerializable("adCodeName", "推荐");
      f.setArguments(arg);
      fs.add(f);
      tlStockType.setViewPager(vpContent, (String[]) name.toArray(new String[name.size()]),
          getChildFragmentManager(), fs);
      tlStockType.setCurrentTab(0);
    } else {
      presenter.loadHomeTabs();
    }
  }

  @Override public void onResume() {
    super.onResume();
  }

  @Override public void showHomeTabs(HomeTabEntity tabEntity) {
    ArrayList<Fragment> fs = new ArrayList<>();
    ArrayList<String> name = new ArrayList<>();
    if (tabEntity != null && !StringUtils.isEmpty(tabEntity.getTabList())) {
      // The entity's own list is sorted in place by ascending tab type, so tab order follows type
      // rather than the order it arrived in.
      Collections.sort(tabEntity.getTabList(),
          (o1, o2) -> o1.getTabType() - o2.getTabType());
      for (HomeTabContentEntity info : tabEntity.getTabList()) {
        // Type 2 becomes a recommended content index page, and any other type becomes a
        // Home2HoursFragment.
        if (info != null && info.getTabType() == 2) {
          name.add(info.getTabName());
          HomeContentIndexFragment f = new HomeContentIndexFragment();
          Bundle bundle = new Bundle();
          bundle.putString("adCodeName", "推荐");
          f.setArguments(bundle);
          fs.add(f);
        } else {
          name.add(info.getTabName());
          Home2HoursFragment f = new Home2HoursFragment();
          Bundle bundle = new Bundle();
          f.setArguments(bundle);
          fs.add(f);
        }
      }
    }
    // If no usable tab came back, a single default content index tab is added, so the pager always
    // gets at least one page.
    if (StringUtils.isEmpty(name)) {
      name.add("好物·全国送");
      HomeContentIndexFragment f = new HomeContentIndexFragment();
      Bundle bundle = new Bundle();
      bundle.putSerializable("adCodeName", "推荐");
      f.setArguments(bundle);
      fs.add(f);
    }
    tlStockType.setViewPager(vpContent, (String[]) name.toArray(new String[name.size()]),
        getChildFragmentManager(), fs);
    tlStockType.setCurrentTab(0);
  }

  @Override public void showAdCodes(List<AdCodeEntity> data) {

  }

  @Override public void onHomeTableError() {
    // Retrying from this state reloads ad codes with the home_table key, not the tabs.
    viewEmpty.setState(4, () -> presenter.loadAdCodes("home_table"));
  }

  @Override public void onAdCodesError() {
    viewEmpty.setState(3, () -> presenter.loadAdCodes("home_tab"));
  }

  @Override public void onHomeTabsError() {
    // Retrying repeats the tab request, which again ends in showHomeTabs or an error callback.
    viewEmpty.setState(3, () -> presenter.loadHomeTabs());
  }

  @Override public void onDestroy() {
    // The null check covers a destroy that happens before initListeners created the presenter.
    if (presenter != null) presenter.detach();
    super.onDestroy();
  }
}

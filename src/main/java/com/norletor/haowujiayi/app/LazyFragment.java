/*
 * Defers setup until the page both has its view and is visible to the user. onViewCreated and
 * setUserVisibleHint each set their half of that condition and call lazyLoad. The first time both
 * hold, initListeners runs and the flags reset; after that, visible hints call onLazyLoad to
 * refresh. Loading dialogs go to the host activity when it is a BaseActivity, while binding,
 * analytics and logout work as in the plain fragment base.
 */
package com.norletor.haowujiayi.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.norletor.haowujiayi.core.util.Logger;
import com.norletor.haowujiayi.helper.Navigator;
import com.umeng.analytics.MobclickAgent;

public abstract class LazyFragment extends com.norletor.haowujiayi.core.base.BaseFragment implements PageView {
  public boolean isFirstLoad = true;
  private boolean isViewCreated;
  private boolean isVisibleToUser;
  private Unbinder unbinder;

  private void lazyLoad() {
    //如果是第一次加载,同时视图是可见的则进行初始化工作
    if (isViewCreated && isVisibleToUser) {
      initListeners();
      // Clearing both flags means this branch needs both conditions to be set again before it
      // reruns; with isFirstLoad false, a visible hint alone goes to onLazyLoad.
      isViewCreated = false;
      isVisibleToUser = false;
      isFirstLoad = false;
    } else if (!isFirstLoad && isVisibleToUser) {//不是第一次加载,切换到此页面刷新数据
      onLazyLoad();
    }
  }

  protected void onLazyLoad() {
  }

  @Override
  protected void initView(View v) {
    unbinder = ButterKnife.bind(this, v);
  }

  @Override
  public void showLoading(String msg) {
    Logger.debug("show->1");
    // The message argument is not passed on; the activity's dialog is shown with an empty message.
    if(getActivity() instanceof BaseActivity) {
    Logger.debug("show->2");
      ((BaseActivity) getActivity()).showLoading("");
    }

    Logger.debug("show->3");

  }

  @Override
  public Activity getActivity2() {
    return activity;
  }

  @Override
  public void hideLoading() {
    if(getActivity() instanceof BaseActivity) {
      ((BaseActivity) getActivity()).hideLoading();
    }
  }

  @Override
  public void logout() {
    HWJYApp.getInstance().logout();
    Navigator.openLogin((Context) activity);
  }

  @Override
  public void onNetError() {
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Stops a visible hint that arrives between view destruction and recreation from triggering
    // first-time setup.
    isViewCreated = false;
    try {
      unbinder.unbind();
    } catch (Exception ex) {
      Logger.debug(ex.getMessage());
    }
  }

  @Override
  public void onDetach() {
    super.onDetach();
  }

  @Override
  public void onPause() {
    super.onPause();
    MobclickAgent.onPageEnd(getClass().getName());
    MobclickAgent.onPause(activity);
  }

  @Override
  public void onResume() {
    super.onResume();
    MobclickAgent.onPageStart(getClass().getName());
    MobclickAgent.onResume(activity);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    isViewCreated = true;
    lazyLoad();
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    Logger.debug(getClass().getName() + ":" + isVisibleToUser);
    // lazyLoad runs before onVisible, so on first show the listeners are in place before onVisible
    // runs.
    if (isVisibleToUser) {
      this.isVisibleToUser = true;
      lazyLoad();
      onVisible();
    } else {
      this.isVisibleToUser = false;
      onHidden();
    }
  }
}

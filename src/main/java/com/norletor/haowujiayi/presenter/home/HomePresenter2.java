/*
 * Loads two kinds of home-screen data, ad codes for a given type and the home tab set, and passes
 * each result, error or unauthorized signal to a HomeTabView. Both loads go through ResultCallback
 * objects whose methods push the outcome straight to the view. Each Disposable handed to onFailure
 * is kept in one CompositeDisposable, so detach cancels every request still held. The view is
 * passed in at construction and both repositories are created here, so the presenter holds them
 * for its whole lifetime.
 */
package com.norletor.haowujiayi.presenter.home;

import com.norletor.haowujiayi.entities.response.AdCodeEntity;
import com.norletor.haowujiayi.entities.response.HomeTabEntity;
import com.norletor.haowujiayi.home.AdRepository;
import com.norletor.haowujiayi.home.AdRepositoryImpl;
import com.norletor.haowujiayi.home2.HomeRepository;
import com.norletor.haowujiayi.home2.HomeSource;
import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.view.main.home.HomeTabView;

import java.util.Collections;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class HomePresenter2 implements HomePresenterContract {
    private HomeTabView view;
    private AdRepository adRepository;
    private HomeSource homeTabRepository;

    /**
     * Collects the Disposable of each request from onFailure; once detach has disposed it,
     * RxJava's CompositeDisposable disposes any Disposable added later at once.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public HomePresenter2(HomeTabView view) {
        this.view = view;
        this.adRepository = new AdRepositoryImpl();
        this.homeTabRepository = new HomeRepository();
    }

    @Override
    public void detach() {
        this.disposables.dispose();
    }

    @Override
    public void loadAdCodes(String type) {
        this.adRepository.fetchAdCodes(type, new ResultCallback<List<AdCodeEntity>>() {
            @Override
            public void onStart() {
                view.onNetError();
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(List<AdCodeEntity> datas) {
                view.hideLoading();
                // A null list skips sorting and reaches showAdCodes as null.
                if (datas != null) {
                    try {
                        // Orders the list in place by ascending weight, so weights 3, 1, 2 reach
                        // the view as 1, 2, 3; an exception thrown while comparing is dropped and
                        // the list is still shown.
                        Collections.sort(datas,
                                (a, b) -> a.getWeight().compareTo(b.getWeight()));
                    } catch (Exception e) {
                    }
                }
                view.showAdCodes(datas);
            }

            @Override
            public void onError(int i, String s) {
                view.hideLoading();
                view.onAdCodesError();
            }

            @Override
            public void onFailure(Disposable d) {
                view.showLoading("请稍候...");
                disposables.add(d);
            }

            @Override
            public void onUnauthorized() {
                view.logout();
            }
        });
    }

    @Override
    public void loadHomeTabs() {
        this.homeTabRepository.fetchHomeTab(new ResultCallback<HomeTabEntity>() {

            @Override
            public void onSuccess(HomeTabEntity datas) {
                view.showHomeTabs(datas);
            }

            @Override
            public void onStart() {
                view.onNetError();
            }

            @Override
            public void onFinish() {
                view.hideLoading();
            }

            @Override
            public void onError(int i, String s) {
                view.onHomeTabsError();
            }

            @Override
            public void onFailure(Disposable d) {
                disposables.add(d);
                view.showLoading("请稍候...");
            }

            @Override
            public void onUnauthorized() {
                view.logout();
            }
        });
    }
}

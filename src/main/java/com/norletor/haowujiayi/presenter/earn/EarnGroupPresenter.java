/*
 * Loads group earnings for a GroupEarnView from an EarningsRepo. loadGroupInfo fetches a summary
 * and loadGroupDetail fetches order details, both as Map<String, String>. The two calls run
 * independently and share one CompositeDisposable, so detach cancels whatever each has registered.
 * Both callbacks show the loading message when their onFailure hook hands over a Disposable and
 * hide it in onFinish. An unauthorized reply logs the view out.
 */
package com.norletor.haowujiayi.presenter.earn;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import com.norletor.haowujiayi.earnings2.EarningsRepo;
import com.norletor.haowujiayi.earnings2.EarningsRepoImpl;
import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.view.earn.group.GroupEarnView;

import java.util.Map;

public class EarnGroupPresenter implements GroupEarnPresenterApi {
    /**
     * Holds the Disposables of both group requests so that one detach call can cancel them
     * together.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    private GroupEarnView view;
    private EarningsRepo earnModel;

    public EarnGroupPresenter(GroupEarnView view) {
        this.view = view;
        this.earnModel = new EarningsRepoImpl();
    }

    @Override
    public void detach() {
        disposables.dispose();
    }

    @Override
    public void loadGroupInfo() {
        // The map is handed to the view as it is, and no key is read here, so the view alone
        // decides which entries it shows.
        earnModel.getGroupProfit(new ResultCallback<Map<String, String>>() {
            @Override
            public void onStart() {
                view.onNetError();
            }

            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onFailure(Disposable d) {
                view.showLoading("请稍候...");
                disposables.add(d);
            }

            @Override
            public void onSuccess(Map<String, String> stringStringMap) {
                view.showSummary(stringStringMap);
            }

            @Override
            public void onUnauthorized() {
                view.logout();
            }

            @Override
            public void onFinish() {
                view.hideLoading();
            }
        });

    }

    @Override
    public void loadGroupDetail() {
        // Same callback handling as loadGroupInfo, but the map goes to showProfitList instead of
        // showSummary.
        earnModel.getGroupOrderDetail(new ResultCallback<Map<String, String>>() {
            @Override
            public void onStart() {
                view.onNetError();
            }

            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onFailure(Disposable d) {
                view.showLoading("请稍候...");

                disposables.add(d);
            }

            @Override
            public void onSuccess(Map<String, String> profitListEntity) {
                view.showProfitList(profitListEntity);

            }

            @Override
            public void onUnauthorized() {
                view.logout();
            }

            @Override
            public void onFinish() {
                view.hideLoading();

            }
        });
    }
}

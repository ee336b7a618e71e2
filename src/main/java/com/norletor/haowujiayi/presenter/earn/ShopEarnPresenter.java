/*
 * Loads a shop's earnings for a ShopEarnView from an EarningsRepo, with each request keyed by the
 * shop index held in HWJYApp. Two pairs of calls feed the same two view methods. loadShopEarn and
 * loadShopEarnSummary fetch online and offline earnings into showShopEarn, while loadEarnDetail
 * and loadEarnDetailSummary fetch online and offline order details into showEarnDetail.
 * loadWaitingMoney wraps the withdrawable amount in a DrawProfitEntity. All requests share one
 * CompositeDisposable that detach disposes, and an unauthorized reply logs the view out.
 */
package com.norletor.haowujiayi.presenter.earn;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import com.norletor.haowujiayi.app.HWJYApp;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.entities.response.DrawProfitEntity;
import com.norletor.haowujiayi.entities.response.EarnDetailEntity;
import com.norletor.haowujiayi.entities.response.ShopEarnEntity;
import com.norletor.haowujiayi.earnings2.EarningsRepo;
import com.norletor.haowujiayi.earnings2.EarningsRepoImpl;
import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.view.earn.shopearn.ShopEarnView;

public class ShopEarnPresenter implements ShopEarnPresenterApi {
    /**
     * Collects the Disposables of all five loaders, so detach cancels every request this presenter
     * has registered.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    private ShopEarnView view;
    private EarningsRepo earnModel;

    public ShopEarnPresenter(ShopEarnView view) {
        this.view = view;
        this.earnModel = new EarningsRepoImpl();
    }

    @Override
    public void detach() {
        disposables.dispose();
    }

    @Override
    public void loadShopEarn() {
        // The shop index is read when the call is made, so a changed index in HWJYApp applies to
        // the next load without recreating the presenter.
        earnModel.getOnlineEarnings(HWJYApp.getInstance().getShopIdx(), new ResultCallback<ShopEarnEntity>() {
            @Override
            public void onStart() {
                view.onNetError();
            }

            // An error passes null to showShopEarn, so the view has to treat null as the no-data
            // case.
            @Override
            public void onError(int code, String msg) {
                view.showShopEarn(null);
            }

            @Override
            public void onFailure(Disposable d) {
                view.showLoading("请稍候...");
                disposables.add(d);
            }

            @Override
            public void onSuccess(ShopEarnEntity shopEarnEntity) {
                view.showShopEarn(shopEarnEntity);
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
    public void loadEarnDetail() {
        // Unlike the earnings loaders, this callback does nothing on start, and on error it calls
        // the argument-less showLoading rather than clearing the detail.
        earnModel.getOnlineOrderDetail(HWJYApp.getInstance().getShopIdx(), new ResultCallback<EarnDetailEntity>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onError(int code, String msg) {
                view.showLoading();
            }

            @Override
            public void onFailure(Disposable d) {
                view.showLoading("请稍候...");

                disposables.add(d);
            }

            @Override
            public void onSuccess(EarnDetailEntity earnDetailEntity) {
                view.showEarnDetail(earnDetailEntity);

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
    public void loadShopEarnSummary() {
        // Same flow as loadShopEarn but against offline earnings. Both write through showShopEarn,
        // so if both are called, whichever reply arrives last is what the view shows.
        earnModel.getOfflineEarnings(HWJYApp.getInstance().getShopIdx(),new ResultCallback<ShopEarnEntity>() {
            @Override
            public void onStart() {
                view.onNetError();
            }

            @Override
            public void onError(int code, String msg) {
                view.showShopEarn(null);
            }

            @Override
            public void onFailure(Disposable d) {
                view.showLoading("请稍候...");

                disposables.add(d);
            }

            @Override
            public void onSuccess(ShopEarnEntity shopEarnEntity) {
                view.showShopEarn(shopEarnEntity);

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
    public void loadEarnDetailSummary() {
        // Offline counterpart of loadEarnDetail, with the same callback handling, including
        // showLoading on error.
        earnModel.getOfflineOrderDetail(HWJYApp.getInstance().getShopIdx(),new ResultCallback<EarnDetailEntity>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onError(int code, String msg) {
                view.showLoading();
            }

            @Override
            public void onFailure(Disposable d) {
                view.showLoading("请稍候...");

                disposables.add(d);
            }

            @Override
            public void onSuccess(EarnDetailEntity earnDetailEntity) {
                view.showEarnDetail(earnDetailEntity);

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

    /**
     * Not declared in ShopEarnPresenterApi, so callers need the concrete type. With an empty shop
     * index no request is sent, and showDrawProfit(null) is called directly, which is the same
     * outcome the view gets on a server error.
     */
    public void loadWaitingMoney() {
        if (StringUtils.isEmpty(HWJYApp.getInstance().getShopIdx()))
            view.showDrawProfit(null);
        else
            earnModel.withdrawMoney(HWJYApp.getInstance().getShopIdx(), new ResultCallback<String>() {
                @Override
                public void onStart() {
                    view.onNetError();
                }

                @Override
                public void onError(int code, String msg) {
                    view.showDrawProfit(null);
                }

                @Override
                public void onFailure(Disposable d) {
                    view.showLoading("请稍候...");
                    disposables.add(d);
                }

                @Override
                public void onSuccess(String s) {
                    // The reply is only an amount string. For example, a reply of 12.50 is wrapped
                    // in a new DrawProfitEntity, and the waiting amount is the only value set
                    // here.
                    DrawProfitEntity entity = new DrawProfitEntity();
                    entity.setWaittingMoney(s);
                    view.showDrawProfit(entity);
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

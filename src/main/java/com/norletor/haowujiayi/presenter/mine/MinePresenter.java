/*
 * Loads the data for the personal-centre screen, one independent request per method, and hands
 * each result to a MineView. Shop-open info and user info are also stored on the HWJYApp
 * singleton. The profit, earnings and withdrawable-amount requests read the shop id from that
 * singleton, so they depend on the id being set beforehand. Each request's Disposable arrives
 * through onFailure and is added to one CompositeDisposable, which detach disposes to cancel what
 * is still held. Many callbacks leave start, finish or error empty; the ones that react are noted
 * at each method.
 */
package com.norletor.haowujiayi.presenter.mine;

import com.norletor.haowujiayi.app.HWJYApp;
import com.norletor.haowujiayi.core.util.Logger;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.earnings2.EarningsRepoImpl;
import com.norletor.haowujiayi.entities.response.AdCodeEntity;
import com.norletor.haowujiayi.entities.response.DrawProfitEntity;
import com.norletor.haowujiayi.entities.response.OfflineCountUpEntity;
import com.norletor.haowujiayi.entities.response.ShopEarnEntity;
import com.norletor.haowujiayi.entities.response.ShopOpenEntity;
import com.norletor.haowujiayi.entities.response.UserInfoEntity;
import com.norletor.haowujiayi.entities.response.UserInviteEntity;
import com.norletor.haowujiayi.home.AdRepository;
import com.norletor.haowujiayi.home.AdRepositoryImpl;
import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.order.OrderRepository;
import com.norletor.haowujiayi.order.OrderSource;
import com.norletor.haowujiayi.shop.ShopService;
import com.norletor.haowujiayi.shop.ShopServiceImpl;
import com.norletor.haowujiayi.view.main.mine.MineView;

import java.util.List;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class MinePresenter implements MinePresenterContract {
    private ShopService shopRepository;
    private AdRepository adRepository;
    /**
     * Serves the user-info request as well as the profit, earnings, invitation, withdrawal and
     * commission requests.
     */
    private EarningsRepoImpl userRepository;
    private OrderSource offlineRepository;

    private MineView view;

    /**
     * Holds every request's Disposable until detach.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public MinePresenter(MineView view) {
        this.view = view;
        this.userRepository = new EarningsRepoImpl();
        this.shopRepository = new ShopServiceImpl();
        this.adRepository = new AdRepositoryImpl();
        this.offlineRepository = new OrderRepository();
    }

    @Override
    public void detach() {
        // After this, CompositeDisposable disposes at once any Disposable that a later load adds.
        this.disposables.dispose();
    }

    @Override
    public void loadShopInfo() {
        Logger.log("个人中心获取商户信息开始");
        this.shopRepository.getShopInfo(new ResultCallback<ShopOpenEntity>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(ShopOpenEntity datas) {
                // A null reply is handled like an error: nothing is stored and the network-error
                // state is shown.
                if (datas != null) {
                    // Stores the result on the app singleton before the view sees it, so code that
                    // reads it from HWJYApp finds the latest value.
                    HWJYApp.getInstance().setShopOpen(datas);
                    view.showShopOpen(datas);
                } else {
                    view.showNetworkError();
                }
            }

            @Override
            public void onError(int i, String s) {
                // An error here shows the network-error state on the view.
                view.showNetworkError();
            }

            @Override
            public void onFailure(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onUnauthorized() {
            }
        });
    }

    @Override
    public void loadUserInfo() {
        this.userRepository.getUserInfo(new ResultCallback<UserInfoEntity>() {
            @Override
            public void onSuccess(UserInfoEntity datas) {
                // Stores the user info on the app singleton before showing it, including a null
                // reply, since nothing is checked here.
                HWJYApp.getInstance().setUserInfo(datas);
                view.showUserInfo(datas);
            }

            @Override
            public void onStart() {
                view.onNetError();
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onError(int i, String s) {
                // An error only ends the view's refresh; no error state is shown.
                view.finishRefresh();
            }

            @Override
            public void onFailure(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onUnauthorized() {
                view.logout();
            }
        });
    }

    @Override
    public void loadDrawProfit() {
        // Without a shop id, the refresh is ended and no request is made; the id is read again
        // from the singleton for the request itself.
        if (StringUtils.isEmpty(HWJYApp.getInstance().getShopIdx())) {
            view.finishRefresh();
        } else {
            this.userRepository.getDrawProfit(HWJYApp.getInstance().getShopIdx(), new ResultCallback<DrawProfitEntity>() {
                @Override
                public void onStart() {
                }

                @Override
                public void onFinish() {

                }

                @Override
                public void onSuccess(DrawProfitEntity datas) {
                    view.showDrawProfit(datas);
                }

                @Override
                public void onError(int i, String s) {
                    // As with a missing shop id, an error only ends the view's refresh.
                    view.finishRefresh();
                }

                @Override
                public void onFailure(Disposable d) {
                    disposables.add(d);
                }

                @Override
                public void onUnauthorized() {
                }
            });
        }
    }

    @Override
    public void loadShopEarn() {
        // Without a shop id, only onShopEarnFailed is called on the view and no request is made.
        if (StringUtils.isEmpty(HWJYApp.getInstance().getShopIdx())) {
            view.onShopEarnFailed();
        } else {
            // Requests online earnings for the current shop id.
            this.userRepository.getOnlineEarnings(HWJYApp.getInstance().getShopIdx(), new ResultCallback<ShopEarnEntity>() {
                @Override
                public void onStart() {
                }

                @Override
                public void onFinish() {

                }

                @Override
                public void onSuccess(ShopEarnEntity datas) {
                    view.showShopEarn(datas);
                }

                @Override
                public void onError(int i, String s) {
                    // Reports the same failure as when there is no shop id.
                    view.onShopEarnFailed();
                }

                @Override
                public void onFailure(Disposable d) {
                    disposables.add(d);
                }

                @Override
                public void onUnauthorized() {
                }
            });
        }
    }

    @Override
    public void loadProfitMultipliers() {
        // Fetches ad codes under a fixed key and passes the list to the view unsorted and
        // unchecked, null included.
        this.adRepository.fetchAdCodes("zhenxuan_beishu", new ResultCallback<List<AdCodeEntity>>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(List<AdCodeEntity> datas) {
                view.showAdCodes(datas);
            }

            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onFailure(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onUnauthorized() {

            }
        });
    }

    @Override
    public void loadUserInvite() {
        // Fetches invitation info; only a successful reply reaches the view.
        this.userRepository.getGroupInfo(new ResultCallback<UserInviteEntity>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(UserInviteEntity datas) {
                view.showUserInvite(datas);
            }

            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onFailure(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onUnauthorized() {

            }
        });
    }

    @Override
    public void loadWithdrawableAmount() {
        // Unlike loadDrawProfit and loadShopEarn, this sends the request whatever the shop id
        // holds, and shows the returned string as a message.
        this.userRepository.withdrawMoney(HWJYApp.getInstance().getShopIdx(), new ResultCallback<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(String datas) {
                view.showMessage(datas);
            }

            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onFailure(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onUnauthorized() {

            }
        });
    }

    @Override
    public void loadInviteAd() {
        this.adRepository.fetchAdCodes("center_invitation", new ResultCallback<List<AdCodeEntity>>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(List<AdCodeEntity> datas) {
                // Only the first ad code of a non-empty list is shown; an empty or missing list
                // shows nothing.
                if (!StringUtils.isEmpty(datas)) {
                    view.showAdCode(datas.get(0));
                }
            }

            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onFailure(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onUnauthorized() {

            }
        });
    }

    @Override
    public void loadOrderCounts() {
        this.offlineRepository.fetchOfflineCountUp(new ResultCallback<OfflineCountUpEntity>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(OfflineCountUpEntity datas) {
                view.showOfflineCountUp(datas);
            }

            @Override
            public void onError(int i, String s) {
                // An error here calls logout2 on the view rather than showing an error state.
                view.logout2();
            }

            @Override
            public void onFailure(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onUnauthorized() {

            }
        });
    }

    @Override
    public void loadCommission() {
        // Fetches commission figures as a string map and shows them as counts.
        this.userRepository.getGroupProfit(new ResultCallback<Map<String, String>>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
                // Loading is hidden in onFinish rather than in onSuccess or onError.
                view.hideLoading();
            }

            @Override
            public void onSuccess(Map<String, String> datas) {
                view.showCounts(datas);
            }

            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onFailure(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onUnauthorized() {

            }
        });
    }
}

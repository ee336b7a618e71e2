/*
 * Drives the shop screen. loadShop fetches the shop's opening info and, when there is none, falls
 * back to loadPrivilegeAds so the view can show privilege ad codes instead. loadShopData and
 * loadShopCode fetch a ShopDataEntity and the getShopBarcode result for the shop index held by the
 * view. Each request's Disposable is collected in one CompositeDisposable that dispose releases.
 * This class implements no Presenter interface, so its owner calls dispose instead of detach.
 */
package com.norletor.haowujiayi.presenter.shop;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import com.norletor.haowujiayi.app.HWJYApp;
import com.norletor.haowujiayi.core.util.Logger;
import com.norletor.haowujiayi.core.widget.ToastUtils;
import com.norletor.haowujiayi.entities.response.AdCodeEntity;
import com.norletor.haowujiayi.entities.response.ShopDataEntity;
import com.norletor.haowujiayi.entities.response.ShopOpenEntity;
import com.norletor.haowujiayi.home.AdRepository;
import com.norletor.haowujiayi.home.AdRepositoryImpl;
import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.shop.ShopService;
import com.norletor.haowujiayi.shop.ShopServiceImpl;
import com.norletor.haowujiayi.view.main.shop.ShopView;

import java.util.Collections;
import java.util.List;

public class ShopPresenter {
    private ShopView view;
    private ShopService shopRepository;
    private AdRepository adRepository;
    private CompositeDisposable disposables;

    public ShopPresenter(ShopView view) {
        disposables = new CompositeDisposable();
        this.view = view;
        this.shopRepository = new ShopServiceImpl();
        this.adRepository = new AdRepositoryImpl();
    }

    public void loadShop() {
        shopRepository.getShopInfo(new ResultCallback<ShopOpenEntity>() {
            @Override
            public void onStart() {
                view.onNetError();
            }

            @Override
            public void onError(int code, String msg) {
                // An error is logged as code and message joined by a colon, e.g. code 500 with
                // "busy" logs "500:busy", and the progress view is hidden.
                Logger.error(code + ":" + msg);
                view.hideProgress();
            }

            @Override
            public void onFailure(Disposable d) {
                // A loading message is shown when the Disposable is handed over, and onFinish
                // hides it again.
                view.showLoading("获取店铺中...");
                disposables.add(d);
            }

            @Override
            public void onSuccess(ShopOpenEntity entity) {
                // No shop opened yet: show the privileges of opening one
                if (entity == null) {
                    view.showProgress();
                    // showProgress runs before the privilege request, so the view is waiting when
                    // showAdCodes or showNetworkError arrives.
                    loadPrivilegeAds();
                } else {
                    // A non-null entity is stored in the HWJYApp singleton, which
                    // MembershipPresenterImpl also reads, before the view shows the status.
                    HWJYApp.getInstance().setShopOpen(entity);
                    view.showShopOpenStatus(entity);
                }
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

    public void loadPrivilegeAds() {
        // Uses the same ad key as the membership presenter but has no user-info check; errors go
        // to showNetworkError.
        adRepository.fetchAdCodes("apppriviledge", new ResultCallback<List<AdCodeEntity>>() {
            @Override
            public void onStart() {
                view.onNetError();
            }

            @Override
            public void onError(int code, String msg) {
                view.showNetworkError();
            }

            @Override
            public void onFailure(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(List<AdCodeEntity> entities) {
                if (entities != null) {
                    try {
                        // Ascending by weight, e.g. 5, 2, 9 becomes 2, 5, 9; an exception while
                        // comparing is swallowed and the list is passed on in whatever order it
                        // was left.
                        Collections.sort(entities, (o1, o2) -> o1.getWeight().compareTo(o2.getWeight()));
                    } catch (Exception e) {
                    }
                }
                // Null lists reach showAdCodes as well.
                view.showAdCodes(entities);
            }

            @Override
            public void onUnauthorized() {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    public void loadShopData() {
        // Both shop requests are keyed by the shop index the view holds.
        shopRepository.getShopData(view.getShopIdx(), new ResultCallback<ShopDataEntity>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(int code, String msg) {
                // Failures are logged as code:msg and reported through onShopDataFailed; onStart
                // does nothing for this request.
                Logger.error(code + ":" + msg);
                view.onShopDataFailed();
            }

            @Override
            public void onFailure(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(ShopDataEntity data) {
                view.showShopData(data);
            }

            @Override
            public void onUnauthorized() {
                view.logout();
            }

            @Override
            public void onFinish() {

            }
        });
    }

    public void loadShopCode() {
        shopRepository.getShopBarcode(view.getShopIdx(), new ResultCallback<String>() {
            @Override
            public void onStart() {
                // onStart here toasts the net_error string directly instead of calling the view.
                ToastUtils.show(R.string.net_error);
            }

            @Override
            public void onError(int code, String msg) {
                // An error offers a retry; the loading message shown in onFailure is hidden by
                // onFinish either way.
                view.showRetry();
            }

            @Override
            public void onFailure(Disposable d) {
                view.showLoading("请稍候...");
                disposables.add(d);
            }

            @Override
            public void onSuccess(String message) {
                // The barcode result string is handed to the view as a message.
                view.showMessage(message);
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

    public void dispose() {
        // Disposes every request collected so far; requests started afterwards are disposed as
        // soon as their onFailure adds them, because a disposed CompositeDisposable disposes later
        // additions at once.
        disposables.dispose();
    }
}

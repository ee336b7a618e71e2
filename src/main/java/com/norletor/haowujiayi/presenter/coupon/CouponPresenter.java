/*
 * Fetches the coupon list through a ShopService and routes the result to a CouponListView.
 * loadCoupons passes an anonymous ResultCallback to the service. Each Disposable that the
 * callback's onFailure hook receives goes into one shared CompositeDisposable, and detach disposes
 * all of them at once. On success the expired and in-use sections are filled or marked empty
 * independently of each other.
 */
package com.norletor.haowujiayi.presenter.coupon;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.entities.response.CouponListEntity;
import com.norletor.haowujiayi.shop.ShopService;
import com.norletor.haowujiayi.shop.ShopServiceImpl;
import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.presenter.Presenter;
import com.norletor.haowujiayi.view.coupon.CouponListView;

public class CouponPresenter implements Presenter {
    /**
     * Shared by every request this presenter starts. Once detach has disposed it, RxJava's
     * CompositeDisposable disposes any Disposable added afterwards right away, so late callbacks
     * cannot keep a request alive.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    private CouponListView view;
    private ShopService couponModel;

    public CouponPresenter(CouponListView view) {
        this.view = view;
        this.couponModel = new ShopServiceImpl();
    }

    @Override
    public void detach() {
        disposables.dispose();
    }

    public void loadCoupons() {
        couponModel.getCoupons(new ResultCallback<CouponListEntity>() {
            @Override
            public void onStart() {
                view.onNetError();
            }

            @Override
            public void onError(int code, String msg) {
                view.showLoadError();
            }

            @Override
            public void onFailure(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(CouponListEntity couponList) {
                // The refresh ends once the coupons arrive, whichever sections they fill.
                view.stopRefresh();
                // Each section is checked on its own. For example, a reply with expired coupons
                // but no in-use ones shows the expired list together with the in-use empty state.
                if (StringUtils.isEmpty(couponList.getExpiredCoupon()))
                    view.showExpiredEmpty();
                else
                    view.showExpired(couponList.getExpiredCoupon());
                if (StringUtils.isEmpty(couponList.getUsingCoupon()))
                    view.showUsingEmpty();
                else
                    view.showUsing(couponList.getUsingCoupon());
            }

            @Override
            public void onUnauthorized() {

            }

            @Override
            public void onFinish() {
            }
        });
    }
}

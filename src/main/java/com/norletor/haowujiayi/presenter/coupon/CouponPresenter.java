package com.norletor.haowujiayi.presenter.coupon;

import a.a.b.a_2;
import a.a.b.b_2;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.entities.response.CouponListEntity;
import com.norletor.haowujiayi.shop.ShopService;
import com.norletor.haowujiayi.shop.ShopServiceImpl;
import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.presenter.Presenter;
import com.norletor.haowujiayi.view.coupon.CouponListView;

/**
 * Loads the coupon list once and fills the expired and in-use sections independently.
 */
public class CouponPresenter implements Presenter {
    private a_2 disposables = new a_2();

    private CouponListView view;
    private ShopService couponModel;

    public CouponPresenter(CouponListView view) {
        this.view = view;
        this.couponModel = new ShopServiceImpl();
    }

    @Override
    public void detach() {
        disposables.a();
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
            public void onFailure(b_2 d) {
                disposables.a(d);
            }

            @Override
            public void onSuccess(CouponListEntity couponList) {
                // The return value is discarded, so the view type does not affect which sections
                // are shown.
                view.getType();
                // Each section falls back to its own empty state, so one section being empty never
                // hides the other.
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

/*
 * Lists the callbacks a coupon list page receives: data or empty state for each of the two coupon
 * groups, a load failure, and the end of a refresh.
 */
package com.norletor.haowujiayi.view.coupon;

import com.norletor.haowujiayi.app.PageView;
import com.norletor.haowujiayi.entities.response.CouponEntity;

import java.util.List;

public interface CouponListView extends PageView {
    void showExpired(List<CouponEntity> coupons);

    void showUsing(List<CouponEntity> coupons);

    void showExpiredEmpty();

    void showUsingEmpty();

    void showLoadError();

    /**
     * Ends the refresh.
     */
    void stopRefresh();

}

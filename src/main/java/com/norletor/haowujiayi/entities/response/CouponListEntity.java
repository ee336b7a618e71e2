/*
 * Splits a user's coupons into an expired list and an in-use list, each null until set. The
 * getters return the stored lists themselves.
 */
package com.norletor.haowujiayi.entities.response;

import java.util.List;

public class CouponListEntity {

    /**
     * Package-private, so classes in this package can read or replace the list without the setter.
     */
    List<CouponEntity>  expiredCoupon;

    List<CouponEntity>  usingCoupon;


    public List<CouponEntity> getExpiredCoupon() {
        return expiredCoupon;
    }


    public List<CouponEntity> getUsingCoupon() {
        return usingCoupon;
    }

    public void setExpiredCoupon(List<CouponEntity> expiredCoupon) {
        this.expiredCoupon = expiredCoupon;
    }

    public void setUsingCoupon(List<CouponEntity> usingCoupon) {
        this.usingCoupon = usingCoupon;
    }
}

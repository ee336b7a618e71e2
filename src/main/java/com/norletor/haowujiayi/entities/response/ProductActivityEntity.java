/*
 * Groups a product's activities into three lists named coupon, group and seckill. Each list holds
 * ProductActivityDetailEntity items and is stored and returned by reference as set.
 */
package com.norletor.haowujiayi.entities.response;

import java.util.List;

public class ProductActivityEntity {
    /**
     * Each list is null until its setter runs, so check for null before iterating.
     */
    private List<ProductActivityDetailEntity> coupon;
    private List<ProductActivityDetailEntity> group;
    private List<ProductActivityDetailEntity> seckill;

    public List<ProductActivityDetailEntity> getCoupon() {
        return coupon;
    }

    public List<ProductActivityDetailEntity> getGroup() {
        return group;
    }

    public List<ProductActivityDetailEntity> getSeckill() {
        return seckill;
    }

    public void setCoupon(List<ProductActivityDetailEntity> coupon) {
        this.coupon = coupon;
    }

    public void setGroup(List<ProductActivityDetailEntity> group) {
        this.group = group;
    }

    public void setSeckill(List<ProductActivityDetailEntity> seckill) {
        this.seckill = seckill;
    }
}

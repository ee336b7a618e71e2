/*
 * Declares the presenter contract for a product detail screen: share details, product activities,
 * product profit and related products.
 */
package com.norletor.haowujiayi.presenter.productdetail;

import com.norletor.haowujiayi.presenter.Presenter;

public interface ProductDetailPresenter extends Presenter {

    /**
     * 加载分享详情
     */
    void loadShareInfo(String shareCode);

    /**
     * 加载商品活动
     */
    void loadActivities(Long[] shareCode);

    /**
     * 加载商品收益
     */
    void loadProfit();

    /**
     * 加载相关商品
     */
    void loadRelatedProducts();
}

package com.norletor.haowujiayi.view.earn.details;

import com.norletor.haowujiayi.entities.response.EarnDetailsEntity;
import com.norletor.haowujiayi.entities.response.ShopEarnDetailsEntity;

/**
 * Contract for a paged earnings screen: page number, page size and type accessors, a show and an
 * append method for each of two details entities, and loading, refresh and load-more callbacks.
 */
public interface EarnDetailsView {

    int getPageNum();
    int getPageSize();
    String getType();
    void showEarnDetails(EarnDetailsEntity data);
    void appendEarnDetails(EarnDetailsEntity data);
    void showShopEarnDetails(ShopEarnDetailsEntity data);
    void appendShopEarnDetails(ShopEarnDetailsEntity data);
    void showLoading();
    void hideLoading13();
    void onRefreshComplete();
    void onLoadMoreComplete();
}

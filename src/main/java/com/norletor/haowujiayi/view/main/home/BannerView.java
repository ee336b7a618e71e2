package com.norletor.haowujiayi.view.main.home;

import com.norletor.haowujiayi.app.PageView;
import com.norletor.haowujiayi.entities.response.ProductActivityEntity;
import com.norletor.haowujiayi.entities.response.ProductEntity;

import java.util.List;

/**
 * A paged product list of one theme or banner; "Refresh" is page 1, "LoadMore" later pages.
 */
public interface BannerView extends PageView {
    String getThemeCode();

    void showRefreshLoading();

    void showLoadMoreLoading();

    void showRefreshError();

    void showLoadMoreError();

    void showEmpty();

    void showNoMore();

    /**
     * showProducts gets page 1 and showMoreProducts a later page, matching the Refresh and
     * LoadMore pairs.
     */
    void showProducts(List<ProductEntity> products);

    void showMoreProducts(List<ProductEntity> products);

    void showProductActivity(ProductActivityEntity entity);
}

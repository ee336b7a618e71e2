/*
 * Contract for a product search screen: paged loading plus market data for given product ids.
 */
package com.norletor.haowujiayi.presenter.product3;

import com.norletor.haowujiayi.presenter.Presenter;

public interface SearchPresenterApi extends Presenter {

    void loadActivities(Long[] productId);

    void loadFirstPage();

    void loadNextPage();

}

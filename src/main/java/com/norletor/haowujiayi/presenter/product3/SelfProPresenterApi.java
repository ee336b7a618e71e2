/*
 * Contract for a screen listing items: paged loading, market data for given product ids, and
 * moving a list of item ids into a category.
 */
package com.norletor.haowujiayi.presenter.product3;

import com.norletor.haowujiayi.presenter.Presenter;

import java.util.List;

public interface SelfProPresenterApi extends Presenter{

    void updateSelfProCategory(List<String> productIdList, String categoryId);

    void loadActivities(Long[] productId);

    void loadFirstPage();

    void loadNextPage();
}

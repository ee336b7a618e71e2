/*
 * Page callbacks that receive the shop's categories or their names, or report no categories, an
 * error, a failed load or the end of loading.
 */
package com.norletor.haowujiayi.view.btl.pro.manager;

import com.norletor.haowujiayi.app.PageView;
import com.norletor.haowujiayi.entities.response.CategoryShopEntity;

import java.util.List;

public interface CategoryView extends PageView {

    void showCategories(List<CategoryShopEntity> categories);

    void showCategoryNames(List<String> names);

    /**
     * Called when the shop has no categories.
     */
    void showNoCategories();

    void showError();

    void showLoadFailed();

    void hideLoading();
}

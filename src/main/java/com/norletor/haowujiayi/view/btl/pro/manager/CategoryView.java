package com.norletor.haowujiayi.view.btl.pro.manager;

import com.norletor.haowujiayi.app.PageView;
import com.norletor.haowujiayi.entities.response.CategoryShopEntity;

import java.util.List;

/**
 * Page callbacks for the category manager screen.
 */
public interface CategoryView extends PageView {

    void showCategories(List<CategoryShopEntity> categories);

    void showCategoryNames(List<String> names);

    /**
     * Declared on the view although its name reads like a request; implementers decide what it
     * triggers.
     */
    void getType();

    void showError();

    void showLoadFailed();

    void hideLoading();
}

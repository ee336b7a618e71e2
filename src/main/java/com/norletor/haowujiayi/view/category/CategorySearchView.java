/*
 * The view side of CategoryPresenter, which CategorySearchActivity passes itself to, covering
 * shops, parent and child categories, loading and errors.
 */
package com.norletor.haowujiayi.view.category;

import com.norletor.haowujiayi.app.PageView;
import com.norletor.haowujiayi.entities.response.CategoryEntity;
import com.norletor.haowujiayi.entities.response.CategoryShopAllEntity;

import java.util.List;

/**
 * Contract CategorySearchActivity fulfils; getSelectedParentId supplies the selected parent's index, or null.
 */
public interface CategorySearchView extends PageView{

    void showLoading();

    void showShops(CategoryShopAllEntity shops);

    void showChildren(String id, List<CategoryEntity> data);

    void showParents(List<CategoryEntity> data);

    /**
     * In CategorySearchActivity this is the selected parent's officialIdx, which showChildren
     * compares incoming ids against.
     */
    String getSelectedParentId();

    void showError();

    void onLoadFailed();
}

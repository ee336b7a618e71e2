/*
 * Declares three category loads on top of the Presenter contract: by type, shop-wide, and child
 * categories.
 */
package com.norletor.haowujiayi.presenter.category;

import com.norletor.haowujiayi.presenter.Presenter;

public interface CategoryContract extends Presenter{

    void loadCategories(String cateType);

    void loadShopCategories();

    void loadSubCategories();

}

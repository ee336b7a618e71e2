/*
 * Callbacks a presenter uses to fill the category-shop page: all category shops at once, the
 * activity block, a first and a further page of self products, and separate hooks to end their
 * loading and report errors.
 */
package com.norletor.haowujiayi.view.main.home;

import com.norletor.haowujiayi.app.PageView;
import com.norletor.haowujiayi.entities.response.CategoryShopAllEntity;
import com.norletor.haowujiayi.entities.response.ProductActivityEntity;
import com.norletor.haowujiayi.entities.response.SelfProIndexEntity;

import java.util.List;

public interface CategoryShopView extends PageView {
    void showCategoryShops(CategoryShopAllEntity data);

    void showProductActivity(ProductActivityEntity entity);

    void showSelfProducts(List<SelfProIndexEntity> homePage);

    void showMoreSelfProducts(List<SelfProIndexEntity> data);

    void hideSelfLoading();

    void showSelfError();

    void onSelfProductsError();
}

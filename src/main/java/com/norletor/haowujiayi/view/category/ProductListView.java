/*
 * Callbacks for a product list screen: it supplies the filters (category id, brand id, keyword,
 * category ids, sort type) and receives a ProductActivityEntity, whole or appended product pages,
 * and loading and error signals.
 */
package com.norletor.haowujiayi.view.category;

import com.norletor.haowujiayi.app.PageView;
import com.norletor.haowujiayi.entities.response.ProductActivityEntity;
import com.norletor.haowujiayi.entities.response.ProductEntity;

import java.util.List;

public interface ProductListView extends PageView {

    void showLoading();

    void finishLoadMore();

    Long getCategoryId();

    String getBrandId();

    String getKeyword();

    String getCategoryIds();

    String getSortType();

    void showActivity(ProductActivityEntity entity);

    void showProducts(boolean all, List<ProductEntity> entities);

    void appendProducts(boolean all, List<ProductEntity> entities);

    void showError();
}

/*
 * Callbacks for a screen listing SelfProIndexEntity products: it supplies a keyword, is told to
 * load more or refresh, and receives a ProductActivityEntity, first or appended pages, and loading
 * and error signals.
 */
package com.norletor.haowujiayi.view.category;

import com.norletor.haowujiayi.app.PageView;
import com.norletor.haowujiayi.entities.response.ProductActivityEntity;
import com.norletor.haowujiayi.entities.response.SelfProIndexEntity;

import java.util.List;

public interface SelfProductView extends PageView{

    void loadMore();

    void refreshList();

    String getKeyword();

    void showProducts(boolean all, List<SelfProIndexEntity> entities);

    void appendProducts(boolean all, List<SelfProIndexEntity> entities);

    void showActivity(ProductActivityEntity entity);

    void showError();

    void showLoading();

}

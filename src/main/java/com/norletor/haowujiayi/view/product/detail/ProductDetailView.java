/*
 * Declares what the product detail page must provide: showing share data, group-buy activity,
 * profit and a list of products; hiding the profit and related-product sections; and returning the
 * id of the product.
 */
package com.norletor.haowujiayi.view.product.detail;

import com.norletor.haowujiayi.app.PageView;
import com.norletor.haowujiayi.entities.response.GbuyShareEntity;
import com.norletor.haowujiayi.entities.response.ProductActivityEntity;
import com.norletor.haowujiayi.entities.response.ProductEntity;
import com.norletor.haowujiayi.entities.response.ProductProfit;

import java.util.List;

public interface ProductDetailView extends PageView {
  void showShare(GbuyShareEntity shareEntity);

  Long getProductId();

  void showActivity(ProductActivityEntity entity);

  void showProfit(ProductProfit profit);

  void showProductList(boolean center, List<ProductEntity> list);

  void hideRelatedProducts();

  void hideProfit();
}

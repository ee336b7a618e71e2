package com.norletor.haowujiayi.view.main.home;

import com.norletor.haowujiayi.app.PageView;
import com.norletor.haowujiayi.entities.response.AdCodeEntity;
import com.norletor.haowujiayi.entities.response.ProductActivityEntity;

import java.util.List;

/**
 * Callbacks for a home tab page of one ad code: banner, theme, category, koubei and paged hot
 * products, with a loading count the page closes its loading view by.
 */
public interface ProductListView extends PageView {
  void showProductInfo(ProductActivityEntity entity);
  
  void hideProductLoading();
  
  void showProductError();
  
  void showProductLoading();
 
  void hideCategory();
  
  void showProductMore(List<AdCodeEntity> data);
  
  void showProductAds(List<AdCodeEntity> data);
  
  void showProductBanner(List<AdCodeEntity> data);
  
  void showProductGrid(List<AdCodeEntity> data);
  
  void showProductList(List<AdCodeEntity> data);
  
  void showProductTabs(List<AdCodeEntity> data);
  
  void hideKoubei();
  
  void hideBanner();
  
  void showHotEmpty();
  
  void showHotNoMore();
}

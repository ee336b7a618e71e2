package com.norletor.haowujiayi.view.main.home;

import com.norletor.haowujiayi.app.PageView;
import com.norletor.haowujiayi.entities.response.AdCodeEntity;
import com.norletor.haowujiayi.entities.response.ProductActivityEntity;

import java.util.List;

/**
 * Like ProductActivityView, but without brand, hot-sale or new-arrival slots. It adds a
 * whole-activity error and a page-loaded signal.
 */
public interface ProductListView extends PageView {
  void showProductActivity(ProductActivityEntity entity);
  
  void onRecommendAdsError();
  
  void onProductActivityError();
 
  void onPageLoaded();
  
  void showHomePageAds(List<AdCodeEntity> homePage);
  
  void showBannerAds(List<AdCodeEntity> data);
  
  void showCategoryAds(List<AdCodeEntity> data);
  
  void showThemeAds(List<AdCodeEntity> data);
  
  void showNoticeAds(List<AdCodeEntity> data);
  
  void showRecommendAds(List<AdCodeEntity> data);
  
  void onHomePageAdsError();
  
  void onBannerAdsError();
  
  void onCategoryAdsError();
  
  void onThemeAdsError();
  
  void onNoticeAdsError();
}

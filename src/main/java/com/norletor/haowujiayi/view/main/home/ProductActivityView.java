package com.norletor.haowujiayi.view.main.home;

import com.norletor.haowujiayi.app.PageView;
import com.norletor.haowujiayi.entities.response.AdCodeEntity;
import com.norletor.haowujiayi.entities.response.ProductActivityEntity;

import java.util.List;

/**
 * Callbacks for a page showing several ad slots plus coupon, seckill and group activities. Each
 * slot has its own show and error method, so one failure can be handled alone.
 */
public interface ProductActivityView extends PageView {
  void showProductActivity(ProductActivityEntity entity);
  
  void onRecommendAdsError();
  
  void onBrandAdsError();
  
  void onHotSaleAdsError();
  
  void onNewArrivalAdsError();
  
  void showHomePageAds(List<AdCodeEntity> homePage);
  
  void showBannerAds(List<AdCodeEntity> data);
  
  void showCategoryAds(List<AdCodeEntity> data);
  
  void showThemeAds(List<AdCodeEntity> data);
  
  void showNoticeAds(List<AdCodeEntity> data);
  
  void showRecommendAds(List<AdCodeEntity> data);
  
  void showBrandAds(List<AdCodeEntity> data);
  
  void showHotSaleAds(List<AdCodeEntity> data);
  
  void showNewArrivalAds(List<AdCodeEntity> data);
  
  void showSeckillActivity(ProductActivityEntity entity);
  
  void showGroupActivity(ProductActivityEntity entity);
  
  void onHomePageAdsError();
  
  void onBannerAdsError();
  
  void onCategoryAdsError();
  
  void onThemeAdsError();
  
  void onNoticeAdsError();
}

package com.norletor.haowujiayi.view.main.home;

import com.norletor.haowujiayi.app.PageView;
import com.norletor.haowujiayi.entities.response.AdCodeEntity;
import com.norletor.haowujiayi.entities.response.ProductActivityEntity;

import java.util.List;

/**
 * Callbacks for the home index page: banner, seckill, group buy, koubei and theme blocks plus
 * paged hot products. Each block has its own show and hide method, so one failure can be handled
 * alone.
 */
public interface ProductActivityView extends PageView {
  void showProductActivity(ProductActivityEntity entity);
  
  void hideBanner();
  
  void showBannerLoading();
  
  void hideBannerLoading();
  
  void hideTheme();
  
  void showBanner(List<AdCodeEntity> data);
  
  void showTheme(List<AdCodeEntity> data);
  
  void showActivityTabs(List<AdCodeEntity> data);
  
  void showSeckillTitle(List<AdCodeEntity> data);
  
  void showSeckillProducts(List<AdCodeEntity> data);
  
  void showGroupTitle(List<AdCodeEntity> data);
  
  void showGroupProducts(List<AdCodeEntity> data);
  
  void showActivityAds(List<AdCodeEntity> data);
  
  void showSeckillActivity(ProductActivityEntity entity);
  
  void showGroupActivity(ProductActivityEntity entity);
  
  void hideKoubei();
  
  void hideSeckill();
  
  void hideGroup();
  
  void showHotEmpty();
  
  void showHotNoMore();

  void showActivityList(List<AdCodeEntity> data);
}

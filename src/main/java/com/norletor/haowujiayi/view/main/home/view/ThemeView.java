/*
 * Builds the home page theme section. For up to eight AdCodeEntity themes it adds one ThemeItem
 * each, then requests that theme's first page of products and, after that reply, the activity data
 * for those products. Results flow back into the matching ThemeItem through setPro and then
 * setActivities. Disposables passed to the callbacks' onFailure are collected in requestHolder,
 * and clearRequests disposes all of them.
 */
package com.norletor.haowujiayi.view.main.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norletor.haowujiayi.core.util.Logger;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.home.AdRepositoryImpl;
import com.norletor.haowujiayi.product.ProductServiceImpl;
import com.norletor.haowujiayi.entities.response.AdCodeEntity;
import com.norletor.haowujiayi.entities.response.IndexThemeEntity;
import com.norletor.haowujiayi.entities.response.IndexThemeRetListEntity;
import com.norletor.haowujiayi.entities.response.ProductActivityEntity;
import com.norletor.haowujiayi.entities.response.ProductEntity;
import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.seller.R;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ThemeView extends LinearLayout {
  @BindView(R.id.ll_specil) LinearLayout llSpecil;

  /**
   * Collects the disposables from both network calls. Once clearRequests has disposed it,
   * CompositeDisposable disposes any disposable added later straight away.
   */
  CompositeDisposable requestHolder = new CompositeDisposable();

  public ThemeView(Context context) {
    super(context);
    init();
  }

  public ThemeView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public ThemeView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  /**
   * Turns product official ids into a deduplicated array for the activity request; ids that fail
   * to parse are logged and skipped. For ids "12", "12" and "abc" the result is the single element
   * 12, in HashSet order.
   */
  private Long[] collectItemIds(List<ProductEntity> products) {
    Set<Long> itemIds = new HashSet<>();
    for (ProductEntity product : products) {
      try {
        itemIds.add(Long.parseLong(product.getItemOfficialIdx()));
      } catch (Exception e) {
        Logger.log(e.getMessage());
      }
    }
    return itemIds.toArray(new Long[itemIds.size()]);
  }

  private void init() {
    inflate(getContext(), R.layout.view_specil, this);
    ButterKnife.bind(this);
  }

  public void clearRequests() {
    requestHolder.dispose();
  }

  public void setData(List<AdCodeEntity> response) {
    // at most 8 themes are shown
    final List<AdCodeEntity> realResp = response.size() > 8 ? response.subList(0, 8) : response;
    // Removes earlier rows so that a repeated call replaces the section instead of adding to it.
    llSpecil.removeAllViews();
    for (AdCodeEntity entity : realResp) {
      // Each row has its own requests. The callbacks below capture this item, so each reply fills
      // its own row even if replies arrive out of order.
      ThemeItem item = new ThemeItem(getContext());

      LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
      item.setLayoutParams(params);
      item.setData(entity);
      llSpecil.addView(item);

      Logger.log("获取主题->" + entity.getName());
      // Requests page 1 of the theme's list, keyed by the theme's getThemeOrBannerIdx.
      new AdRepositoryImpl().fetchThemeList(entity.getThemeOrBannerIdx(), 1, new ResultCallback<IndexThemeEntity>() {
        @Override
        public void onStart() {

        }

        @Override
        public void onError(int status, String msg) {
          Logger.log(msg);
        }

        @Override
        public void onFailure(Disposable disposable) {
          requestHolder.add(disposable);
        }

        @Override
        public void onSuccess(final IndexThemeEntity response) {
          if (!StringUtils.isEmpty(response)) {
            if (!StringUtils.isEmpty(response.getRetList())) {
              if (!StringUtils.isEmpty(response.getRetList())) {
                List<ProductEntity> products = new ArrayList<ProductEntity>();
                for (IndexThemeRetListEntity item : response.getRetList()) {
                  // Entries whose product is empty are dropped before the list is shown.
                  if (!StringUtils.isEmpty(item.getT()))
                    products.add(item.getT());
                }
                // Products first show with retail prices; the activity request below replaces them
                // with activity prices once its reply arrives.
                item.setPro(products);
                new ProductServiceImpl().getMarketData(collectItemIds(products), new ResultCallback<ProductActivityEntity>() {
                  @Override
                  public void onStart() {

                  }

                  @Override
                  public void onError(int status, String msg) {

                  }

                  @Override
                  public void onFailure(Disposable disposable) {
                    requestHolder.add(disposable);
                  }

                  @Override
                  public void onSuccess(ProductActivityEntity result) {
                    // Passes the activity prices to the row's adapter, which rebinds to show them.
                    item.setActivities(result);
                  }

                  @Override
                  public void onUnauthorized() {

                  }

                  @Override
                  public void onFinish() {

                  }
                });

              }
            }
          }

        }


        @Override
        public void onUnauthorized() {

        }

        @Override
        public void onFinish() {

        }
      });
    }

  }
}

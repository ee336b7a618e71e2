package com.norletor.haowujiayi.presenter.home;

import com.norletor.haowujiayi.presenter.Presenter;

/**
 * Home tab blocks by ad-code prefix; activities take product ids as a Long array.
 */
public interface ProductFavoritePresenter extends Presenter {
    void loadProductActivities(Long[] productIds);

    void loadBanner(String key);

    void loadTheme(String key);

    void loadCategory(String key);

    void loadKoubei(String key);

    void refreshHotProducts(String key);

    void loadMoreHotProducts(String key);
}

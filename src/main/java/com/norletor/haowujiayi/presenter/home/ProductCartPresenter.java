package com.norletor.haowujiayi.presenter.home;

import com.norletor.haowujiayi.presenter.Presenter;

/**
 * Home index blocks: keyed ones take the ad-code prefix, activities take product ids as a Long array.
 */
public interface ProductCartPresenter extends Presenter {
    void loadBanner(String key);

    void loadProductActivities(Long[] productIds);

    void loadSeckillTitle();

    void loadTheme(String key);

    void loadSeckillActivities(Long[] productIds);

    void loadSeckillProducts();

    void refreshHotProducts(String key);

    void loadGroupActivities(Long[] productIds);

    void loadGroupTitle();

    void loadKoubei(String key);

    void loadGroupProducts();

    void loadMoreHotProducts(String key);
}

package com.norletor.haowujiayi.presenter.home;

import com.norletor.haowujiayi.presenter.Presenter;

/**
 * Favorite operations; only the add can be done in bulk, with a Long array.
 */
public interface ProductFavoritePresenter extends Presenter {
    void addAllFavorites(Long[] itemIds);

    void addFavorite(String itemIdx);

    void removeFavorite(String itemIdx);

    void updateFavorite(String itemIdx);

    void selectFavorite(String itemIdx);

    void deselectFavorite(String itemId);

    void checkFavorite(String itemIds);
}

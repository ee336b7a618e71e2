/*
 * Presenter contract for a list that can be refreshed or extended by loading more.
 */
package com.norletor.haowujiayi.presenter.home;

import com.norletor.haowujiayi.presenter.Presenter;

public interface HomeRefreshPresenter extends Presenter {
    void refresh();

    void loadMore();
}

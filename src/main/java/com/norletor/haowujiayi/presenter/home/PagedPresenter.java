/*
 * Presenter contract for paged lists: refresh from the start, or load the next page.
 */
package com.norletor.haowujiayi.presenter.home;

import com.norletor.haowujiayi.presenter.Presenter;

public interface PagedPresenter extends Presenter {

    void refresh();

    void loadMore();
}

/*
 * Paging contract: fetch the next page or reload from the start.
 */
package com.norletor.haowujiayi.presenter.earndetails;

import com.norletor.haowujiayi.presenter.Presenter;

public interface EarnDetailsContract extends Presenter {

    void loadNextPage();
    void refresh();
}

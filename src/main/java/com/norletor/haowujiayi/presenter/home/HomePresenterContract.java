/*
 * Presenter contract for loading home ad codes by type and loading the home tabs.
 */
package com.norletor.haowujiayi.presenter.home;

import com.norletor.haowujiayi.presenter.Presenter;

public interface HomePresenterContract extends Presenter {
    void loadAdCodes(String type);

    void loadHomeTabs();
}

/*
 * Presenter contract for loading and paging the group list.
 */
package com.norletor.haowujiayi.presenter.wxgroup;

import com.norletor.haowujiayi.presenter.Presenter;

public interface WxGroupListPresenter extends Presenter {
    void loadGroupList();

    void loadMoreGroups();
}

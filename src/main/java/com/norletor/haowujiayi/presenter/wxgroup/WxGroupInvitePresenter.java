/*
 * Presenter contract for refreshing and paging an invite list.
 */
package com.norletor.haowujiayi.presenter.wxgroup;

import com.norletor.haowujiayi.presenter.Presenter;

public interface WxGroupInvitePresenter extends Presenter {
    void refreshInviteList();

    void loadMoreInvites();
}

/*
 * Callbacks through which a presenter feeds a group list page: a first page, appended pages, and
 * separate failures for loading and loading more.
 */
package com.norletor.haowujiayi.view.wxgroup;

import com.norletor.haowujiayi.app.PageView;
import com.norletor.haowujiayi.entities.response.WXGroupListEntity;

public interface WxGroupListView extends PageView {
    void showGroupList(WXGroupListEntity groupList);

    void appendGroupList(WXGroupListEntity groupList);

    void showLoadError();

    void onLoadMoreFailed();
}

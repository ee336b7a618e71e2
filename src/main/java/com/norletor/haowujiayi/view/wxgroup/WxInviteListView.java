/*
 * Contract for an invite list page: the presenter replaces or appends invites and reads the list
 * type from getType, and the page offers onRefresh and onLoadMore.
 */
package com.norletor.haowujiayi.view.wxgroup;

import com.norletor.haowujiayi.app.PageView;
import com.norletor.haowujiayi.entities.response.WXInviteEntity;

import java.util.List;

public interface WxInviteListView extends PageView {
    void showInvites(List<WXInviteEntity> inviteList);

    void appendInvites(List<WXInviteEntity> inviteList);

    int getType();

    void onRefresh();

    void onLoadMore();
}

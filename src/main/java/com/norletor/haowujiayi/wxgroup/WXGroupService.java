/*
 * Contract for WX group data: paging members filtered by a status number, paging chat groups, and
 * uploading a group described by a WXGroupCreateBody, each answered through a ResultCallback.
 */
package com.norletor.haowujiayi.wxgroup;

import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.entities.request.WXGroupCreateBody;
import com.norletor.haowujiayi.entities.response.WXGroupListEntity;
import com.norletor.haowujiayi.entities.response.WXInviteListEntity;

public interface WXGroupService {
    void queryGroupMembers(int status, int page, ResultCallback<WXInviteListEntity> callback);

    void queryWXChatGroups(int page, ResultCallback<WXGroupListEntity> callback);

    void uploadWXChatGroup(WXGroupCreateBody body, ResultCallback<Object> callback);
}

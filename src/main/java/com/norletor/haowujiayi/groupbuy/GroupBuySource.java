/*
 * Contract for group-buying data access, where results come back asynchronously through a
 * ResultCallback instead of as return values; GroupBuyRepository implements it over the network.
 */
package com.norletor.haowujiayi.groupbuy;

import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.entities.response.GBuyNoteEntity;
import com.norletor.haowujiayi.entities.response.GbuyDetailEntity;
import com.norletor.haowujiayi.entities.response.GbuyProgressEntity;
import com.norletor.haowujiayi.entities.response.GbuyShareEntity;

import java.util.List;

/**
 * No method takes a shop parameter, so the implementation supplies the shop identity itself.
 */
public interface GroupBuySource {

    //团购消息
    void fetchNotes(ResultCallback<List<GBuyNoteEntity>> callback);

    //团购进度
    void fetchProgress(String itemGroupGgpoIdx, ResultCallback<GbuyProgressEntity> callback);

    //团购详情
    void fetchDetail(String itemGroupGgpoIdx, String openGid, ResultCallback<GbuyDetailEntity> callback);

    //团购分享
    void fetchShare(String itemGroupGgpoIdx, ResultCallback<GbuyShareEntity> callback);
}

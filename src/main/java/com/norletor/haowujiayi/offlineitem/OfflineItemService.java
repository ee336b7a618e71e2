/*
 * Declares the asynchronous operations for the shop's offline item list: paging and filtering
 * items, batch category, shelf and hot changes, saving an item, and searching products. Every
 * method returns nothing and reports its outcome later through the supplied ResultCallback, so
 * callers must act on results inside that callback.
 */
package com.norletor.haowujiayi.offlineitem;

import com.norletor.haowujiayi.entities.request.SelfProCategoryBody;
import com.norletor.haowujiayi.entities.request.SelfProDownBody;
import com.norletor.haowujiayi.entities.request.SelfProHotBody;
import com.norletor.haowujiayi.entities.request.SelfProUpdateBody;
import com.norletor.haowujiayi.entities.response.ProSearchEntity;
import com.norletor.haowujiayi.entities.response.SelfProListEntity;
import com.norletor.haowujiayi.network.ResultCallback;

import java.util.List;

public interface OfflineItemService {

    /**
     * A null isHot or status leaves that filter unset on the request built by the implementation.
     */
    void listItems(int page,
                   Boolean isHot,
                   Boolean status,
                   String brandOrName,
                   String itemId,
                   List<Long> categoryIds,
                   ResultCallback<SelfProListEntity> callback);

    void setCategory(SelfProCategoryBody body, ResultCallback<String> callback);

    void upOrDown(SelfProDownBody body, ResultCallback<String> callback);

    void setHot(SelfProHotBody body, ResultCallback<String> callback);

    void saveItem(SelfProUpdateBody body, ResultCallback<String> callback);

    void searchProducts(String itemIdOrName, String channelIdSets, int templateType, ResultCallback<ProSearchEntity> callback);

}

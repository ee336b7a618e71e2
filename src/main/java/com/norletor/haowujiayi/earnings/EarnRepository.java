/*
 * Declares paged, status-filtered reads of profit orders, either group-wide or for one given shop,
 * each reporting its result through a ResultCallback.
 */
package com.norletor.haowujiayi.earnings;

import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.entities.response.EarnDetailsEntity;
import com.norletor.haowujiayi.entities.response.ShopEarnDetailsEntity;

public interface EarnRepository {

    void fetchGroupProfitOrders(int status, int page, ResultCallback<EarnDetailsEntity> callback);

    void fetchShopProfitOrders(String shopId, int status, int page, ResultCallback<ShopEarnDetailsEntity> callback);
}

/*
 * Declares asynchronous shop operations: reading shop info, binding a shop, and fetching a shop's
 * barcode, coupons and data, all answered through a ResultCallback.
 */
package com.norletor.haowujiayi.shop;

import com.norletor.haowujiayi.entities.request.ShopBindBody;
import com.norletor.haowujiayi.entities.response.CouponListEntity;
import com.norletor.haowujiayi.entities.response.ShopDataEntity;
import com.norletor.haowujiayi.entities.response.ShopOpenEntity;
import com.norletor.haowujiayi.network.ResultCallback;

public interface ShopService {
    void getShopInfo(ResultCallback<ShopOpenEntity> callback);

    void bindShop(ShopBindBody body, ResultCallback<String> callback);

    void getShopBarcode(String shopIdx, ResultCallback<String> callback);

    void getCoupons(ResultCallback<CouponListEntity> callback);

    void getShopData(String shopIdx, ResultCallback<ShopDataEntity> callback);
}

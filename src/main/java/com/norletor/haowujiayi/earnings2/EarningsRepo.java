/*
 * Declares the earnings operations a caller can request, each taking a ResultCallback typed to its
 * response. No method returns a value, so every result arrives later through the callback. Several
 * take an idx that the implementation places in the request URL.
 */
package com.norletor.haowujiayi.earnings2;

import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.entities.response.EarnDetailEntity;
import com.norletor.haowujiayi.entities.response.ShopEarnEntity;
import com.norletor.haowujiayi.entities.response.UserInfoEntity;

import java.util.Map;

/**
 * 统计业务接口
 */

public interface EarningsRepo {

    void getUserInfo(ResultCallback<UserInfoEntity> resultCallback);

    void getOnlineEarnings(String idx,
                           ResultCallback<ShopEarnEntity> resultCallback);

    void getGroupProfit(ResultCallback<Map<String, String>> resultCallback);

    void getOnlineOrderDetail(String idx,
                              ResultCallback<EarnDetailEntity> resultCallback);

    void getGroupOrderDetail(ResultCallback<Map<String, String>> resultCallback);

    void getOfflineEarnings(String idx,
                            ResultCallback<ShopEarnEntity> resultCallback);

    void getOfflineOrderDetail(String idx,
                               ResultCallback<EarnDetailEntity> resultCallback);

    /**
     * Withdrawal reports its outcome as a plain String rather than as an entity.
     */
    void withdrawMoney(String idx,
                       ResultCallback<String> resultCallback);

}

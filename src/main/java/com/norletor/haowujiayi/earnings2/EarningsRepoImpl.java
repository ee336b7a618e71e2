package com.norletor.haowujiayi.earnings2;

import a.a.f_2;

import com.norletor.haowujiayi.network.ApiClient;
import com.norletor.haowujiayi.network.ApiObserver;
import com.norletor.haowujiayi.network.PackageMarker;
import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.entities.response.DrawProfitEntity;
import com.norletor.haowujiayi.entities.response.EarnDetailEntity;
import com.norletor.haowujiayi.entities.response.ShopEarnEntity;
import com.norletor.haowujiayi.entities.response.UserInfoEntity;
import com.norletor.haowujiayi.entities.response.UserInviteEntity;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 统计数据请求接口实现
 */

public class EarningsRepoImpl extends PackageMarker
        implements EarningsRepo {

    /**
     * Built once in the constructor and shared by every request of this repo.
     */
    private EarningsApi api;

    public EarningsRepoImpl() {

        api = ApiClient.buildClient()
                .createService(EarningsApi.class);
    }

    /**
     * 获取用户信息
     */
    @Override
    public void getUserInfo(ResultCallback<UserInfoEntity> resultCallback) {

        api.fetchUserInfo()
                .b(a.a.h.a_2.a())
                .a(a.a.a.b.a_2.a())
                .b(new ApiObserver<UserInfoEntity>(resultCallback));
    }

    /**
     * 获取线上商户收益统计
     */
    @Override
    public void getOnlineEarnings(String idx,
                                  ResultCallback<ShopEarnEntity> resultCallback) {

        api.queryIncome(idx)
                .b(a.a.h.a_2.a())
                .a(a.a.a.b.a_2.a())
                .b(new ApiObserver<ShopEarnEntity>(resultCallback));
    }

    /**
     * 更新用户信息
     */
    public void updateUserInfo(Map<String, String> infoCollection,
                               ResultCallback<Object> callback) {

        // The map is sent as the JSON body, so its keys must match the server's field names.
        api.updateUserInfo(infoCollection)
                .b(a.a.h.a_2.a())
                .a(a.a.a.b.a_2.a())
                .b(new ApiObserver<Object>(callback));
    }

    @Override
    public void getGroupProfit(ResultCallback<Map<String, String>> resultCallback) {

        // Result is a raw string map; keys are whatever the server returns.
        api.groupProfit()
                .b(a.a.h.a_2.a())
                .a(a.a.a.b.a_2.a())
                .b(new ApiObserver<Map<String, String>>(resultCallback));
    }

    @Override
    public void getOnlineOrderDetail(String idx,
                                     ResultCallback<EarnDetailEntity> resultCallback) {

        api.shopOrderDetail(idx)
                .b(a.a.h.a_2.a())
                .a(a.a.a.b.a_2.a())
                .b(new ApiObserver<EarnDetailEntity>(resultCallback));
    }

    @Override
    public void getGroupOrderDetail(ResultCallback<Map<String, String>> resultCallback) {

        api.groupOrderDetail()
                .b(a.a.h.a_2.a())
                .a(a.a.a.b.a_2.a())
                .b(new ApiObserver<Map<String, String>>(resultCallback));
    }

    /**
     * 获取线下商家统计
     */
    @Override
    public void getOfflineEarnings(String idx,
                                   ResultCallback<ShopEarnEntity> resultCallback) {

        api.queryOfflineIncome(idx)
                .b(a.a.h.a_2.a())
                .a(a.a.a.b.a_2.a())
                .b(new ApiObserver<ShopEarnEntity>(resultCallback));
    }

    /**
     * 获取邀请码/团队信息
     */
    public void getGroupInfo(ResultCallback<UserInviteEntity> resultCallback) {

        api.queryGroupInfo()
                .b(a.a.h.a_2.a())
                .a(a.a.a.b.a_2.a())
                .b(new ApiObserver<UserInviteEntity>(resultCallback));
    }

    @Override
    public void getOfflineOrderDetail(String idx,
                                      ResultCallback<EarnDetailEntity> resultCallback) {

        api.shopOfflineOrderDetail(idx)
                .b(a.a.h.a_2.a())
                .a(a.a.a.b.a_2.a())
                .b(new ApiObserver<EarnDetailEntity>(resultCallback));
    }

    /**
     * 提现
     */
    @Override
    public void withdrawMoney(String idx,
                              ResultCallback<String> resultCallback) {

        // The idx is bound to the {shopidx} path segment, so a shop idx is expected despite the
        // interface parameter name.
        api.drawMoney(idx)
                .b(a.a.h.a_2.a())
                .a(a.a.a.b.a_2.a())
                .b(new ApiObserver<String>(resultCallback));
    }


    /**
     * 获取提现每笔订单的收益
     */
    public void getDrawProfit(String idx,
                              ResultCallback<DrawProfitEntity> resultCallback) {

        // idx here is an order idx, passed to the {id} path segment.
        api.queryDrawOrderProfit(idx)
                .b(a.a.h.a_2.a())
                .a(a.a.a.b.a_2.a())
                .b(new ApiObserver<DrawProfitEntity>(resultCallback));
    }

    /**
     * All endpoints are POST, even read-only queries, and those without parameters send no body.
     */
    public interface EarningsApi {

        @POST("api/channelasset/queryDrawOrderProfit/{id}")
        f_2<DrawProfitEntity> queryDrawOrderProfit(@Path("id") String orderIdx);

        @POST("api/channeluser/userInfo")
        f_2<UserInfoEntity> fetchUserInfo();

        @POST("api/ggpo/assertorder/queryIncome/{id}")
        f_2<ShopEarnEntity> queryIncome(@Path("id") String idx);

        @POST("api/ggpo/channeluser/updateUserInfo")
        f_2<Object> updateUserInfo(@Body Map<String, String> infoCollection);

        @POST("api/ggpo/assertorder/groupProfit")
        f_2<Map<String, String>> groupProfit();

        @POST("api/ggpo/order/shopOrderDetail/{id}")
        f_2<EarnDetailEntity> shopOrderDetail(@Path("id") String idx);

        @POST("api/ggpo/assertorder/groupOrderDetail")
        f_2<Map<String, String>> groupOrderDetail();

        @POST("api/ggpo/assertorder/queryOfflineIncome/{id}")
        f_2<ShopEarnEntity> queryOfflineIncome(@Path("id") String idx);

        @POST("api/ggpo/order/shopOfflineOrderDetail/{id}")
        f_2<EarnDetailEntity> shopOfflineOrderDetail(@Path("id") String idx);

        /**
         * The parameter named userIdx fills the shopidx placeholder; callers pass the value
         * withdrawMoney receives.
         */
        @POST("api/ggpo/assertorder/drawMoney/{shopidx}")
        f_2<String> drawMoney(@Path("shopidx") String userIdx);

        @POST("api/ggpo/channeluser/queryGroupInfo")
        f_2<UserInviteEntity> queryGroupInfo();
    }
}

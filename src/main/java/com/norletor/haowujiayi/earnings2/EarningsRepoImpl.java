/*
 * Turns each earnings operation into a POST request through a Retrofit service built once in the
 * constructor and held in api. Every method follows the same path: it calls the matching
 * EarningsApi method to get an Observable, runs the request on the RxJava io scheduler, delivers
 * the result on the Android main thread, and hands it to an ApiObserver that wraps the caller's
 * callback. Nothing is sent until subscribe runs, and each method returns right after subscribing.
 * Three public methods, updateUserInfo, getGroupInfo and getDrawProfit, are not part of
 * EarningsRepo, so callers need the concrete type to reach them.
 */
package com.norletor.haowujiayi.earnings2;

import io.reactivex.Observable;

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
     * Retrofit proxy for EarningsApi, shared by every method. It is assigned only in the
     * constructor.
     */
    private EarningsApi api;

    public EarningsRepoImpl() {

        // Builds a client through ApiClient and asks it for an EarningsApi implementation; each
        // new EarningsRepoImpl repeats this.
        api = ApiClient.buildClient()
                .createService(EarningsApi.class);
    }

    /**
     * 获取用户信息
     */
    @Override
    public void getUserInfo(ResultCallback<UserInfoEntity> resultCallback) {

        // subscribeOn moves the network call off the caller's thread onto io. observeOn makes
        // ApiObserver, and through it the callback, run on the main thread.
        api.fetchUserInfo()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<UserInfoEntity>(resultCallback));
    }

    /**
     * 获取线上商户收益统计
     */
    @Override
    public void getOnlineEarnings(String idx,
                                  ResultCallback<ShopEarnEntity> resultCallback) {

        // idx becomes the {id} segment of the URL. For example, idx "12" posts to
        // api/ggpo/assertorder/queryIncome/12.
        api.queryIncome(idx)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<ShopEarnEntity>(resultCallback));
    }

    /**
     * 更新用户信息
     */
    public void updateUserInfo(Map<String, String> infoCollection,
                               ResultCallback<Object> callback) {

        // The map is sent as the request body through @Body. The response is typed Object, so the
        // callback receives whatever the client's converter produces.
        api.updateUserInfo(infoCollection)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<Object>(callback));
    }

    @Override
    public void getGroupProfit(ResultCallback<Map<String, String>> resultCallback) {

        // Takes no id. The response is decoded into a String-to-String map, so callers read each
        // figure by its key.
        api.groupProfit()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<Map<String, String>>(resultCallback));
    }

    @Override
    public void getOnlineOrderDetail(String idx,
                                     ResultCallback<EarnDetailEntity> resultCallback) {

        // Same shape as getOfflineOrderDetail, but it posts to the online shopOrderDetail
        // endpoint; both decode into EarnDetailEntity.
        api.shopOrderDetail(idx)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<EarnDetailEntity>(resultCallback));
    }

    @Override
    public void getGroupOrderDetail(ResultCallback<Map<String, String>> resultCallback) {

        // Like getGroupProfit, this takes no argument and yields a String-to-String map.
        api.groupOrderDetail()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<Map<String, String>>(resultCallback));
    }

    /**
     * 获取线下商家统计
     */
    @Override
    public void getOfflineEarnings(String idx,
                                   ResultCallback<ShopEarnEntity> resultCallback) {

        // Uses the same ShopEarnEntity as getOnlineEarnings, so the online and offline statistics
        // share one response shape and differ only in endpoint.
        api.queryOfflineIncome(idx)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<ShopEarnEntity>(resultCallback));
    }

    /**
     * 获取邀请码/团队信息
     */
    public void getGroupInfo(ResultCallback<UserInviteEntity> resultCallback) {

        // No parameters. The response is decoded into UserInviteEntity.
        api.queryGroupInfo()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<UserInviteEntity>(resultCallback));
    }

    @Override
    public void getOfflineOrderDetail(String idx,
                                      ResultCallback<EarnDetailEntity> resultCallback) {

        api.shopOfflineOrderDetail(idx)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<EarnDetailEntity>(resultCallback));
    }

    /**
     * 提现
     */
    @Override
    public void withdrawMoney(String idx,
                              ResultCallback<String> resultCallback) {

        // idx fills the {shopidx} path segment of drawMoney, and the response body is decoded as a
        // String.
        api.drawMoney(idx)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<String>(resultCallback));
    }


    /**
     * 获取提现每笔订单的收益
     */
    public void getDrawProfit(String idx,
                              ResultCallback<DrawProfitEntity> resultCallback) {

        // idx fills {id} in queryDrawOrderProfit. For example, idx "7" posts to
        // api/channelasset/queryDrawOrderProfit/7.
        api.queryDrawOrderProfit(idx)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<DrawProfitEntity>(resultCallback));
    }

    /**
     * Every endpoint uses POST, including those that only read data, and each path is relative to
     * the client's base URL.
     */
    public interface EarningsApi {

        @POST("api/channelasset/queryDrawOrderProfit/{id}")
        Observable<DrawProfitEntity> queryDrawOrderProfit(@Path("id") String orderIdx);

        @POST("api/channeluser/userInfo")
        Observable<UserInfoEntity> fetchUserInfo();

        @POST("api/ggpo/assertorder/queryIncome/{id}")
        Observable<ShopEarnEntity> queryIncome(@Path("id") String idx);

        @POST("api/ggpo/channeluser/updateUserInfo")
        Observable<Object> updateUserInfo(@Body Map<String, String> infoCollection);

        @POST("api/ggpo/assertorder/groupProfit")
        Observable<Map<String, String>> groupProfit();

        @POST("api/ggpo/order/shopOrderDetail/{id}")
        Observable<EarnDetailEntity> shopOrderDetail(@Path("id") String idx);

        @POST("api/ggpo/assertorder/groupOrderDetail")
        Observable<Map<String, String>> groupOrderDetail();

        @POST("api/ggpo/assertorder/queryOfflineIncome/{id}")
        Observable<ShopEarnEntity> queryOfflineIncome(@Path("id") String idx);

        @POST("api/ggpo/order/shopOfflineOrderDetail/{id}")
        Observable<EarnDetailEntity> shopOfflineOrderDetail(@Path("id") String idx);

        /**
         * The placeholder is named shopidx while the Java parameter is userIdx. Only the
         * annotation name has to match the {shopidx} in the URL template.
         */
        @POST("api/ggpo/assertorder/drawMoney/{shopidx}")
        Observable<String> drawMoney(@Path("shopidx") String userIdx);

        @POST("api/ggpo/channeluser/queryGroupInfo")
        Observable<UserInviteEntity> queryGroupInfo();
    }
}

/*
 * Sends offline-shop rule and staff requests through a Retrofit OfflineRuleApi created in the
 * constructor. Every method calls one endpoint, runs it on the RxJava io scheduler, observes on
 * the Android main thread, and subscribes an ApiObserver that wraps the caller's callback, with
 * its type argument inferred from that callback. The three read methods look up the shop id from
 * HWJYApp at call time and put it in the URL path. The other methods send only what the caller
 * passes. Deletes use GET and inserts use POST, while reads are GETs except selectDispatchRule.
 */
package com.norletor.haowujiayi.offline;

import io.reactivex.Observable;

import com.norletor.haowujiayi.app.HWJYApp;
import com.norletor.haowujiayi.network.ApiClient;
import com.norletor.haowujiayi.network.ApiObserver;
import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.entities.request.DeliveryManUpdateBody;
import com.norletor.haowujiayi.entities.request.DispatchUpdateBody;
import com.norletor.haowujiayi.entities.request.FreightUpdateBody;
import com.norletor.haowujiayi.entities.response.DeliverymanEntity;
import com.norletor.haowujiayi.entities.response.DispatchEntity;
import com.norletor.haowujiayi.entities.response.FreightEntity;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 线下商家规则集合的接口实现
 */

public class OfflineRuleRepoImpl implements OfflineRuleRepo {

    private OfflineRuleApi api;

    public OfflineRuleRepoImpl() {
        api = ApiClient.buildClient().createService(OfflineRuleApi.class);
    }

    @Override
    public void getFreightRules(ResultCallback<List<FreightEntity>> callback) {

        // The shop id is read from the application instance on every call rather than cached here.
        // For example, shop id "8" gives GET api/ggpo/item/offlineRule/selectCostRule/8.
        api.selectFreightRule(HWJYApp.getInstance().getShopIdx())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ApiObserver<>(callback));
    }

    @Override
    public void updateDispatchRule(DispatchUpdateBody dispatchRule,
                                   ResultCallback<String> callback) {

        // The DispatchUpdateBody is posted as the request body to insertDispatchRule, and the
        // reply is decoded as a String.
        api.insertDispatchRule(dispatchRule)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ApiObserver<>(callback));
    }

    @Override
    public void deleteFreightRule(String rule_idx, ResultCallback<String> callback) {

        // The rule id is sent as a path segment, so the deletion happens through a GET request.
        api.deleteFreightRule(rule_idx)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ApiObserver<>(callback));
    }

    @Override
    public void updateFreightRules(List<FreightUpdateBody> freightUpdateBodies,
                                   ResultCallback<String> callback) {

        // The whole list goes in one request body posted to insertCostRule. An empty list is still
        // sent, because nothing here checks its size.
        api.insertFreightRules(freightUpdateBodies)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ApiObserver<>(callback));
    }

    @Override
    public void getDispatchRule(ResultCallback<DispatchEntity> callback) {

        // Unlike the other two reads, this one is a POST with no body; only the shop id is sent,
        // in the path.
        api.selectDispatchRule(HWJYApp.getInstance().getShopIdx())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ApiObserver<>(callback));
    }

    @Override
    public void deleteStaff(String idx_code,
                            ResultCallback<String> callback) {

        // idx_code fills {idxCode}, and as with deleteFreightRule, the deletion goes through a
        // GET.
        api.deleteStaff(idx_code)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ApiObserver<>(callback));
    }

    @Override
    public void updateStaff(List<DeliveryManUpdateBody> staffList,
                            ResultCallback<String> callback) {

        // The entire staff list is posted to insertStaff in a single request.
        api.insertStaff(staffList)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ApiObserver<>(callback));
    }

    @Override
    public void getStaff(ResultCallback<List<DeliverymanEntity>> callback) {

        // Uses the same shop-id lookup as getFreightRules and decodes the reply into a list of
        // DeliverymanEntity.
        api.selectStaff(HWJYApp.getInstance().getShopIdx())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ApiObserver<>(callback));
    }

    public interface OfflineRuleApi {

        @GET("api/ggpo/item/offlineRule/selectCostRule/{shopIdx}")
        Observable<List<FreightEntity>> selectFreightRule(@Path("shopIdx") String shop_idx);

        @POST("api/ggpo/user/offlineRule/insertDispatchRule")
        Observable<String> insertDispatchRule(@Body DispatchUpdateBody dispatchRule);

        @GET("api/ggpo/item/offlineRule/deleteFreightRule/{idx}")
        Observable<String> deleteFreightRule(@Path("idx") String rule_idx);

        @POST("api/ggpo/item/offlineRule/insertCostRule")
        Observable<String> insertFreightRules(@Body List<FreightUpdateBody> freightUpdateBodies);

        @POST("api/ggpo/user/offlineRule/selectDispatchRule/{shopIdx}")
        Observable<DispatchEntity> selectDispatchRule(@Path("shopIdx") String shop_idx);

        @POST("api/ggpo/order/offlineRule/insertStaff")
        Observable<String> insertStaff(@Body List<DeliveryManUpdateBody> staffList);

        @GET("api/ggpo/order/offlineRule/deleteStaff/{idxCode}")
        Observable<String> deleteStaff(@Path("idxCode") String idx_code);

        @GET("api/ggpo/order/offlineRule/selectStaff/{shopIdx}")
        Observable<List<DeliverymanEntity>> selectStaff(@Path("shopIdx") String shop_idx);
    }
}

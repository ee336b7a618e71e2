/*
 * Implements VipService over a Retrofit interface. Each method issues one POST, subscribes on the
 * IO scheduler, delivers on the Android main thread and passes the caller's ResultCallback,
 * wrapped in a raw ApiObserver, as the subscriber. The methods return nothing, so everything the
 * caller learns arrives through that callback.
 */
package com.norletor.haowujiayi.vip;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.norletor.haowujiayi.network.ApiClient;
import com.norletor.haowujiayi.network.ApiObserver;
import com.norletor.haowujiayi.network.PackageMarker;
import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.entities.response.VIPLevelUpEntity;
import com.norletor.haowujiayi.entities.response.VIPNowEntity;

import java.util.List;

import retrofit2.http.POST;
import retrofit2.http.Path;

public class VipServiceImpl extends PackageMarker implements VipService {
    /**
     * Created once per instance from ApiClient's builder; all three calls go through this one
     * proxy.
     */
    private VipApi api = ApiClient.buildClient().createService(VipApi.class);

    @Override
    public void getLevelUpConditions(ResultCallback<VIPLevelUpEntity> callback) {
        api.queryLevelUpConditions().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver(callback));
    }

    @Override
    public void getLevelUpData(String shopIdx, ResultCallback<VIPNowEntity> callback) {
        api.queryLevelUpData(shopIdx).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver(callback));
    }

    @Override
    public void getUserLevels(ResultCallback<List<VIPLevelUpEntity>> callback) {
        api.queryUserLevel().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver(callback));
    }

    public interface VipApi {
        /**
         * These endpoints send no request body; only queryLevelUpData passes a value, and it does
         * so in the path.
         */
        @POST("api/ggpo/channeluseroffline/queryUserLevelUpConditions")
        Observable<VIPLevelUpEntity> queryLevelUpConditions();

        /**
         * Retrofit substitutes shopIdx into the URL path, e.g. shop "7" posts to
         * queryUserLevelUpData/7.
         */
        @POST("api/ggpo/channeluseroffline/queryUserLevelUpData/{shopIdx}")
        Observable<VIPNowEntity> queryLevelUpData(@Path("shopIdx") String shopIdx);

        @POST("api/ggpo/channeluseroffline/queryUserLevel")
        Observable<List<VIPLevelUpEntity>> queryUserLevel();
    }
}

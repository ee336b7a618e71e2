package com.norletor.haowujiayi.vip;

import a.a.f_2;
import a.a.a.b.AndroidSchedulers;
import a.a.h.Schedulers;

import com.norletor.haowujiayi.network.ApiClient;
import com.norletor.haowujiayi.network.ApiObserver;
import com.norletor.haowujiayi.network.PackageMarker;
import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.entities.response.VIPLevelUpEntity;
import com.norletor.haowujiayi.entities.response.VIPNowEntity;

import java.util.List;

import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Every call runs the request on a background scheduler, then hands results to the main thread, so
 * callbacks may touch views directly.
 */
public class VipServiceImpl extends PackageMarker implements VipService {
    /**
     * One Retrofit proxy per instance, built when the service is constructed.
     */
    private VipApi api = ApiClient.buildClient().createService(VipApi.class);

    @Override
    public void getLevelUpConditions(ResultCallback<VIPLevelUpEntity> callback) {
        // The scheduler order matters: subscribe on a background scheduler, observe on the main
        // thread, then subscribe the callback adapter.
        api.queryLevelUpConditions().b(Schedulers.a()).a(AndroidSchedulers.mainThread()).b(new ApiObserver(callback));
    }

    @Override
    public void getLevelUpData(String shopIdx, ResultCallback<VIPNowEntity> callback) {
        api.queryLevelUpData(shopIdx).b(Schedulers.a()).a(AndroidSchedulers.mainThread()).b(new ApiObserver(callback));
    }

    @Override
    public void getUserLevels(ResultCallback<List<VIPLevelUpEntity>> callback) {
        api.queryUserLevel().b(Schedulers.a()).a(AndroidSchedulers.mainThread()).b(new ApiObserver(callback));
    }

    /**
     * Relative paths are resolved against the base URL configured in ApiClient.
     */
    public interface VipApi {
        @POST("api/ggpo/channeluseroffline/queryUserLevelUpConditions")
        f_2<VIPLevelUpEntity> queryLevelUpConditions();

        /**
         * shopIdx is put into the path, so Retrofit URL-encodes it.
         */
        @POST("api/ggpo/channeluseroffline/queryUserLevelUpData/{shopIdx}")
        f_2<VIPNowEntity> queryLevelUpData(@Path("shopIdx") String shopIdx);

        @POST("api/ggpo/channeluseroffline/queryUserLevel")
        f_2<List<VIPLevelUpEntity>> queryUserLevel();
    }
}

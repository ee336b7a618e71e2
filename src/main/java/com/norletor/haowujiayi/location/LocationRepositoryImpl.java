/*
 * Implements SMS sending, the place search and a per-shop process-later call. SMS and
 * process-later go through the client in the api field. The place search builds a separate map
 * client on each call, logs its inputs and rejects empty input before any request. It also adds
 * the location held by HWJYApp when there is one. Requests run on RxJava's io scheduler and are
 * observed on the Android main thread through an ApiObserver.
 */
package com.norletor.haowujiayi.location;

import io.reactivex.Observable;

import com.norletor.haowujiayi.app.HWJYApp;
import com.norletor.haowujiayi.network.ApiClient;
import com.norletor.haowujiayi.network.ApiObserver;
import com.norletor.haowujiayi.network.PackageMarker;
import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.core.util.Logger;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.entities.response.TencentMapQueryEntity;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class LocationRepositoryImpl extends PackageMarker implements LocationRepository {

    private LocationApi api = ApiClient.buildClient().createService(LocationApi.class);

    /**
     * Not part of LocationRepository; reads the shop index at call time and posts it as the
     * {shopId} path segment with no body.
     */
    public void setProcessLater(ResultCallback<String> callback) {
        String shopId = HWJYApp.getInstance().getShopIdx();
        api.setProcessLater(shopId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<>(callback));
    }

    @Override
    public void sendSmsCode(String tel, int type, ResultCallback<String> callback) {
        // tel and type travel as URL query parameters on a body-less POST, e.g. type 2 gives
        // api/channeluser/sms?tel=...&type=2.
        api.sendSms(tel, type)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<>(callback));
    }

    @Override
    public void searchPlaces(String keyword, String region, int page, ResultCallback<TencentMapQueryEntity> callback) {
        Logger.log("keyword->" + keyword);
        Logger.log("region->" + region);

        // When StringUtils.isEmpty reports either value empty, it reports error code 1000 and a
        // user-facing prompt synchronously on the calling thread, and no request is made.
        if (StringUtils.isEmpty(keyword) || StringUtils.isEmpty(region)) {
            callback.onError(1000, "请输入城市和详细地址");
            return;
        }

        // Retrofit omits a null @Query value, so without a location the request has no location
        // parameter; otherwise the value is "latitude,longitude", e.g. "31.2,121.4".
        String location = null;
        if (HWJYApp.getInstance().getLocation() != null) {
            location = HWJYApp.getInstance().getLocation().getLatitude() + ","
                    + HWJYApp.getInstance().getLocation().getLongitude();
        }

        // Builds a map-client service instead of reusing the api field, since querySuggestion's
        // path is relative to the map client's base URL; the fixed values request page size 20 and
        // policy 1.
        ApiClient.buildMapClient().createService(LocationApi.class).querySuggestion("YOUR_TENCENT_MAP_KEY", keyword, region, location, page, 20, 1)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<>(callback));
    }

    public interface LocationApi {

        @POST("api/channeluser/sms")
        Observable<String> sendSms(@Query("tel") String tel, @Query("type") int type);

        /**
         * Relative to the map client's base URL, so this one call goes to the Tencent Maps service.
         */
        @GET("ws/place/v1/suggestion")
        Observable<TencentMapQueryEntity> querySuggestion(
                @Query("key") String key,
                @Query("keyword") String keyword,
                @Query("region") String region,
                @Query("location") String location,
                @Query("page_index") int pageIndex,
                @Query("page_size") int pageSize,
                @Query("policy") int policy);

        @POST("api/channeluser/setProccessLater/{shopId}")
        Observable<String> setProcessLater(@Path("shopId") String shopId);
    }
}

/*
 * Implements ad-code lookups and theme and banner list reads by building string maps that Retrofit
 * posts as request bodies. The ad-code calls add the current shop index from the HWJYApp
 * singleton. The theme and banner calls take an idx for the URL path and send a fixed order of 1
 * plus the page. Every call runs on RxJava's io scheduler, is observed on the Android main thread
 * and is subscribed with an ApiObserver built around the callback. fetchThemeList and
 * fetchBannerList are not in AdRepository, so callers need the concrete type.
 */
package com.norletor.haowujiayi.home;

import io.reactivex.Observable;

import com.norletor.haowujiayi.app.HWJYApp;
import com.norletor.haowujiayi.network.ApiClient;
import com.norletor.haowujiayi.network.ApiObserver;
import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.entities.response.AdCodeEntity;
import com.norletor.haowujiayi.entities.response.IndexThemeEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public class AdRepositoryImpl implements AdRepository {

    private AdApi api = ApiClient.buildClient().createService(AdApi.class);

    @Override
    public void fetchAdCodesByPage(String name, int page, ResultCallback<List<AdCodeEntity>> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("name", name);
        params.put("shopId", HWJYApp.getInstance().getShopIdx());
        // Paging is opt-in. A page of 0 or below sends only name and shopId, while page 3 adds
        // page "3" and a fixed size "10".
        if (page > 0) {
            params.put("page", String.valueOf(page));
            params.put("size", String.valueOf(10));
        }

        // Even with page 0, when the map matches the one fetchAdCodes sends, this method still
        // posts to adSourceInfo rather than adSource.
        api.getAdSourceInfo(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<>(callback));
    }

    @Override
    public void fetchAdCodes(String name, ResultCallback<List<AdCodeEntity>> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("name", name);
        params.put("shopId", HWJYApp.getInstance().getShopIdx());
        api.getAdSource(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<>(callback));
    }

    public void fetchThemeList(String idx, int page, ResultCallback<IndexThemeEntity> callback) {
        Map<String, String> params = new HashMap<>();
        // The page is sent as given, with no lower bound, unlike fetchAdCodesByPage, which leaves
        // it out for values below 1.
        params.put("order", String.valueOf(1));
        params.put("page", String.valueOf(page));
        api.getThemeList(idx, params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<>(callback));
    }

    public void fetchBannerList(String idx, int page, ResultCallback<IndexThemeEntity> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("order", String.valueOf(1));
        params.put("page", String.valueOf(page));
        api.getBannerList(idx, params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<>(callback));
    }

    public interface AdApi {

        @POST("api/ggpo/item/ad/adSourceInfo")
        Observable<List<AdCodeEntity>> getAdSourceInfo(@Body Map<String, String> params);

        @POST("api/ggpo/item/ad/adSource")
        Observable<List<AdCodeEntity>> getAdSource(@Body Map<String, String> params);

        /**
         * Starts with "/", so Retrofit resolves it from the host root rather than under the base
         * URL's path; the banner path below does the same.
         */
        @POST("/api/shop/theme/api/channel/itemthem/themListItem/{idx}")
        Observable<IndexThemeEntity> getThemeList(@Path("idx") String idx, @Body Map<String, String> params);

        @POST("/api/ggpo/item/banner/bannerListItem/{idx}")
        Observable<IndexThemeEntity> getBannerList(@Path("idx") String idx, @Body Map<String, String> params);
    }
}

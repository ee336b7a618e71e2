/*
 * Loads the home tab data for the current shop. It puts the shop index from HWJYApp into the
 * request path, runs the call on the IO scheduler and observes it on the main thread through an
 * ApiObserver around the caller's callback.
 */
package com.norletor.haowujiayi.home2;

import io.reactivex.Observable;

import com.norletor.haowujiayi.app.HWJYApp;
import com.norletor.haowujiayi.network.ApiClient;
import com.norletor.haowujiayi.network.ApiObserver;
import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.entities.response.HomeTabEntity;

import retrofit2.http.POST;
import retrofit2.http.Path;

public class HomeRepository implements HomeSource {

    private HomeApi api = ApiClient.buildClient().createService(HomeApi.class);

    @Override
    public void fetchHomeTab(final ResultCallback<HomeTabEntity> callback) {

        // The shop index is read fresh on every call, and unlike some order fetches there is no
        // empty check before sending; e.g. index "12" posts to
        // api/ggpo/offlineuser/getOfflineOfficial/12.
        api.queryOfficialTab(HWJYApp.getInstance().getShopIdx())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<HomeTabEntity>(callback));
    }

    public interface HomeApi {

        /**
         * With no leading slash, Retrofit appends this path to the base URL's path, and the
         * request carries no body.
         */
        @POST("api/ggpo/offlineuser/getOfflineOfficial/{shopIdx}")
        Observable<HomeTabEntity> queryOfficialTab(@Path("shopIdx") String shopIdx);

    }

}

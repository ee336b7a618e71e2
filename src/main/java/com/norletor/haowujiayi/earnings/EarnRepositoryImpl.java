/*
 * Implements the profit-order reads with Retrofit. The status, and for shop orders the shop id, go
 * into the URL path, while the page goes into an EarnBody. Each request runs on RxJava's io
 * scheduler, is observed on the Android main thread and is subscribed with an ApiObserver built
 * around the callback. Here the shop id comes from the caller, not from the app singleton.
 */
package com.norletor.haowujiayi.earnings;

import io.reactivex.Observable;

import com.norletor.haowujiayi.network.ApiClient;
import com.norletor.haowujiayi.network.ApiObserver;
import com.norletor.haowujiayi.network.PackageMarker;
import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.entities.request.EarnBody;
import com.norletor.haowujiayi.entities.response.EarnDetailsEntity;
import com.norletor.haowujiayi.entities.response.ShopEarnDetailsEntity;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public class EarnRepositoryImpl extends PackageMarker implements EarnRepository {

    private EarnApi api = ApiClient.buildClient().createService(EarnApi.class);

    @Override
    public void fetchGroupProfitOrders(int status, int page, ResultCallback<EarnDetailsEntity> callback) {
        api.getGroupProfitOrders(status, new EarnBody(page))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<>(callback));
    }

    @Override
    public void fetchShopProfitOrders(String shopId, int status, int page, ResultCallback<ShopEarnDetailsEntity> callback) {
        api.getShopProfitOrders(shopId, status, new EarnBody(page))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<>(callback));
    }

    /**
     * Both paths start with "/". Retrofit resolves such paths against the host root and drops any
     * path part of the client's base URL, whereas relative paths such as those in CategoryApi are
     * appended to the base path.
     */
    public interface EarnApi {

        @POST("/api/ggpo/assertorder/groupProfitOrder/{status}")
        Observable<EarnDetailsEntity> getGroupProfitOrders(@Path("status") int status, @Body EarnBody body);

        @POST("/api/ggpo/assertorder/shopOfflineProfitOrder/{shopIdx}/{status}")
        Observable<ShopEarnDetailsEntity> getShopProfitOrders(@Path("shopIdx") String shopIdx, @Path("status") int status, @Body EarnBody body);
    }
}

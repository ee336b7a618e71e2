/*
 * Implements the product lookups with Retrofit and RxJava. Each method calls a ProductApi
 * endpoint, performs the request on the IO scheduler and delivers the parsed entity to the
 * callback on the Android main thread via ApiObserver. searchItems also stamps the current shop
 * index from HWJYApp onto the request.
 */
package com.norletor.haowujiayi.product;

import io.reactivex.Observable;

import com.norletor.haowujiayi.app.HWJYApp;
import com.norletor.haowujiayi.entities.request.SearchBody;
import com.norletor.haowujiayi.entities.response.ProductActivityEntity;
import com.norletor.haowujiayi.entities.response.ProductProfit;
import com.norletor.haowujiayi.entities.response.SearchResultEntity;
import com.norletor.haowujiayi.network.ApiClient;
import com.norletor.haowujiayi.network.ApiObserver;
import com.norletor.haowujiayi.network.PackageMarker;
import com.norletor.haowujiayi.network.ResultCallback;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public class ProductServiceImpl extends PackageMarker implements ProductService {

    /**
     * Retrofit proxy built in the constructor and used by every call.
     */
    private ProductApi api;

    public ProductServiceImpl() {
        this.api = ApiClient.buildClient().createService(ProductApi.class);
    }

    @Override
    public void searchItems(SearchBody body, ResultCallback<SearchResultEntity> callback) {
        // Overwrites the shop index on the caller's SearchBody in place, so any value the caller
        // set is replaced and the same object stays changed after the call.
        body.setShopIdx(HWJYApp.getInstance().getShopIdx());
        api.searchItems(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<SearchResultEntity>(callback));
    }

    @Override
    public void getItemProfit(String itemId, ResultCallback<ProductProfit> callback) {
        // The item id is substituted into the URL path rather than sent in a body.
        api.getItemProfit(itemId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<ProductProfit>(callback));
    }

    @Override
    public void getMarketData(Long[] itemIds,
                              ResultCallback<ProductActivityEntity> callback) {
        // The whole array is sent as the JSON request body.
        api.getMarketData(itemIds)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<ProductActivityEntity>(callback));
    }

    /**
     * Retrofit endpoints; searchItems and getMarketData send a body, while getItemProfit sends
     * none and carries its id in the path.
     */
    public interface ProductApi {
        @POST("api/ggpo/item/base/queryAll")
        Observable<SearchResultEntity> searchItems(@Body SearchBody body);

        @POST("api/ggpo/item/base/queryItemProfit/{id}")
        Observable<ProductProfit> getItemProfit(@Path("id") String itemId);

        @POST("api/ggpo/item/base/queryItemsMarketData")
        Observable<ProductActivityEntity> getMarketData(@Body Long[] itemIds);
    }
}

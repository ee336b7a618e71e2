/*
 * Implements the offline item operations as Retrofit calls over RxJava. Each public method builds
 * or forwards a request body and calls the matching OfflineItemApi method. The request runs on the
 * IO scheduler, and the result goes to the caller's ResultCallback on the Android main thread
 * through an ApiObserver. The shop index for listing comes from the HWJYApp singleton, so it must
 * be set before listItems is called.
 */
package com.norletor.haowujiayi.offlineitem;

import io.reactivex.Observable;

import com.norletor.haowujiayi.app.HWJYApp;
import com.norletor.haowujiayi.entities.request.ProSearchBody;
import com.norletor.haowujiayi.entities.request.SelfProCategoryBody;
import com.norletor.haowujiayi.entities.request.SelfProDownBody;
import com.norletor.haowujiayi.entities.request.SelfProHotBody;
import com.norletor.haowujiayi.entities.request.SelfProListBody;
import com.norletor.haowujiayi.entities.request.SelfProUpdateBody;
import com.norletor.haowujiayi.entities.response.ProSearchEntity;
import com.norletor.haowujiayi.entities.response.SelfProListEntity;
import com.norletor.haowujiayi.network.ApiClient;
import com.norletor.haowujiayi.network.ApiObserver;
import com.norletor.haowujiayi.network.ResultCallback;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public class OfflineItemServiceImpl implements OfflineItemService {
    /**
     * Retrofit proxy created once in the constructor; every call in this class goes through it.
     */
    private OfflineItemApi api;

    /**
     * Creates the proxy from the ApiClient's Retrofit setup; no request is sent here.
     */
    public OfflineItemServiceImpl() {
        this.api = ApiClient.buildClient().createService(OfflineItemApi.class);
    }

    @Override
    public void listItems(int page,
                          Boolean isHot,
                          Boolean status,
                          String brandOrName,
                          String itemId,
                          List<Long> categoryIds,
                          ResultCallback<SelfProListEntity> callback) {
        SelfProListBody body = new SelfProListBody();
        // Page size is fixed at 10; page is forwarded as given.
        body.setSize(10);
        body.setPage(page);
        body.setShopIdx(HWJYApp.getInstance().getShopIdx());
        body.setCategoryIdList(categoryIds);
        // Status is mapped the opposite way to isHot: true becomes -1 and false becomes 1. A null
        // status is not set on the body at all.
        if (status != null) {
            body.setStatus(status ? -1 : 1);
        }
        // isHot true becomes 1 and false becomes -1; for example isHot=true with status=true sends
        // isHot 1 and status -1.
        if (isHot != null) {
            body.setIsHot(isHot ? 1 : -1);
        }
        body.setItemBrandOrName(brandOrName);
        body.setItemId(itemId);
        // subscribeOn runs the network call on an IO thread and observeOn moves delivery to the
        // main thread, so ApiObserver invokes the callback where UI may be touched.
        api.listItems(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<SelfProListEntity>(callback));
    }

    @Override
    public void setCategory(SelfProCategoryBody body, ResultCallback<String> callback) {
        api.setCategory(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<String>(callback));
    }

    @Override
    public void upOrDown(SelfProDownBody body, ResultCallback<String> callback) {
        api.upOrDown(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<String>(callback));
    }

    @Override
    public void setHot(SelfProHotBody body, ResultCallback<String> callback) {
        api.setHot(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<String>(callback));
    }

    @Override
    public void saveItem(SelfProUpdateBody body, ResultCallback<String> callback) {
        api.saveItem(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<String>(callback));
    }

    @Override
    public void searchProducts(String itemIdOrName,
                               String channelIdSets,
                               int page,
                               ResultCallback<ProSearchEntity> callback) {
        // The int argument is placed after the channel string in ProSearchBody, followed by a
        // fixed 20; unlike listItems, no shop index is added here.
        api.searchProducts(new ProSearchBody(
                itemIdOrName,
                channelIdSets,
                page,
                20))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<ProSearchEntity>(callback));
    }

    /**
     * Retrofit service definition: each method POSTs its argument as the request body to a path
     * relative to the client's base URL and emits the parsed response.
     */
    public interface OfflineItemApi {
        @POST("api/ggpo/offlineItem/getOfflineShopItemList")
        Observable<SelfProListEntity> listItems(@Body SelfProListBody body);

        @POST("api/ggpo/offlineItem/batchSetCategoryItem")
        Observable<String> setCategory(@Body SelfProCategoryBody body);

        @POST("api/ggpo/offlineItem/upOrLowOfflineItem")
        Observable<String> upOrDown(@Body SelfProDownBody body);

        @POST("api/ggpo/offlineItem/setHotOfflineItem")
        Observable<String> setHot(@Body SelfProHotBody body);

        @POST("api/ggpo/offlineItem/saveOfflineSelfItem")
        Observable<String> saveItem(@Body SelfProUpdateBody body);

        @POST("api/ggpo/template/queryAll")
        Observable<ProSearchEntity> searchProducts(@Body ProSearchBody body);
    }
}

/*
 * Fetches group-buying data for the current shop: notes, progress, detail and share info. Each
 * fetch method builds a request body stamped with the shop index read from the HWJYApp singleton
 * at call time. It sends the body through the Retrofit-generated GroupBuyApi, runs the request on
 * the RxJava IO scheduler and observes the result on the Android main thread through an
 * ApiObserver wrapping the caller's callback. The calls share only the api proxy, so they can be
 * made in any order.
 */
package com.norletor.haowujiayi.groupbuy;

import io.reactivex.Observable;

import com.norletor.haowujiayi.app.HWJYApp;
import com.norletor.haowujiayi.network.ApiClient;
import com.norletor.haowujiayi.network.ApiObserver;
import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.entities.request.GbuyBody;
import com.norletor.haowujiayi.entities.request.GbuyNoteBody;
import com.norletor.haowujiayi.entities.response.GBuyNoteEntity;
import com.norletor.haowujiayi.entities.response.GbuyDetailEntity;
import com.norletor.haowujiayi.entities.response.GbuyProgressEntity;
import com.norletor.haowujiayi.entities.response.GbuyShareEntity;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public class GroupBuyRepository implements GroupBuySource {

    /**
     * Retrofit proxy built once when the repository is constructed; all four fetch methods send
     * through it.
     */
    private GroupBuyApi api = ApiClient.buildClient().createService(GroupBuyApi.class);

    @Override
    public void fetchNotes(final ResultCallback<List<GBuyNoteEntity>> callback) {
        // Notes need only the shop index, so they use the smaller GbuyNoteBody rather than
        // GbuyBody.
        GbuyNoteBody body = new GbuyNoteBody(HWJYApp.getInstance().getShopIdx());
        // subscribeOn moves the network call onto the IO pool, and observeOn hands emissions to
        // the ApiObserver on the Android main thread; the other fetch methods chain the same two
        // steps.
        api
                .queryNotes(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<List<GBuyNoteEntity>>(callback));
    }

    @Override
    public void fetchProgress(String itemGroupGgpoIdx, final ResultCallback<GbuyProgressEntity> callback) {
        GbuyBody body = new GbuyBody();
        body.setShopIdx(HWJYApp.getInstance().getShopIdx());
        body.setItemGroupGgpoIdx(itemGroupGgpoIdx);
        api.queryProgress(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<GbuyProgressEntity>(callback));
    }

    @Override
    public void fetchDetail(String itemGroupGgpoIdx, String openGid, final ResultCallback<GbuyDetailEntity> callback) {
        // Carries the same fields as fetchProgress plus openGid, which is stored through
        // setOpenGidx.
        GbuyBody body = new GbuyBody();
        body.setShopIdx(HWJYApp.getInstance().getShopIdx());
        body.setItemGroupGgpoIdx(itemGroupGgpoIdx);
        body.setOpenGidx(openGid);
        api
                .queryDetail(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<GbuyDetailEntity>(callback));
    }

    @Override
    public void fetchShare(String itemGroupGgpoIdx, final ResultCallback<GbuyShareEntity> callback) {
        // Unlike fetchDetail, no openGid is set, so only the item group index and the shop index
        // go out.
        GbuyBody body = new GbuyBody();
        body.setItemGroupGgpoIdx(itemGroupGgpoIdx);
        body.setShopIdx(HWJYApp.getInstance().getShopIdx());
        api
                .queryShare(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<GbuyShareEntity>(callback));
    }

    /**
     * Each method is a POST whose request object is serialized as the body. Every path starts with
     * a slash, so Retrofit resolves it against the host root rather than appending it to any path
     * in the base URL.
     */
    public interface GroupBuyApi {

        @POST("/api/ggpo/channeluser/getGropuBuyingInfo")
        Observable<List<GBuyNoteEntity>> queryNotes(@Body GbuyNoteBody body);

        @POST("/api/ggpo/channeluser/getGroupBuyingItemDetailInfo")
        Observable<GbuyDetailEntity> queryDetail(@Body GbuyBody body);

        @POST("/api/ggpo/channeluser/getShopGroupBuyingDetail")
        Observable<GbuyProgressEntity> queryProgress(@Body GbuyBody body);

        @POST("/api/ggpo/channeluser/appShareGroupbuying")
        Observable<GbuyShareEntity> queryShare(@Body GbuyBody body);
    }

}

/*
 * Implements WXGroupService with Retrofit and RxJava. Every method builds one POST through
 * WXGroupApi, runs it on the IO scheduler, delivers on the Android main thread and subscribes a
 * raw ApiObserver wrapping the caller's ResultCallback. The paging calls wrap the page number in a
 * PageBody sent as the request body. uploadGroupInfo is not declared in the interface, so it can
 * only be reached through this concrete class.
 */
package com.norletor.haowujiayi.wxgroup;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.norletor.haowujiayi.network.ApiClient;
import com.norletor.haowujiayi.network.ApiObserver;
import com.norletor.haowujiayi.network.PackageMarker;
import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.entities.request.WXGroupCreateBody;
import com.norletor.haowujiayi.entities.response.GroupCodeImageBody;
import com.norletor.haowujiayi.entities.response.PageBody;
import com.norletor.haowujiayi.entities.response.WXGroupListEntity;
import com.norletor.haowujiayi.entities.response.WXInviteListEntity;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public class WXGroupServiceImpl extends PackageMarker implements WXGroupService {
    private WXGroupApi api = ApiClient.buildClient().createService(WXGroupApi.class);

    @Override
    public void queryGroupMembers(int status, int page, ResultCallback<WXInviteListEntity> callback) {
        // status goes into the URL path and the page into the body, e.g. status 1 and page 2 post
        // PageBody(2) to queryGroupMember/1.
        api.queryGroupMember(status,new PageBody(page))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver(callback));
    }

    @Override
    public void queryWXChatGroups(int page, ResultCallback<WXGroupListEntity> callback) {
        // Only the page travels here; no status or shop value is part of this request.
        api.queryWXChatGroup(new PageBody(page))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver(callback));
    }

    @Override
    public void uploadWXChatGroup(WXGroupCreateBody body, ResultCallback<Object> callback) {
        api.uploadWXChatGroup(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver(callback));
    }

    /**
     * Sends a group code and an image URL together in one GroupCodeImageBody; because ApiObserver
     * is used raw, the endpoint's WXInviteListEntity response can reach a ResultCallback<Object>.
     */
    public void uploadGroupInfo(String groupCode, String imageUrl, ResultCallback<Object> callback) {
        api.uploadWXGroupInfo(new GroupCodeImageBody(groupCode, imageUrl))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver(callback));
    }

    public interface WXGroupApi {
        @POST("api/ggpo/channeluser/queryWXChatGroup")
        Observable<WXGroupListEntity> queryWXChatGroup(@Body PageBody body);

        /**
         * The response is typed as Object, so the caller receives whatever the converter produces,
         * with no specific entity type.
         */
        @POST("api/ggpo/channeluser/uploadWXChatGroup")
        Observable<Object> uploadWXChatGroup(@Body WXGroupCreateBody body);

        /**
         * {status} is filled from the int parameter, while the PageBody carries the page in the
         * request body.
         */
        @POST("api/ggpo/channeluser/queryGroupMember/{status}")
        Observable<WXInviteListEntity> queryGroupMember(@Path("status") int status, @Body PageBody body);

        @POST("api/ggpo/channeluser/uploadWXGroupInfo")
        Observable<WXInviteListEntity> uploadWXGroupInfo(@Body GroupCodeImageBody body);
    }
}

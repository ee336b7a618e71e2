/*
 * Wraps the withdrawal endpoints: reading and saving the withdrawal account, reading a withdrawal
 * total for an owner id, and applying to withdraw an amount. It has no interface of its own. Each
 * public method issues one Retrofit POST on RxJava's io scheduler, observes on the Android main
 * thread and subscribes an ApiObserver built around the callback. Nothing here orders the calls,
 * so any sequence, such as saving an account before applying, is left to callers.
 */
package com.norletor.haowujiayi.earnings;

import io.reactivex.Observable;

import com.norletor.haowujiayi.network.ApiClient;
import com.norletor.haowujiayi.network.ApiObserver;
import com.norletor.haowujiayi.network.PackageMarker;
import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.entities.request.ApplyWithdrawBody;
import com.norletor.haowujiayi.entities.request.WithdrawAccountBody;
import com.norletor.haowujiayi.entities.response.DrawNoteTotalEntity;
import com.norletor.haowujiayi.entities.response.WithdrawAccountEntity;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public class WithdrawRepository extends PackageMarker {

    private WithdrawApi api = ApiClient.buildClient().createService(WithdrawApi.class);

    public void fetchWithdrawAccount(ResultCallback<WithdrawAccountEntity> callback) {
        api.getWithdrawAccount()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<>(callback));
    }

    public void saveWithdrawAccount(WithdrawAccountBody body, ResultCallback<String> callback) {
        api.addWithdrawAccount(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<>(callback));
    }

    public void fetchDrawNoteTotal(String ownerId, ResultCallback<DrawNoteTotalEntity> callback) {
        api.queryDrawNoteTotal(ownerId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<>(callback));
    }

    /**
     * The amount stays a String and is wrapped in ApplyWithdrawBody as given, so no parsing,
     * rounding or range check happens here.
     */
    public void applyWithdraw(String ownerId, String drawAmount, ResultCallback<String> callback) {
        api.applyWithdraw(ownerId, new ApplyWithdrawBody(drawAmount))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<>(callback));
    }

    public interface WithdrawApi {

        @POST("api/channeluser/drawInfo")
        Observable<WithdrawAccountEntity> getWithdrawAccount();

        @POST("api/channeluser/adddrawInfo")
        Observable<String> addWithdrawAccount(@Body WithdrawAccountBody body);

        /**
         * queryDrawNoteTotal and applyWithdraw both put the owner id in the path, so an id "42"
         * posts to .../queryDraw/42 and .../drawApply/42 respectively.
         */
        @POST("api/channelasset/queryDraw/{id}")
        Observable<DrawNoteTotalEntity> queryDrawNoteTotal(@Path("id") String ownerId);

        @POST("api/ggpo/assertorder/drawApply/{id}")
        Observable<String> applyWithdraw(@Path("id") String ownerId, @Body ApplyWithdrawBody body);
    }
}

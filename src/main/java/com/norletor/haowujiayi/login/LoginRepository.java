/*
 * Sends account requests for login, registration, password reset and push-id upload. Each method
 * builds its request from the arguments, in some cases adding the token or shop index held by the
 * HWJYApp singleton. It then runs the request on the IO scheduler and observes the String response
 * on the main thread through an ApiObserver wrapping the callback.
 */
package com.norletor.haowujiayi.login;

import io.reactivex.Observable;

import com.norletor.haowujiayi.app.HWJYApp;
import com.norletor.haowujiayi.network.ApiClient;
import com.norletor.haowujiayi.network.ApiObserver;
import com.norletor.haowujiayi.network.PackageMarker;
import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.entities.request.LoginBody;
import com.norletor.haowujiayi.entities.request.PushIdBody;
import com.norletor.haowujiayi.entities.request.RegisterBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class LoginRepository extends PackageMarker implements LoginSource {

    /**
     * Built once per instance from ApiClient and shared by every method below.
     */
    private LoginApi api = ApiClient.buildClient().createService(LoginApi.class);

    /**
     * Not declared in LoginSource, so it can only be reached through a LoginRepository reference.
     * The body pairs the push id with the fixed platform string "android" and the current shop
     * index.
     */
    public void uploadPushId(String pushId, final ResultCallback<String> callback) {
        api.postPushId(new PushIdBody(pushId, "android", HWJYApp.getInstance().getShopIdx()))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<String>(callback));
    }

    @Override
    public void login(String account, String pwd, final ResultCallback<String> callback) {
        // The token currently held by HWJYApp is sent with the credentials, read at call time
        // rather than at construction.
        api.postLogin(new LoginBody(account, pwd, HWJYApp.getInstance().getToken()))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<String>(callback));
    }

    @Override
    public void register(String tel, String pwd, String code, String inviter, final ResultCallback<String> callback) {
        // Registration sends only the caller's four values; unlike the other methods it takes
        // nothing from HWJYApp.
        api.postRegister(new RegisterBody(tel, pwd, code, inviter))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<String>(callback));
    }

    @Override
    public void resetPassword(String tel, String code, String password, final ResultCallback<String> callback) {
        // The three values travel as URL query parameters tel, code and newpwd instead of a
        // serialized body, even though this is a POST.
        api.postChangePassword(tel, code, password)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<String>(callback));
    }

    public interface LoginApi {

        @POST("api/channeluser/login")
        Observable<String> postLogin(@Body LoginBody body);

        /**
         * The leading slash resolves this path against the host root, while the other three paths
         * are relative to the base URL.
         */
        @POST("/api/channeluser/changePwdForCode")
        Observable<String> postChangePassword(@Query("tel") String tel, @Query("code") String code, @Query("newpwd") String pwd);

        @POST("api/ggpo/offlineuser/offlineUserReg")
        Observable<String> postRegister(@Body RegisterBody body);

        @POST("api/channeluser/setAppCId")
        Observable<String> postPushId(@Body PushIdBody body);
    }
}

package com.norletor.haowujiayi.login;

import a.a.f_2;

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

/**
 * Also offers uploadPushId, which is not part of LoginSource.
 */
public class LoginRepository extends PackageMarker implements LoginSource {

    private LoginApi api = ApiClient.buildClient().createService(LoginApi.class);

    public void uploadPushId(String pushId, final ResultCallback<String> callback) {
        // The platform is always sent as "android", together with the current shop index.
        api.postPushId(new PushIdBody(pushId, "android", HWJYApp.getInstance().getShopIdx()))
                .b(a.a.h.a_2.a())
                .a(a.a.a.b.a_2.a())
                .b(new ApiObserver<String>(callback));
    }

    @Override
    public void login(String account, String pwd, final ResultCallback<String> callback) {
        // The login body carries the app's stored token alongside the credentials.
        api.postLogin(new LoginBody(account, pwd, HWJYApp.getInstance().getToken()))
                .b(a.a.h.a_2.a())
                .a(a.a.a.b.a_2.a())
                .b(new ApiObserver<String>(callback));
    }

    @Override
    public void register(String tel, String pwd, String code, String inviter, final ResultCallback<String> callback) {
        // The inviter is passed through exactly as supplied.
        api.postRegister(new RegisterBody(tel, pwd, code, inviter))
                .b(a.a.h.a_2.a())
                .a(a.a.a.b.a_2.a())
                .b(new ApiObserver<String>(callback));
    }

    @Override
    public void resetPassword(String tel, String code, String password, final ResultCallback<String> callback) {
        // This call sends its fields as URL query parameters, not as a JSON body.
        api.postChangePassword(tel, code, password)
                .b(a.a.h.a_2.a())
                .a(a.a.a.b.a_2.a())
                .b(new ApiObserver<String>(callback));
    }

    public interface LoginApi {

        @POST("api/channeluser/login")
        f_2<String> postLogin(@Body LoginBody body);

        /**
         * Credentials here travel in the query string, unlike the other calls, which send bodies.
         */
        @POST("/api/channeluser/changePwdForCode")
        f_2<String> postChangePassword(@Query("tel") String tel, @Query("code") String code, @Query("newpwd") String pwd);

        @POST("api/ggpo/offlineuser/offlineUserReg")
        f_2<String> postRegister(@Body RegisterBody body);

        @POST("api/channeluser/setAppCId")
        f_2<String> postPushId(@Body PushIdBody body);
    }
}

package com.norletor.haowujiayi.network;

import b.aa;
import b.ac;
import b.u;
import b.x;

import com.google.gson.GsonBuilder;
import com.norletor.haowujiayi.app.AppConstants.CachePaths;
import com.norletor.haowujiayi.app.HWJYApp;
import com.norletor.haowujiayi.core.base.RetrofitClient;
import com.norletor.haowujiayi.entities.local.AccountEntity;
import com.norletor.haowujiayi.data.network.converter.GsonConverterFactory;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * <p>应用接口的 Retrofit 客户端</p>
 */
public class ApiClient extends RetrofitClient {

    public ApiClient() {
        super("https://app.shop-api.example/", GsonConverterFactory.create(
                new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create()));
    }

    public ApiClient(String baseUrl) {
        super(baseUrl, GsonConverterFactory.create(
                new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create()));
    }

    /**
     * Each client is built when this holder class is first touched, not when ApiClient itself
     * loads.
     */
    private static class ClientHolder {
        private static final ApiClient defaultClient = new ApiClient();

        private static final ApiClient mapClient = new ApiClient("https://apis.map.qq.com/");
    }

    public static ApiClient buildClient() {
        return ClientHolder.defaultClient;
    }

    @Override
    public void configClient(x.a_2 clientBuilder) {
        // Added before the cache and the offline interceptor.
        clientBuilder.a(new AuthInterceptor());
        File rqCacheDir = CachePaths.getResponseCacheDir(HWJYApp.getInstance().getAppContext());
        // Response cache capped at 10 * 1024 * 1024 = 10485760 bytes (10 MiB).
        b.c_2 cache = new b.c_2(rqCacheDir, 10 * 1024 * 1024);
        clientBuilder.a(cache);
        // 无网络时只使用缓存的响应
        clientBuilder.a(chain -> {
            aa request = chain.a();
            // The request is rewritten only when the network is reported unavailable; otherwise it
            // goes out unchanged.
            if (!HWJYApp.getInstance().getSettings().isNetworkAvailable()) {
                b.d_2 cacheControl = new b.d_2.a_2().b()
                        .a(7, TimeUnit.DAYS).c();
                request = request.e()
                        .a(cacheControl)
                        .a();
            }
            return chain.a(request);
        });
    }

    private class AuthInterceptor implements u {
        @Override
        public ac a(u.a_2 chain) throws IOException {
            // Every request gets a JSON content type, whether or not anyone is logged in.
            aa.a_2 requestBuilder = chain.a().e()
                    .b("Content-Type", "application/json; charset=UTF-8");
            AccountEntity account = HWJYApp.getInstance().getAccount();
            // With no account, the request is sent without an Authorization header.
            if (account != null) {
                requestBuilder.b("Authorization", "Bearer " + account.getToken());
            }
            return chain.a(requestBuilder.a());
        }
    }

}

/*
 * Builds Retrofit clients for the app API and a map service, both backed by one process-wide
 * OkHttp response cache. ClientHolder creates the two singletons on first use of buildClient or
 * buildMapClient. The map client has sendAuthorization switched off, so AuthInterceptor leaves out
 * the bearer token for it. configClient adds AuthInterceptor, attaches the shared cache, then adds
 * an interceptor that forces cache-only requests while the device is offline.
 */
package com.norletor.haowujiayi.network;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import com.google.gson.GsonBuilder;
import com.norletor.haowujiayi.app.ShopNames.CachePaths;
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
        // The base URL comes from the system property "hwjy.api" when set. Disabling HTML escaping
        // keeps characters such as < and = literal in the JSON.
        super(System.getProperty("hwjy.api", "https://app.shop-api.example/"), GsonConverterFactory.create(
                new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create()));
    }

    public ApiClient(String baseUrl) {
        super(baseUrl, GsonConverterFactory.create(
                new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create()));
    }

    /**
     * Volatile because AuthInterceptor reads it per request on network threads, after
     * ClientHolder's static block may have changed it.
     */
    private volatile boolean sendAuthorization = true;

    private static okhttp3.Cache sharedCache;

    /**
     * Synchronized so concurrent callers get a single Cache instance. After the first call, dir
     * and maxSize are ignored and the first cache is returned.
     */
    private static synchronized okhttp3.Cache getSharedCache(File dir, long maxSize) {
        if (sharedCache == null) {
            sharedCache = new okhttp3.Cache(dir, maxSize);
        }
        return sharedCache;
    }

    private static class ClientHolder {
        private static final ApiClient defaultClient = new ApiClient();

        private static final ApiClient mapClient = new ApiClient(System.getProperty("hwjy.map", "https://apis.map.qq.com/"));

        static {
            // Runs after both fields are initialised, so buildMapClient never returns a client
            // that still sends tokens.
            mapClient.sendAuthorization = false;
        }
    }

    public static ApiClient buildClient() {
        return ClientHolder.defaultClient;
    }

    public static ApiClient buildMapClient() {
        return ClientHolder.mapClient;
    }

    @Override
    public void configClient(OkHttpClient.Builder clientBuilder) {
        clientBuilder.addInterceptor(new AuthInterceptor());
        File rqCacheDir = CachePaths.getResponseCacheDir(HWJYApp.getInstance().getAppContext());
        // 10 * 1024 * 1024 = 10,485,760 bytes of response cache.
        okhttp3.Cache cache = getSharedCache(rqCacheDir, 10 * 1024 * 1024);
        clientBuilder.cache(cache);
        // 无网络时只使用缓存的响应
        clientBuilder.addInterceptor(chain -> {
            Request request = chain.request();
            // When offline, only cached responses up to 7 days stale are served. Without one,
            // OkHttp answers 504 instead of touching the network.
            if (!HWJYApp.getInstance().getSettings().isNetworkAvailable()) {
                okhttp3.CacheControl cacheControl = new okhttp3.CacheControl.Builder().onlyIfCached()
                        .maxStale(7, TimeUnit.DAYS).build();
                request = request.newBuilder()
                        .cacheControl(cacheControl)
                        .build();
            }
            return chain.proceed(request);
        });
    }

    private class AuthInterceptor implements Interceptor {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request.Builder requestBuilder = chain.request().newBuilder()
                    .addHeader("Content-Type", "application/json; charset=UTF-8");
            AccountEntity account = HWJYApp.getInstance().getAccount();
            // No Authorization header is added when nobody is logged in or for the map client.
            if (account != null && sendAuthorization) {
                requestBuilder.addHeader("Authorization", "Bearer " + account.getToken());
            }
            return chain.proceed(requestBuilder.build());
        }
    }

}

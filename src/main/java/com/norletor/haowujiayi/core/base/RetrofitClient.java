/*
 * Base for building a Retrofit instance from a base URL and a converter factory, with an OkHttp
 * client that subclasses customise through configClient. The constructor builds everything at
 * once, and createService then turns a Retrofit interface into a callable service whose methods
 * can return RxJava 2 types.
 */
package com.norletor.haowujiayi.core.base;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.norletor.haowujiayi.core.util.Logger;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Description: RetrofitClient的抽象类，其中的具体实现方法需要继承它的子类进行覆写
 */
public abstract class RetrofitClient {
    /**
     * Retrofit实体
     */
    private Retrofit retrofit;
    /**
     * 基础的地址
     */
    private String baseUrl;

    /**
     * @param baseUrl   网络请求的基础地址
     * @param converter 数据转换工厂
     */
    public RetrofitClient(String baseUrl, Converter.Factory converter) {
        this.baseUrl = baseUrl;
        // baseUrl must be assigned first because initRetrofit reads it; configClient is called
        // from here, inside the constructor, before any subclass field initializers have run.
        this.initRetrofit(converter);
    }


    /**
     * 生成client，用于retrofit构建接口。
     */
    private OkHttpClient buildClient() {
        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
        HttpLoggingInterceptor logger = new HttpLoggingInterceptor();
        logger.setLevel(HttpLoggingInterceptor.Level.BODY);
        this.configClient(httpBuilder);
        // BODY level prints full request and response bodies, so the interceptor is added only in
        // debug mode.
        if (Logger.isDebug()) {
            // 仅在调试模式下记录请求日志
            httpBuilder.addNetworkInterceptor(logger);
        }
        // Applied after configClient, so these 30000 ms connect and read timeouts replace any the
        // subclass set.
        int timeout = 30000;
        httpBuilder.connectTimeout(timeout, TimeUnit.MILLISECONDS).readTimeout(timeout, TimeUnit.MILLISECONDS);
        return httpBuilder.build();
    }

    /**
     * 配置HttpClient。
     */
    public abstract void configClient(OkHttpClient.Builder builder);

    /**
     * 初始化Retrofit实体。
     *
     * @param converter 转换工厂
     */
    private void initRetrofit(Converter.Factory converter) {
        retrofit = new Retrofit.Builder()
                .client(this.buildClient())
                .baseUrl(baseUrl)
                .addConverterFactory(converter)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * 创建Retrofit接口类的实体。
     *
     * @param service Retrofit接口
     * @param <T>     Retrofit接口类型
     * @return 实体
     */
    public <T> T createService(Class<T> service) {
        return retrofit.create(service);
    }
}

/*
 * Builds BaseNetworkService instances by pairing a Retrofit base URL with an OkHttp client; each
 * factory call creates a fresh Retrofit and client. The factories differ in base URL, timeouts,
 * whether MyInterceptor is added, and whether the RxJava2 adapter is present, which decides if the
 * service's Observable-returning methods can be used.
 */
package com.zr.sxt.network;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitFactory {
    public static String baseUrl="203.0.113.10:8081/";

    /**
     * Adds no call adapter and no MyInterceptor, so only Call-returning methods are usable.
     */
    public static BaseNetworkService createStorageApi() {
        return new Retrofit.Builder()
                .baseUrl("http://"+baseUrl)
                .client(buildOkHttpClientWithoutToken())
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(BaseNetworkService.class);
    }

    /**
     * The time is in milliseconds and applies to both reads and writes, e.g. 30000 gives 30 s; the
     * connect timeout keeps OkHttp's default.
     */
    public static BaseNetworkService createStorageApiCustom(long  time) {
        OkHttpClient ok=new OkHttpClient.Builder()
                .writeTimeout(time, TimeUnit.MILLISECONDS)
                .readTimeout(time, TimeUnit.MILLISECONDS)
                .addInterceptor(new MyInterceptor())
                .build();
        return new Retrofit.Builder()
                .baseUrl("http:///")
                .client(ok)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(BaseNetworkService.class);
    }

    public static BaseNetworkService createStorageApiWithoutToken() {
        return new Retrofit.Builder()
                .baseUrl("http:///")
                .client(buildOkHttpClientWithoutToken())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(BaseNetworkService.class);
    }


    public static BaseNetworkService createApiWithUrl(String url) {
        return new Retrofit.Builder()
                .baseUrl("http://"+url+"/")
                .client(buildOkHttpClientWithoutToken())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(BaseNetworkService.class);
    }


    /**
     * create okhttp client
     */
    public static OkHttpClient buildOkHttpClientWithToken() {
        // Eight-second read and write timeouts, plus MyInterceptor on every request.
        return new OkHttpClient.Builder()
                .writeTimeout(8000, TimeUnit.MILLISECONDS)
                .readTimeout(8000, TimeUnit.MILLISECONDS)
                .addInterceptor(new MyInterceptor())
                .build();
    }

    public static OkHttpClient buildOkHttpClientWithoutToken() {
        return new OkHttpClient.Builder()
                .writeTimeout(8000, TimeUnit.MILLISECONDS)
                .readTimeout(8000, TimeUnit.MILLISECONDS)
                .build();
    }
}

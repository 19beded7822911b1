/*
 * Builds one Retrofit implementation of RequestApis on first use and returns that same instance to
 * every later caller. getRequestApis calls getServerApis, which creates a Retrofit through
 * getRetrofit. getRetrofit in turn builds a new OkHttpClient through getOkhttpClient, with a 100
 * MB disk cache, cache-rewriting interceptors and 10-second timeouts. Replies pass through
 * BaseConverterFactory and come back as RxJava 2 types.
 */
package com.example.time_project.model.http;

import com.example.time_project.base.BaseConverterFactory;
import com.example.time_project.constances.Constant;
import com.example.time_project.model.api.RequestApis;
import com.example.time_project.utils.SystemUtils;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class HttpManager {

    /**
     * Set by getRequestApis on first use. Each build creates its own client and cache, so reusing
     * this instance keeps one of each.
     */
    private static RequestApis requestApis;

    private static HttpManager retofitManager = new HttpManager();

    public static HttpManager getInstance() {
        if (retofitManager == null) {
            synchronized (HttpManager.class) {
                retofitManager = new HttpManager();
            }
        }
        return retofitManager;
    }

    private static Retrofit getRetrofit(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(getOkhttpClient())
                .addConverterFactory(BaseConverterFactory.create())//设置Json转换器
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//设置返回值为RxJava
                .build();
    }

 private static OkHttpClient getOkhttpClient() {
        File httpCacheDirectory = new File(Constant.PATH_CACHE);
        // 100 * 1024 * 1024 = 104,857,600 bytes of on-disk cache under Constant.PATH_CACHE.
        int cacheSize = 100 * 1024 * 1024;
        Cache cache = new Cache(httpCacheDirectory, cacheSize);
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        // Myintercepter is added twice. As an application interceptor, OkHttp runs it once per
        // call before the cache. As a network interceptor, it runs only when a request actually
        // goes to the network.
        return new OkHttpClient.Builder()
                .cache(cache)
                .addInterceptor(new Myintercepter())
                .addNetworkInterceptor(new Myintercepter())
                .addNetworkInterceptor(interceptor)
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .connectTimeout(10, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build();
    }

    private static synchronized <T> T getServerApis(String baseUrl, Class<T> cls) {
        return getRetrofit(baseUrl).create(cls);
    }

    public static RequestApis getRequestApis() {
        synchronized (HttpManager.class) {
            if (requestApis == null) {
                synchronized (HttpManager.class) {

                    // The base URL is read from the api.base.url system property, with a default.
                    // Retrofit requires the URL to end in a slash, as the default does.
                    requestApis = getServerApis(System.getProperty("api.base.url", "https://api.app.example/api/"), RequestApis.class);
                }
            }
        }
        return requestApis;
    }


    private static class Myintercepter implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // With no network, the request may only be served from the cache. OkHttp answers with
            // a 504 response when no cached copy fits.
            if (!SystemUtils.checkNetWork()) {
                request = request.newBuilder()
                        .cacheControl(CacheControl.FORCE_CACHE)
                        .build();
            }

            Response response = chain.proceed(request);
            // Connectivity is checked again after proceeding, so the header chosen reflects the
            // state when the response returns.
            if (!SystemUtils.checkNetWork()) {
                int maxAge = 0;
                response = response.newBuilder()
                        .removeHeader("Pragma")
                        .header("Cache-Control", "public ," + "max-age=" + maxAge)
                        .build();
            } else {
                // 60 * 60 * 24 * 28 = 2,419,200 seconds, written into the Cache-Control header as
                // the max-stale value.
                int maxStale = 60 * 60 * 24 * 28; // tolerate 4-weeks stale
                response = response.newBuilder()
                        .removeHeader("Pragma")
                        .header("Cache-Control", "public, only" + "if-cached, max-stale=" + maxStale)
                        .build();
            }
            return response;
        }
    }

}

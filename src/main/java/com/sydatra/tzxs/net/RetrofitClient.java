/*
 * Builds one Retrofit APIService on first use and hands it out. Every call goes through a single
 * OkHttp client whose interceptor may rewrite the request first. Replies are parsed with Gson and
 * returned as RxJava 3 types. The backend property is read on each request, so setting or clearing
 * it applies to the next call.
 */
package com.sydatra.tzxs.net;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit client. When the system property tzxs.backend is set, requests to the fixed
 * API hosts go to that address instead (path and query kept).
 */
public class RetrofitClient {

    private static RetrofitClient instance;
    private final APIService api;

    private RetrofitClient() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(toBackend(chain.request())))
                .build();
        api = new Retrofit.Builder()
                .baseUrl("https://api.service.example/xiaominew/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()
                .create(APIService.class);
    }

    /**
     * synchronized so that two threads cannot both see null and build two clients.
     */
    public static synchronized RetrofitClient getInstance() {
        if (instance == null) {
            instance = new RetrofitClient();
        }
        return instance;
    }

    public APIService getApi() {
        return api;
    }

    public static String backendUrl() {
        return System.getProperty("tzxs.backend");
    }

    private static Request toBackend(Request request) {
        String backend = backendUrl();
        HttpUrl target = backend == null ? null : HttpUrl.parse(backend);
        // An unset property, a value HttpUrl cannot parse, or a host outside the checked suffix
        // leaves the request untouched.
        if (target == null || !request.url().host().endsWith(".example")) {
            return request;
        }
        // Only scheme, host and port change: a backend with http on port 8080 turns an https call
        // into http on 8080, with path, query, headers and body kept and any path in the property
        // ignored.
        HttpUrl url = request.url().newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port())
                .build();
        return request.newBuilder().url(url).build();
    }
}

/*
 * Lazily builds one Retrofit instance for the app's JSON API and exposes two service interfaces
 * created from it. Requests go through an OkHttp client with 20-second connect, read and write
 * timeouts and retry on connection failure. Responses pass through JsonConverterFactory, so an
 * envelope whose ret and code both differ from 200 becomes a DataResultException. Service methods
 * may return RxJava 2 types.
 */
package com.dallatec.thinkbridge.privatebridge.utils.http;

import com.dallatec.thinkbridge.privatebridge.api.APIService;
import com.dallatec.thinkbridge.privatebridge.api.ApiService;
import com.dallatec.thinkbridge.privatebridge.utils.converter.JsonConverterFactory;

import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class ApiClient {

    /**
     * volatile lets the double-checked locking in getInstance hand other threads a fully
     * constructed client.
     */
    private static volatile ApiClient instance = null;
    private final Retrofit retrofit;
    private final ApiService service;
    private final APIService apiService;

    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    private ApiClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .retryOnConnectionFailure(true)
                    .connectTimeout(20L, TimeUnit.SECONDS)
                    .readTimeout(20L, TimeUnit.SECONDS)
                    .writeTimeout(20L, TimeUnit.SECONDS);

        retrofit = new Retrofit.Builder()
                        .baseUrl("http://server.example/")
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .addConverterFactory(JsonConverterFactory.create())
                        .client(builder.build())
                        .build();
        service = retrofit.create(ApiService.class);
        // Both interfaces share one client, base URL, converter and call adapter.
        apiService = retrofit.create(APIService.class);
    }

    public ApiService getService(){
        return service;
    }

    public APIService getApiService(){
        return apiService;
    }
}

package com.dallatec.thinkbridge.privatebridge.utils.http;

import com.dallatec.thinkbridge.privatebridge.api.ApiService;
import com.dallatec.thinkbridge.privatebridge.utils.PrefsUtil;
import com.dallatec.thinkbridge.privatebridge.utils.converter.JsonConverterFactory;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class TokenApiClient {
    private static volatile TokenApiClient instance = null;
    private final Retrofit retrofit;
    private final ApiService service;

    public static TokenApiClient getInstance() {
        if (instance == null) {
            synchronized (TokenApiClient.class) {
                if (instance == null) {
                    instance = new TokenApiClient();
                }
            }
        }
        return instance;
    }

    private TokenApiClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder().c(true);
        builder.a((Interceptor) chain -> {
            return chain.proceed(chain.request().f()// 请求头设置
                    .b("token", PrefsUtil.getString("token", ""))
                    .a()
            );
        });
        retrofit = new Retrofit.Builder().baseUrl("http://server.example/")
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(JsonConverterFactory.create())
                .client(builder.a())
                .build();
        service = retrofit.create(ApiService.class);
    }

    public ApiService getService(){
        return service;
    }
}

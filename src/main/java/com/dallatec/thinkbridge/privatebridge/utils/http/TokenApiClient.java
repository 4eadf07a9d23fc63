/*
 * Sets up a single lazily built Retrofit instance like ApiClient, but an interceptor adds a
 * "token" header to every request. No timeouts are set here, so OkHttp's defaults apply. Both
 * service interfaces share this client and JsonConverterFactory's status check.
 */
package com.dallatec.thinkbridge.privatebridge.utils.http;

import com.dallatec.thinkbridge.privatebridge.api.APIService;
import com.dallatec.thinkbridge.privatebridge.api.ApiService;
import com.dallatec.thinkbridge.privatebridge.utils.PrefsUtil;
import com.dallatec.thinkbridge.privatebridge.utils.converter.JsonConverterFactory;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class TokenApiClient {
    /**
     * volatile lets the double-checked locking in getInstance hand other threads a fully
     * constructed client.
     */
    private static volatile TokenApiClient instance = null;
    private final Retrofit retrofit;
    private final ApiService service;
    private final APIService apiService;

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
        OkHttpClient.Builder builder = new OkHttpClient.Builder().retryOnConnectionFailure(true);
        // The token is read from preferences inside the interceptor on every request, so a token
        // saved after this client was built is still sent, with "" passed as the fallback.
        // addHeader appends rather than replaces, so a request that already carries a token header
        // would send two.
        builder.addInterceptor((Interceptor) chain -> {
            return chain.proceed(chain.request().newBuilder()// 请求头设置
                    .addHeader("token", PrefsUtil.getString("token", ""))
                    .build()
            );
        });
        retrofit = new Retrofit.Builder().baseUrl("http://server.example/")
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(JsonConverterFactory.create())
                .client(builder.build())
                .build();
        service = retrofit.create(ApiService.class);
        apiService = retrofit.create(APIService.class);
    }

    public ApiService getService(){
        return service;
    }

    public APIService getApiService(){
        return apiService;
    }
}

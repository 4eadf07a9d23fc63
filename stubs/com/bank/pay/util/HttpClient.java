// Stand-in for the bank pay SDK's HTTP client (com.bank.pay.util.HttpClient): posts the form with OkHttp and answers on the main thread.
package com.bank.pay.util;

import android.os.Handler;
import android.os.Looper;

import ccb.sdk.SdkConfig;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpClient {

    public interface HttpCallback {
        void onSuccess(String response);

        void onFailure(Exception exception);
    }

    private static final OkHttpClient client = new OkHttpClient();

    public static void request(String url, Map<String, String> params, final HttpCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getValue() != null) {
                form.add(entry.getKey(), entry.getValue());
            }
        }
        Request request = new Request.Builder().url(url).header("User-Agent", SdkConfig.USER_AGENT).post(form.build()).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                main.post(() -> callback.onFailure(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    final String body = response.body().string();
                    main.post(() -> callback.onSuccess(body));
                } catch (final IOException e) {
                    main.post(() -> callback.onFailure(e));
                } finally {
                    response.close();
                }
            }
        });
    }
}

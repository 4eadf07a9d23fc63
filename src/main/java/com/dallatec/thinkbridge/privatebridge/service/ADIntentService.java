package com.dallatec.thinkbridge.privatebridge.service;

import android.app.IntentService;
import android.content.Intent;
import android.support.annotation.Nullable;

import com.dallatec.thinkbridge.privatebridge.utils.AppConstants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads the splash image from the "downUrl" extra into the cache dir, named after the URL's
 * last segment, where StartRecommendCallback finds it on the next start. A failed download leaves
 * no file behind.
 */
public class ADIntentService extends IntentService {

    public ADIntentService() {
        super("ADIntentService");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        if (intent == null) {
            return;
        }
        String url = intent.getStringExtra("downUrl");
        File imageFile = new File(AppConstants.cacheDirPath, url.substring(url.lastIndexOf("/") + 1));
        File partFile = new File(imageFile.getPath() + ".part");
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) {
                return;
            }
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(partFile)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            // Renamed only when complete, so a half-written image is never shown.
            partFile.renameTo(imageFile);
        } catch (IOException e) {
            e.printStackTrace();
            partFile.delete();
        }
    }
}

/*
 * Runs the splash screen. On create it goes full screen, builds the MainActivity intent and
 * splashHandler, and asks for camera and storage permissions where needed. It then requests the
 * start recommendation with short timeouts and hands the result to StartRecommendCallback.
 * handleMessage counts a skip label down from countdownSeconds and then opens MainActivity, while
 * a guidemap click opens ServiceWebViewActivity with linkUrl and linkTitle. Both exits finish this
 * activity.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.shinichi.library.c.b.a.a_2;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.api.ApiService;
import com.dallatec.thinkbridge.privatebridge.application.MyApplication;
import com.dallatec.thinkbridge.privatebridge.utils.AppConstants;
import com.dallatec.thinkbridge.privatebridge.utils.converter.JsonConverterFactory;
import com.dallatec.thinkbridge.privatebridge.utils.toast.DebugSwitch;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class StartActivity extends AppCompatActivity implements Handler.Callback, View.OnClickListener {

    private List<String> permissionList = new ArrayList<>();

    /**
     * Aliases MyApplication.logBuffer instead of owning a buffer, so every setLength(0) here also
     * empties that application-wide buffer.
     */
    private StringBuffer textBuffer = MyApplication.logBuffer;

    /**
     * Each is checked separately; only the ones not yet granted go into permissionList and are
     * requested.
     */
    private String permissions[] = {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * Start of the skip countdown; with 3 the label shows 3, 2, 1 and 0 before MainActivity opens.
     */
    private int countdownSeconds = 3; // 开屏页面秒数

    a_2.a_3 splashHandler;

    @BindView(R.id.guidemap)
    ImageView guidemap;

    @BindView(R.id.start_up)
    TextView startUp;

    /**
     * Created in checkPermissions during onCreate, before handleMessage can start it.
     */
    Intent mainIntent;

    /**
     * Only linkUrl and linkTitle are read in this class, when guidemap is clicked.
     */
    String linkUrl;
    String linkTitle;
    String versionName;
    File imageFile;
    String statusText;

    /**
     * ButterKnife.bind must run before setupClickListeners, which reads the bound startUp field.
     */
    final void initLayout() {
        setContentView(R.layout.activity_start);
        ButterKnife.bind(this);
        setupClickListeners();
    }

    private void loadRemoteConfig() {
        // Connect, read and write are each capped at 1000 ms, and retryOnConnectionFailure lets
        // OkHttp retry a failed connection.
        final Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://api.app.example/")
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(JsonConverterFactory.create())
                .client(new OkHttpClient.Builder().retryOnConnectionFailure(true)
                        .connectTimeout(1000, TimeUnit.MILLISECONDS)
                        .readTimeout(1000, TimeUnit.MILLISECONDS)
                        .writeTimeout(1000, TimeUnit.MILLISECONDS)
                        .build())
                .build();
        // The request runs on an IO thread, and its result reaches StartRecommendCallback on the
        // main thread, where views may be touched.
        retrofit.create(ApiService.class)
                .getStartRecommend("1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StartRecommendCallback(this));
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Trace with the start value 3: four calls show 跳过3s, 跳过2s, 跳过1s and 跳过0s, each posting
        // the next message after 1000 ms, and the fifth call sees -1 and opens MainActivity.
        if (countdownSeconds >= 0) {
            textBuffer.setLength(0);
            textBuffer.append("跳过").append(countdownSeconds).append("s");
            startUp.setText(textBuffer.toString());
            countdownSeconds--;
            // Cleared again after use so the shared buffer holds nothing between ticks.
            textBuffer.setLength(0);
            splashHandler.sendEmptyMessageDelayed(0, 1000);
        } else {
            startActivity(mainIntent);
            // Finishing keeps the back button from returning to the splash screen.
            finish();
        }
        // Reports every message as handled.
        return true;
    }

    @Override
    public void onClick(View v) {
        // Only guidemap acts here; the skip label uses its own StartSkipClickListener.
        if (v.getId() == R.id.guidemap) {
            // Pending countdown work is removed first so the countdown does not also open
            // MainActivity after this launch.
            splashHandler
                    .removeCallbacksAndMessages(null);
            Intent webView = new Intent(StartActivity.this, ServiceWebViewActivity.class);
            webView.putExtra("url", linkUrl);
            webView.putExtra("title", linkTitle);
            webView.putExtra("isStart", true);
            startActivity(webView);
            finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Window flags are added before super.onCreate and before any content view is set.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        super.onCreate(savedInstanceState);

        // Starts this screen with an empty shared buffer.
        textBuffer.setLength(0);

        // checkPermissions also creates mainIntent and splashHandler, which handleMessage, onClick
        // and onDestroy depend on.
        checkPermissions();
        DebugSwitch.init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending work is removed before the reference is dropped; splashHandler was set during
        // onCreate by checkPermissions.
        splashHandler
                .removeCallbacksAndMessages(null);
        splashHandler = null;
        textBuffer.setLength(0);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the startPage request continues; grantResults is not inspected, so the config loads
        // whether or not anything was granted.
        if (requestCode == AppConstants.startPage) {
            loadRemoteConfig();
        }
    }

    private void setupClickListeners() {
        startUp.setOnClickListener(new StartSkipClickListener(this));
    }

    protected void checkPermissions() {
        mainIntent = new Intent(StartActivity.this, MainActivity.class);
        splashHandler = new a_2.a_3(this);
        // The check runs only above LOLLIPOP, API level 21; older versions load the config
        // directly.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            for (int i = 0; i < permissions.length; i++) {
                if (ContextCompat.checkSelfPermission(this, permissions[i]) !=
                        PackageManager.PERMISSION_GRANTED) {
                    permissionList.add(permissions[i]);
                }
            }
            // If every permission is already granted, nothing is requested and loading starts at
            // once; otherwise loading waits for onRequestPermissionsResult.
            if (!permissionList.isEmpty()) {
                // The list is copied to an array of its own size, e.g. two missing permissions
                // give a two-element array.
                ActivityCompat.requestPermissions(StartActivity.this,
                        permissionList.toArray(new String[permissionList.size()]), AppConstants.startPage);
            } else {

                loadRemoteConfig();
            }
        } else {
            loadRemoteConfig();
        }
    }
}

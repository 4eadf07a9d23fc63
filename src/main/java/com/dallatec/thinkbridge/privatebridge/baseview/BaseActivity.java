/*
 * Base for the app's activities, built on SwipeBackActivity. onCreate styles the status bar white
 * in a way that depends on the API level, then inflates the subclass layout from getLayoutId and
 * binds it with ButterKnife. It shows a toast when there is neither a Wi-Fi nor a mobile
 * connection. It then calls initData, initListeners and the optional onPostCreateSetup hook, in
 * that order. onResume and onPause report the page to PageTracker.
 */
package com.dallatec.thinkbridge.privatebridge.baseview;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import butterknife.ButterKnife;

import cc.shinichi.library.c.b.a.a_2;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.utils.NetworkUtils;
import com.dallatec.thinkbridge.privatebridge.utils.StatusBarHelper;

import analytics.tracking.page.PageTracker;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

public abstract class BaseActivity extends SwipeBackActivity {

    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";
    public static final String MESSAGE_RECEIVED_ACTION = "com.example.jpushdemo.MESSAGE_RECEIVED_ACTION";

    /**
     * Connection type saved by checkNetwork; isNetworkConnected only compares this stored value.
     */
    private int networkType;
    /**
     * Points at the activity itself, for subclasses that want a Context field.
     */
    public Context context = this;

    /**
     * Static, so a single flag is shared by every activity instance rather than kept per screen.
     */
    public static boolean sIsNightMode;

    /**
     * Reads the type fresh from NetworkUtils and stores it; only Wi-Fi or mobile count as
     * connected, and any other type reads as offline.
     */
    public boolean checkNetwork() {
        networkType = NetworkUtils.getNetworkType(this);
        return isNetworkConnected();
    }

    /**
     * Uses the type saved by the last checkNetwork call, so the answer is stale without a new
     * check.
     */
    public boolean isNetworkConnected() {
        return networkType == NetworkUtils.NETWORK_WIFI || networkType == NetworkUtils.NETWORK_MOBILE;
    }

    public a_2.a_3 pageLoader;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        // API 23+ lays content under the status bar and sets it white; API 19 to 22 makes the bar
        // translucent and lets StatusBarHelper paint it; older versions use only the helper.
        if (Build.VERSION.SDK_INT >= 23) {
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;//内容延伸到状态栏下方
            getWindow().getDecorView().setSystemUiVisibility(option);
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorWhite));//自己要设置的状态栏颜色
        } else if (Build.VERSION.SDK_INT >= 19) {
            WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
            // ORed into the existing flags so the window keeps its other attributes.
            localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
            StatusBarHelper.setStatusBarColor(this, Color.WHITE);//调用沉浸式状态栏的工具类
        } else {
            StatusBarHelper.setStatusBarColor(this, Color.WHITE);
        }

        // Dark icons and text keep the bar readable on white; the flag exists only from API 23.
        if (Build.VERSION.SDK_INT >= 23) {
            int option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;//实现状态栏图标和文字颜色为暗色
            getWindow().getDecorView().setSystemUiVisibility(option);
        }

        // setContentView must run before ButterKnife.bind, because the bound fields are looked up
        // in the inflated layout.
        super.onCreate(savedInstanceState);
        //设置布局文件
        setContentView(getLayoutId());
        //初始化 view 注入
        ButterKnife.bind(this);
        PageTracker.setEnabled(true);

        // A missing connection only shows a toast; initialisation still goes ahead.
        if (!checkNetwork()) {
            Toast.makeText(this, "网络异常，请检查网络后重新尝试", Toast.LENGTH_SHORT).show();
        }

        initData();

        initListeners();

        onPostCreateSetup();
    }

    /**
     * Empty by default; it runs after initData and initListeners, for setup that needs both to be
     * done.
     */
    protected void onPostCreateSetup() {
    }

    /**
     * 内容栏布局
     */
    protected abstract int getLayoutId();

    //数据初始化
    protected abstract void initData();

    /**
     * 用于处理监听事件
     */
    protected abstract void initListeners();

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPause so PageTracker sees when this page enters and leaves the foreground.
        PageTracker.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        PageTracker.onPause(this);
    }

}

/*
 * Sets up the whole process. A static block registers share-platform keys and the default refresh
 * header and footer before any instance exists. onCreate starts the push, share, X5 web and
 * analytics SDKs, then reads FLAG_DEBUGGABLE once into the static debuggable field. It passes that
 * flag to each library's logging or debug switch, and finally installs LeakCanary when not running
 * in its analyzer process.
 */
package com.dallatec.thinkbridge.privatebridge.application;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.pingplusplus.android.Pingpp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.dallatec.thinkbridge.privatebridge.utils.toast.DebugSwitch;

import com.squareup.leakcanary.LeakCanary;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

/**
 * Application基类
 */
public class BaseApplication extends Application {



	/**
	 * Set only in onCreate; code that reads it earlier sees false.
	 */
	public static boolean debuggable;


	static {

		PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID","YOUR_WEIXIN_APP_SECRET");

		PlatformConfig.setDing("YOUR_DING_APP_ID");//钉钉

		PlatformConfig.setSinaWeibo("YOUR_SINA_APP_KEY","YOUR_SINA_APP_SECRET","http://sns.whalecloud.com/");

		// Registered statically, so every SmartRefreshLayout created later without its own header
		// or footer uses these creators.
		SmartRefreshLayout.setDefaultRefreshHeaderCreator(new MaterialHeaderCreator());

		SmartRefreshLayout.setDefaultRefreshFooterCreator(new ClassicsFooterCreator());

	}


	private void initPush(){
		// 极光推送SDK
		JPushInterface.init(this);
	}

	private void initX5() {
		QbSdk.setDownloadWithoutWifi(true);
		// 搜集本地tbs内核信息并上报服务器，服务器返回结果决定使用哪个内核。
		QbSdk.PreInitCallback cb = new X5InitCallback(this);
		QbSdk.initX5Environment(getApplicationContext(), cb);
	}

	@Override
	public void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// Runs right after the base context is attached and before onCreate, so classes outside
		// the primary dex can load.
		MultiDex.install(this);
	}

	@Override
	public void onCreate() {
		super.onCreate();

		// 极光推送初始化
		initPush();

		UMShareAPI.get(this);

		// X5内核初始化
		initX5();
		MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);

        // Missing application info counts as not debuggable.
        debuggable = getApplicationInfo() != null
				&& (0 != (getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE));

		// The analytics SDK captures crashes only in non-debuggable builds.
		MobclickAgent.setCatchUncaughtExceptions(!debuggable);

		UMConfigure.setLogEnabled(debuggable);

        JPushInterface.setDebugMode(debuggable);

        Pingpp.DEBUG = debuggable;

        DebugSwitch.setDebug(debuggable);

		UMConfigure.init(this, null, null, 1, "");

		// In LeakCanary's own analysis process, returning here keeps it from being installed
		// again.
		if (LeakCanary.isInAnalyzerProcess((Context) this)) {
			return;
		}
		LeakCanary.install(this);

	}

}

/*
 * Receives the X5 web engine's startup callbacks for BaseApplication.initX5; core completion is
 * ignored, and view completion only logs whether X5 loaded or the system engine took over.
 */
package com.dallatec.thinkbridge.privatebridge.application;

import android.util.Log;

import com.tencent.smtt.sdk.QbSdk;

class X5InitCallback implements QbSdk.PreInitCallback {

        final BaseApplication application;

       X5InitCallback(BaseApplication application) {
            this.application = application;
        }

        @Override
        public void onCoreInitFinished() {
        }

        @Override
        public void onViewInitFinished(boolean isX5) {
            // x5內核初始化完成的回调，为true表示x5内核加载成功，否则表示x5内核加载失败，会自动切换到系统内核。
            Log.d("app", " onViewInitFinished is " + isX5);
        }
    }

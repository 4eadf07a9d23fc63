// Stand-in for the Tencent X5 engine set-up (QbSdk): no X5 core is downloaded or loaded; pages run on the system WebView.
package com.tencent.smtt.sdk;

import android.content.Context;

public class QbSdk {

    public interface PreInitCallback {
        void onCoreInitFinished();

        /** isX5 false: the system engine is used. */
        void onViewInitFinished(boolean isX5);
    }

    /** No core is downloaded, over wifi or not. */
    public static void setDownloadWithoutWifi(boolean allowed) {
    }

    public static void initX5Environment(Context context, PreInitCallback callback) {
        if (callback != null) {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        }
    }
}

// Stand-in for the Umeng set-up com.umeng.commonsdk.UMConfigure (not served by any registry): no analytics server here; nothing reads the log flag, app key or channel, so it keeps nothing.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static void setLogEnabled(boolean enabled) {
    }

    public static void init(Context context, String key, String channelName, int deviceType, String pushSecret) {
    }
}

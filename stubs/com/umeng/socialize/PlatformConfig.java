// Stand-in for the Umeng platform keys (PlatformConfig): keeps the keys in memory.
package com.umeng.socialize;

import com.umeng.socialize.c.g_2;

import java.util.HashMap;
import java.util.Map;

public class PlatformConfig {

    public static final Map<g_2, String> appKeys = new HashMap<>();

    public static void setWeixin(String appId, String appSecret) {
        appKeys.put(g_2.WEIXIN, appId);
        appKeys.put(g_2.WEIXIN_CIRCLE, appId);
    }

    public static void setDing(String appId) {
        appKeys.put(g_2.DINGTALK, appId);
    }

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
        appKeys.put(g_2.SINA, appKey);
    }
}

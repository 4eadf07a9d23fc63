// Stand-in for the Umeng platform keys (PlatformConfig): nothing reads the keys, so it keeps nothing.
package com.umeng.socialize;

public class PlatformConfig {

    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setDing(String appId) {
    }

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
    }
}

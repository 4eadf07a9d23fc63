// Stand-in for the Umeng share SDK's SHARE_MEDIA: the readable name of the platforms, whose type is c.g_2.
package com.umeng.socialize.bean;

import com.umeng.socialize.c.g_2;

public final class SHARE_MEDIA {
    public static final g_2 WEIXIN = g_2.WEIXIN;
    public static final g_2 WEIXIN_CIRCLE = g_2.WEIXIN_CIRCLE;
    public static final g_2 SINA = g_2.SINA;
    public static final g_2 DINGTALK = g_2.DINGTALK;
    public static final g_2 EMAIL = g_2.EMAIL;

    private SHARE_MEDIA() {
    }
}

// Stand-in for the Umeng share SDK's platform list (obfuscated c.g_2; bean.SHARE_MEDIA names the same constants).
package com.umeng.socialize.c;

public enum g_2 {
    WEIXIN, WEIXIN_CIRCLE, SINA, DINGTALK, EMAIL
}

// Stand-in for the Umeng share request (ShareAction): shares as if the target app were installed and the user shared; the last share is kept for tests.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.c.g_2;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    public static g_2 lastPlatform;
    public static String lastLink;
    public static String lastTitle;

    private final Activity activity;
    private g_2 platform;
    private UMWeb media;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(g_2 platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb media) {
        this.media = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public g_2 getPlatform() {
        return platform;
    }

    public UMWeb getMedia() {
        return media;
    }

    public void share() {
        if (media != null) {
            lastPlatform = platform;
            lastLink = media.toUrl();
            lastTitle = media.getTitle();
        }
        UMShareAPI.get(activity).router.a(this, listener);
    }
}

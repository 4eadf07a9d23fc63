package com.dallatec.thinkbridge.privatebridge.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.c.g_2;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

/**
 * The screens' name for ShareUtils' Umeng share (a web page prepared once and sent to the chosen
 * platform), with a WeChat mini-program card besides. context must be an Activity.
 */
public class ShareHelper extends ShareUtils {

    private final Context context;

    public ShareHelper(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Sets the page that shareToPlatform sends. An empty imageUrl gives the app icon as thumbnail.
     */
    public void prepareMedia(String url, String title, String description, String imageUrl) {
        setWeb(url, title, description, imageUrl);
    }

    public void shareToPlatform(g_2 platform) {
        shareCustom(platform);
    }

    /**
     * Sends a WeChat mini-program card that opens the given page path; the app's site is the page
     * shown where mini-programs are not supported. type ("1" company, "2" park) does not change
     * the card.
     */
    public void shareWebPage(String title, String description, Bitmap thumb, String path, String type) {
        UMMin card = new UMMin(AppConstants.baseUrl);
        card.setTitle(title);
        card.setDescription(description);
        card.setThumb(new UMImage(context, thumb));
        card.setPath(path);
        new ShareAction((Activity) context)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedia(card)
                .setCallback(umShareListener)
                .share();
    }
}

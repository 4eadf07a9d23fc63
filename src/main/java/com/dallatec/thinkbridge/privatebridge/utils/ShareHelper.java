package com.dallatec.thinkbridge.privatebridge.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.dallatec.thinkbridge.privatebridge.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.c.g_2;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

/**
 * Umeng share for a screen: a web page prepared once and sent to the chosen platform, or a WeChat
 * mini-program card. context must be an Activity.
 */
public class ShareHelper implements UMShareListener {

    private final Context context;
    private UMWeb umWeb;

    public ShareHelper(Context context) {
        this.context = context;
    }

    /**
     * Sets the page that shareToPlatform sends. An empty imageUrl gives the app icon as thumbnail.
     */
    public void prepareMedia(String url, String title, String description, String imageUrl) {
        umWeb = new UMWeb(url);
        umWeb.setTitle(title);
        umWeb.setDescription(description);
        umWeb.setThumb(StringUtils.isEmpty(imageUrl)
                ? new UMImage(context, R.mipmap.startapp_img)
                : new UMImage(context, imageUrl));
    }

    public void shareToPlatform(g_2 platform) {
        // Sina opens straight into its edit page, without the platform choice.
        if (platform == SHARE_MEDIA.SINA) {
            UMShareConfig config = new UMShareConfig();
            config.isOpenShareEditActivity(true);
            UMShareAPI.get(context).setShareConfig(config);
        }
        new ShareAction((Activity) context)
                .setPlatform(platform)
                .withMedia(umWeb)
                .setCallback(this)
                .share();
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
                .setCallback(this)
                .share();
    }

    @Override
    public void onStart(g_2 platform) {
    }

    @Override
    public void onResult(g_2 platform) {
        Toast.makeText(context, "分享成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(g_2 platform, Throwable throwable) {
        Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancel(g_2 platform) {
    }
}

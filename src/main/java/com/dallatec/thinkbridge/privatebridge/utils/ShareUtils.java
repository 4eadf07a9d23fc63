/*
 * Shares a link card with a title, description and thumbnail to social platforms through the Umeng
 * share SDK. setWeb must run before any share method, because every share method sends the umWeb
 * that setWeb builds. The context must be an Activity, since each share method casts it to one.
 * All shares report to one listener made in the constructor, which shows a toast on success or
 * failure and does nothing on start or cancel.
 */
package com.dallatec.thinkbridge.privatebridge.utils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.dallatec.thinkbridge.privatebridge.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.c.g_2;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 友盟分享
 */

public class ShareUtils {
    public UMShareListener umShareListener;
    private Context context;
    /**
     * Null until setWeb runs. A later setWeb replaces it, so each share sends the most recent
     * link.
     */
    private UMWeb umWeb;

    public ShareUtils(final Context context) {
        this.context = context;
        if (umShareListener == null) {
            // The toasts use the constructor's context, captured by this anonymous listener.
            umShareListener = new UMShareListener() {
                /**
                 * @descrption 分享开始的回调
                 * @param platform 平台类型
                 */
                @Override
                public void onStart(g_2 platform) {
                }

                /**
                 * @descrption 分享成功的回调
                 * @param platform 平台类型
                 */
                @Override
                public void onResult(g_2 platform) {
                    Log.d("plat", "platform" + platform);
                    Toast.makeText(context, "分享成功", Toast.LENGTH_SHORT).show();
                }

                /**
                 * @descrption 分享失败的回调
                 * @param platform 平台类型
                 * @param t 错误原因
                 */
                @Override
                public void onError(g_2 platform, Throwable t) {

                    Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show();
                    // The error is logged only when a Throwable is given.
                    if (t != null) {
                        Log.d("throw", "throw:" + t.getMessage());
                    }
                }

                /**
                 * @descrption 分享取消的回调
                 * @param platform 平台类型
                 */
                @Override
                public void onCancel(g_2 platform) {

                }
            };
        }
    }

    /***
     * 自己制定文字图片
     *
     * @param url   链接
     * @param title 标题
     * @param des   描述
     * @param photo 缩略图地址
     */
    public void setWeb(String url, String title, String des, String photo) {
        umWeb = new UMWeb(url);
        umWeb.setTitle(title);
        UMImage image;
        // isViewTextNotNull is true for null or empty text, so a photo of null or "" gives the
        // bundled startapp_img thumbnail, and any other value is passed to UMImage as text.
        if (DataIsNotNullUtils.isViewTextNotNull(photo)) {
            image = new UMImage(context, R.mipmap.startapp_img);
        }else {
            image = new UMImage(context, photo);
        }
        umWeb.setThumb(image);  //缩略图
        umWeb.setDescription(des);
    }

    /**
     * 打开第三放的库进行分享
     */
    public void shareCustom(g_2 platform){
        // The Sina edit-screen setting is applied only on this path; other platforms share with
        // whatever config is already in place.
        if(platform == SHARE_MEDIA.SINA){
            //若操作新浪平台，则免鉴权跳过选择页面，直接进入编辑页面
            UMShareConfig config = new UMShareConfig();
            config.isOpenShareEditActivity(true);
            //通过该行代码设置是否启用新浪UI跳过选择平台页面，直接进入编辑页面
            UMShareAPI.get(context).setShareConfig(config);
        }
        // A context that is not an Activity fails this cast with ClassCastException.
        new ShareAction((Activity) context)
                .setPlatform(platform)//传入平台
                .withMedia(umWeb)//分享内容
                .setCallback(umShareListener)//回调监听器
                .share();
    }


    /**
     * Same chain as shareCustom, with the platform fixed and without the Sina config step.
     */
    public void shareWeiXin() {

        new ShareAction((Activity) context).setPlatform(SHARE_MEDIA.WEIXIN)//传入平台
                .withMedia(umWeb)//分享内容
                .setCallback(umShareListener)//回调监听器
                .share();
    }

    public void shareWeiXinCircle() {

        new ShareAction((Activity) context).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)//传入平台
                .withMedia(umWeb)//分享内容
                .setCallback(umShareListener)//回调监听器
                .share();
    }

    /**
     * Unlike shareCustom with SHARE_MEDIA.SINA, this does not enable the edit-screen config first.
     */
    public void shareSiNa() {

        new ShareAction((Activity) context).setPlatform(SHARE_MEDIA.SINA)//传入平台
                .withMedia(umWeb)//分享内容
                .setCallback(umShareListener)//回调监听器
                .share();
    }

    public void shareEmail() {

        new ShareAction((Activity) context).setPlatform(SHARE_MEDIA.EMAIL)//传入平台
                .withMedia(umWeb)//分享内容
                .setCallback(umShareListener)//回调监听器
                .share();
    }

    public void shareDingDing() {

        new ShareAction((Activity) context).setPlatform(SHARE_MEDIA.DINGTALK)//传入平台
                .withMedia(umWeb)//分享内容
                .setCallback(umShareListener)//回调监听器
                .share();
    }

}

/*
 * Decides what the splash screen shows, based on the banner request. With an empty result it falls
 * back to the last banner saved in preferences as JSON. With a result it saves the first banner
 * and shows its image if the file is already in the cache directory. If the image is not cached,
 * it starts ADIntentService with the image address and goes straight to the main screen. A request
 * error also goes straight to the main screen.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.content.Intent;
import android.view.View;

import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.recommend.RecommendBannerBean;
import com.dallatec.thinkbridge.privatebridge.service.ADIntentService;
import com.dallatec.thinkbridge.privatebridge.utils.AppConstants;
import com.dallatec.thinkbridge.privatebridge.utils.PrefsUtil;
import com.dallatec.thinkbridge.privatebridge.utils.StringUtils;
import com.dallatec.thinkbridge.privatebridge.utils.download.FileUtils;
import com.dallatec.thinkbridge.privatebridge.utils.network.ErrorObserver;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.io.File;
import java.util.List;

// Loads the splash banner: shows the cached image or downloads it in the background
class StartRecommendCallback extends ErrorObserver<MessageBean<List<RecommendBannerBean>>> {
    /**
     * Holds the banner last read from preferences or received from the request; both branches use
     * it.
     */
    RecommendBannerBean banner;
    Gson gson = new Gson();
    final StartActivity activity;

    StartRecommendCallback(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorFinished() {
        super.onErrorFinished();
        this.activity.startActivity(this.activity.mainIntent);
        this.activity.finish();
    }

    @Override
    public void onSuccess(MessageBean<List<RecommendBannerBean>> dataList) {
        List<RecommendBannerBean> banners = dataList.getData();
        if (banners.size() == 0) {
            String cached = PrefsUtil.getString("recommend", "");
            // initLayout runs whether or not a saved banner exists.
            this.activity.initLayout();
            if (!StringUtils.isEmpty(cached)) {
                banner = gson.fromJson(cached, RecommendBannerBean.class);
                this.activity.versionName = banner.getImg_logo();
                this.activity.linkUrl = banner.getUrl();
                this.activity.linkTitle = banner.getName();
                String[] parts = this.activity.versionName.split("/");
                if (parts == null) {
                    return;
                }

                // The file name is the text after the last slash; for example, "a/b/pic.png" gives
                // "pic.png". With no slash, lastIndexOf returns -1 and the whole string is used.
                this.activity.statusText = this.activity.versionName.substring(this.activity.versionName.lastIndexOf("/") + 1);
                this.activity.imageFile = new File(AppConstants.cacheDirPath, this.activity.statusText);
                this.activity.startUp.setVisibility(View.VISIBLE);
                Glide.with(this.activity).load(this.activity.imageFile).dontAnimate().into(this.activity.guidemap);
                this.activity.guidemap.setOnClickListener(this.activity);
            }

            // The splash message is sent even when there is no saved banner.
            this.activity.splashHandler.sendEmptyMessage(0);
        } else {
            this.banner = banners.get(0);
            // Saving the first banner as JSON lets the empty-result branch show it on a later
            // launch.
            PrefsUtil.putString2("recommend", gson.toJson(this.banner));
            this.activity.versionName = this.banner.getImg_logo();
            this.activity.linkUrl = this.banner.getUrl();
            this.activity.linkTitle = this.banner.getName();
            String[] parts = this.activity.versionName.split("/");
            if (parts == null) {
                return;
            }

            this.activity.statusText = this.activity.versionName.substring(this.activity.versionName.lastIndexOf("/") + 1);
            this.activity.imageFile = new File(AppConstants.cacheDirPath, this.activity.statusText);
            // Only a file already in the cache is displayed; the image is never loaded from the
            // network here.
            if (FileUtils.fileExists(this.activity.imageFile.getPath())) {
                this.activity.initLayout();
                this.activity.startUp.setVisibility(View.VISIBLE);
                this.activity.splashHandler.sendEmptyMessage(0);
                Glide.with(this.activity).load(this.activity.imageFile).dontAnimate().into(this.activity.guidemap);
                this.activity.guidemap.setOnClickListener(this.activity);
            } else {
                // The image address goes to the service as downUrl, and this launch skips the
                // splash.
                Intent intent = new Intent(this.activity, ADIntentService.class);
                intent.putExtra("downUrl", this.activity.versionName);
                this.activity.startService(intent);
                this.activity.startActivity(this.activity.mainIntent);
                this.activity.finish();
            }
        }

    }
}

/*
 * Once the update service is bound, swaps the confirm text for a progress bar and asks the
 * service's binder to download the update described by versionUpdateBean.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.view.View;

import com.dallatec.thinkbridge.privatebridge.service.VersionUpdateService;

/** 检查更新成功，准备下载APK */
class UpdateServiceConnection implements ServiceConnection {

    final MainActivity activity;

    UpdateServiceConnection(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // Progress is shown before the download starts; the cast below needs the bound service to
        // return a VersionUpdateService.UpdateBinder, and the activity itself is passed along.
        activity.downloadProgressBar.setVisibility(View.VISIBLE);
        activity.updateConfirmText.setVisibility(View.GONE);
        ((VersionUpdateService.UpdateBinder) iBinder).downloadUpdate(activity.versionUpdateBean,
                activity.downloadManager, activity);
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {}
}

/*
 * When the update service connects, hides the confirm text, shows the download progress bar, and
 * hands versionUpdateBean, downloadManager and the activity to the service's binder to download.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.view.View;

import com.dallatec.thinkbridge.privatebridge.service.VersionUpdateService;

/** 检查更新成功，准备下载APK */
class VersionServiceConnection implements ServiceConnection {

    final MainActivity activity;

    VersionServiceConnection(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // The progress bar appears before the download call; the binder must be a
        // VersionUpdateService.UpdateBinder or the cast below throws.
        activity.downloadProgressBar.setVisibility(View.VISIBLE);
        activity.updateConfirmText.setVisibility(View.GONE);
        ((VersionUpdateService.UpdateBinder) iBinder).downloadUpdate(
                activity.versionUpdateBean, activity.downloadManager, activity);
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {}
}

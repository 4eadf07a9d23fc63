/*
 * Provides a service whose binder passes an update's download value to a Downloader. startAndBind
 * both starts and binds the service, and the caller receives an UpdateBinder through its
 * connection. Calling downloadUpdate on that binder registers the progress callback on the
 * downloader and then asks it to download with replacement.
 */
package com.dallatec.thinkbridge.privatebridge.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.dallatec.thinkbridge.privatebridge.pojo.version.VersionUpdateBean;
import com.dallatec.thinkbridge.privatebridge.utils.download.Downloader;

public class VersionUpdateService extends Service {
    public VersionUpdateService() {
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return new UpdateBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    public static void startAndBind(Context context, ServiceConnection connection) {
        Intent intent = new Intent(context, VersionUpdateService.class);
        context.startService(intent);
        // Starting before binding keeps the service running after the connection unbinds, until it
        // is stopped.
        context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    public class UpdateBinder extends Binder {


        public void notifyMessage(String message) {
        }
        public void  downloadUpdate(VersionUpdateBean version, Downloader d, Downloader.ProgressCallback front){
            VersionUpdateService.this.downloadUpdate(version,d,front);
        }
    }

    private void downloadUpdate(VersionUpdateBean version, Downloader downloader, Downloader.ProgressCallback front) {
        // The listener is set before the download begins, so progress from the start reaches the
        // callback.
        downloader.setListener(front);
        downloader.downloadReplacing(this, version.getDownload());
    }
}

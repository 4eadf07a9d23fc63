/*
 * Receives the end of each download stream on the main thread. It stores the subscription in the
 * Downloader so that cancel can dispose it, and it reports the outcome through ErrorReporter.
 * Progress travels separately through ProgressConsumer.
 */
package com.dallatec.thinkbridge.privatebridge.utils.download;

import com.dallatec.thinkbridge.privatebridge.pojo.http_download.DownloadInfo;
import com.dallatec.thinkbridge.privatebridge.utils.toast.ErrorReporter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class DownloadObserver implements Observer<DownloadInfo> {
    final Downloader downloader;
    DownloadObserver(Downloader downloader) {
        this.downloader = downloader;
    }

    @Override
    public void onNext(DownloadInfo downloadInfo) {
        ErrorReporter.report("onNext: downloadInfo");
    }

    @Override
    public void onError(Throwable e) {
        ErrorReporter.report("error downloadInfo " + e.getMessage());
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(Disposable d) {
        // Downloader.cancel disposes whatever handle is stored here; until this runs for a new
        // download, the field still holds the previous download's handle or null.
        downloader.disposable = d;
    }
}

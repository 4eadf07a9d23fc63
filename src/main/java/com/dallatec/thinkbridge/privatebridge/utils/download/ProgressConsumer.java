/*
 * Runs on the main thread for each progress event and forwards the Downloader's current read and
 * content lengths, plus the captured done flag, to the registered callback.
 */
package com.dallatec.thinkbridge.privatebridge.utils.download;

import io.reactivex.functions.Consumer;

class ProgressConsumer implements Consumer<Long> {
    final Downloader downloader;
    final boolean done;
    ProgressConsumer(Downloader downloader, boolean done) {
        this.downloader = downloader;
        this.done = done;
    }
    @Override
    public void accept(Long aLong) throws Exception {
        // The emitted Long is ignored, and without a listener the event is dropped.
        if (downloader.listener != null) {
            downloader.listener.onProgress(downloader.info.getReadLength(),
                    downloader.info.getContentLength(),
                    done);
        }
    }
}

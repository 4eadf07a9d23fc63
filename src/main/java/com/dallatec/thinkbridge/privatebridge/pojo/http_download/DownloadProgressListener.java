/*
 * Callback that receives the bytes read so far, the total bytes and a done flag.
 */
package com.dallatec.thinkbridge.privatebridge.pojo.http_download;

/**
 * 类描述：下载进度回调
 */
public interface DownloadProgressListener {
    void progress(long currentBytesCount, long totalBytesCount, boolean done);
}

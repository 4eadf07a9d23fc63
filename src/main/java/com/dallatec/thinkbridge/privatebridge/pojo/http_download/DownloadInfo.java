/*
 * Mutable record of one download: the source url, the local save path, the total length and the
 * count read so far, each with a getter and setter.
 */
package com.dallatec.thinkbridge.privatebridge.pojo.http_download;

/**
 * 一个下载任务：地址、保存路径、总长度和已读长度
 */
public class DownloadInfo {
    private String url;
    private String savePath;
    private long contentLength;
    /**
     * Bytes read so far, starting at 0. Compared with contentLength it gives the progress; for
     * example, 512 of 2048 is a quarter.
     */
    private long readLength;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public long getContentLength() {
        return contentLength;
    }

    public void setContentLength(long contentLength) {
        this.contentLength = contentLength;
    }

    public long getReadLength() {
        return readLength;
    }

    public void setReadLength(long readLength) {
        this.readLength = readLength;
    }
}

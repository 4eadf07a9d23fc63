/*
 * Runs inside the download stream on the io thread and writes the response body to the save path
 * in the Downloader's current DownloadInfo, starting at its read offset. It then emits that same
 * DownloadInfo to DownloadObserver.
 */
package com.dallatec.thinkbridge.privatebridge.utils.download;

import com.dallatec.thinkbridge.privatebridge.pojo.http_download.DownloadInfo;

import io.reactivex.functions.Function;

import okhttp3.ResponseBody;

import java.io.File;
import java.io.IOException;

class DownloadMapper implements Function<ResponseBody, DownloadInfo> {
    final Downloader downloader;
    DownloadMapper(Downloader downloader) {
        this.downloader = downloader;
    }

    @Override
    public DownloadInfo apply(ResponseBody responseBody) throws Exception {

        try {
            File file = new File(downloader.info.getSavePath());
            //将Response写入到从磁盘中，返回源数据已经完全写入了
            FileUtils.writeResponse(responseBody, file, downloader.info);

        } catch (IOException e) {
            // The IOException is logged and rethrown, so the stream terminates and the error
            // reaches DownloadObserver.onError.
            e.printStackTrace();
            throw e;
        }
        return downloader.info;
    }
}

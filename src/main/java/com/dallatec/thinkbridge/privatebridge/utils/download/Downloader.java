/*
 * Downloads a URL to a local file with Retrofit and RxJava and reports progress along the way.
 * Each download method builds a fresh DownloadInfo holding the URL and a save path, then calls
 * startDownload, which requests the byte range starting at the info's read length. DownloadMapper
 * writes the body on an io thread, and DownloadObserver receives the result on the main thread.
 * Meanwhile DownloadInterceptor calls progress, which updates the shared info and posts a
 * ProgressConsumer to the main thread. The helpers read and write info, listener and disposable
 * directly.
 */
package com.dallatec.thinkbridge.privatebridge.utils.download;

import android.content.Context;
import android.os.Environment;

import com.dallatec.thinkbridge.privatebridge.api.ApiService;
import com.dallatec.thinkbridge.privatebridge.pojo.http_download.DownloadInfo;
import com.dallatec.thinkbridge.privatebridge.pojo.http_download.DownloadInterceptor;
import com.dallatec.thinkbridge.privatebridge.pojo.http_download.DownloadProgressListener;
import com.dallatec.thinkbridge.privatebridge.utils.AppConstants;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;

import java.io.File;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class Downloader implements DownloadProgressListener {

    /**
     * Retrofit's builder requires a base URL; each download passes the URL stored in info to the
     * service as an argument.
     */
    private String baseUrl = "https://www.baidu.com/";
    private  Retrofit retrofit;
    private Observer<DownloadInfo> observer;
    public String savePath;//要下载到的路径
    public String downloadPath;//下载文件路径
    private long offset;
    private File file;
    private ApiService service;
    /**
     * Target directory for downloadReplacing; the constructor creates it when it is missing.
     */
    private String rootDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + com.umeng.socialize.utils.b_2.c();    //  新的下载文件的路径
    private String defaultDir = AppConstants.cacheDirPath; //默认的缓存路径
    private String downloadDir = AppConstants.filesDirPath;
    ProgressCallback listener;
    DownloadInfo info;

    /**
     * Handle of the running download, set by DownloadObserver.onSubscribe and disposed by cancel.
     */
    Disposable disposable;

    public interface ProgressCallback {
        void onProgress(long readLength, long contentLength, boolean done);
    }


    public Downloader() {
        // No converter factory is added below, so the service's responses arrive as raw
        // ResponseBody values for DownloadMapper to stream to disk.
        file = new File(rootDir);
        if (!file.exists() || !file.isDirectory()) {
            file.mkdirs();
        }
        DownloadInterceptor interceptor = new DownloadInterceptor(this);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(8L, TimeUnit.SECONDS);

        builder.addInterceptor(interceptor);

        retrofit = new Retrofit.Builder()
                .client(builder.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build();

        service = retrofit.create(ApiService.class);
    }

    public void setListener(ProgressCallback listener) {
        this.listener = listener;
    }

    @Override
    public void progress(long incrementLength, long totalLength, boolean done) {
        // When the stored content length exceeds the totalLength the interceptor reports, the
        // difference is added to the increment. For example, stored 1000, reported 600 and
        // increment 200 give a read length of 600. Otherwise totalLength is stored as the new
        // content length.
        if (info.getContentLength() > totalLength) {
            incrementLength += (info.getContentLength() - totalLength);
        } else {
            info.setContentLength(totalLength);
        }
        info.setReadLength(incrementLength);
        // The emitted value only triggers delivery on the main thread; ProgressConsumer reads the
        // lengths from info itself.
        Observable.just(incrementLength)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressConsumer(this, done));
    }

    /**
     *  下载重命名
     */
    public void downloadWithSuffix(String url, String fileName){
        info = new DownloadInfo();
        info.setUrl(url);
        StringBuffer loadName = new StringBuffer();
        String path = url.split("[?#]")[0];
        int i = path.lastIndexOf(46);//查找最后一个 ”.” 的位置
        int slash = path.lastIndexOf(47);
        String end = "";
        if (slash > path.indexOf("//") + 1 && i > slash) {
            end = path.substring(i);//后缀名
        }
        loadName.append(downloadDir).append("/").append(fileName).append(end);
        savePath = loadName.toString();
        file = new File(savePath);
        info.setSavePath(file.getAbsolutePath());
        startDownload();
    }
    /**
     * 下载文件-没有文件 直接下载-已下载则删除旧文件重新下载，不进行断点调试
     *  @param context
     * @param url     下载的url
     */
    public void downloadReplacing(Context context, String url){
        info = new DownloadInfo();
        info.setUrl(url);

        // The substring keeps the leading '/', so ".../v2/app.apk" becomes rootDir + "/app.apk";
        // no query string is removed here.
        int i = url.lastIndexOf(47);//查找最后一个 “/” 的位置
        if (i != -1) {
            String loadName = url.substring(i);//格式：/xxx.xxx.xxx
            downloadPath = rootDir + loadName;
        }

        file = new File(downloadPath);

        // Removing the old file makes the new download start from a file with no leftover bytes.
        if (FileUtils.fileExists(downloadPath)) {
            FileUtils.deleteIfExists(downloadPath);
        }

        info.setSavePath(file.getAbsolutePath());
        startDownload();
    }

    /**
     * 从断点开始下载
     */
    public void resume() {
        // Reuses the current info, so the Range header starts at the read length reached so far;
        // after cancel that length is 0, so resume restarts from the first byte.
        startDownload();

    }

    /**
     * 默认的缓存路径
     * @param url
     */
    public void downloadToDefaultDir(String url) {
        info = new DownloadInfo();
        info.setUrl(url);
        int i = url.lastIndexOf(47);//查找最后一个 “/” 的位置
        if (i != -1) {
            // Uses the same last-segment naming as downloadReplacing but saves into defaultDir,
            // and it does not delete an existing file first.
            String loadName = url.substring(i);//格式：/xxx.xxx.xxx
            savePath = defaultDir + loadName;
        }
        file = new File(savePath);
        info.setSavePath(file.getAbsolutePath());
        startDownload();
    }

    /**
     * 下载到指定路径
     * @param url
     */
    public void downloadToDirNamed(String url, String newName) {
        info = new DownloadInfo();
        info.setUrl(url);
        // The name comes only from newName, joined to defaultDir with File.separator; nothing from
        // the URL is used.
        savePath = defaultDir + File.separator + newName;
        file = new File(savePath);
        info.setSavePath(file.getAbsolutePath());
        startDownload();
    }

    /**
     * cancel a download
     */
    public void cancel() {
        if (disposable != null) {
            // Disposing stops the stream, and the read length is reset below so that a later
            // resume requests from byte 0.
            disposable.dispose();//下载关闭流
        }
        if (info != null) {
            info.setReadLength(0L);  //重置下载任务
        }
    }

    /**
     * 开始下载 注意：有个断点续传的功能
     */
    private void startDownload() {
        observer = new DownloadObserver(this);
        // The "bytes=N-" Range header asks for everything from offset N, and DownloadMapper writes
        // the response starting at that same offset, so the two stay in step; N=0 requests the
        // whole file. The request and file write run on io threads, and only the observer runs on
        // the main thread.
        service.download("bytes=" + info.getReadLength() + "-", info.getUrl())
                .subscribeOn(Schedulers.io())
                .map(new DownloadMapper(this))            //先写入本地 在返回文件对象
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())  //更新 设置 在主线程
                .subscribe(observer);
    }
}

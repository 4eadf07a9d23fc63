/*
 * Static file helpers for the download package, which mostly work independently of each other.
 * writeResponse streams a response body into a memory-mapped region of the target file.
 * DownloadMapper calls it on the io thread with the Downloader's shared DownloadInfo. The
 * remaining helpers check for and delete files, compute an MD5 hex digest and hand an APK to the
 * system installer.
 */
package com.dallatec.thinkbridge.privatebridge.utils.download;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import com.dallatec.thinkbridge.privatebridge.pojo.http_download.DownloadInfo;

import okhttp3.ResponseBody;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.math.BigInteger;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.util.List;

public class FileUtils {
    // 将响应内容从已读位置起写入文件
    public static void writeResponse(ResponseBody responseBody, File file, DownloadInfo downloadInfo) throws IOException {

        File parent = file.getParentFile();
        if (!parent.exists()) {
            parent.mkdirs();
        }
        long allLength;
        // The stored content length, recorded by Downloader.progress, is preferred; only while it
        // is still 0 is the response's own length used, so stored 0 with a 5000-byte body gives
        // 5000.
        if (downloadInfo.getContentLength() == 0) {
            allLength = responseBody.contentLength();
        } else {
            allLength = downloadInfo.getContentLength();
        }

        InputStream bis = responseBody.byteStream();

        RandomAccessFile raf = null;
        FileChannel channelOut = null;
        try {
            // "rwd" mode writes each content update to the storage device synchronously.
            raf = new RandomAccessFile(file, "rwd");
            channelOut = raf.getChannel();
            // The mapped window runs from the read offset to the total length, so resumed bytes
            // land right after those already written. For example, read length 3000 and total
            // 10000 map bytes 3000 to 9999. Mapping READ_WRITE beyond the current end grows the
            // file to cover the window.
            MappedByteBuffer mappedBuffer = channelOut.map(FileChannel.MapMode.READ_WRITE, downloadInfo.getReadLength(), allLength - downloadInfo.getReadLength());
            byte[] buffer = new byte[1024 * 2];
            int len;
            while ((len = bis.read(buffer)) != -1) {
                // Bytes beyond the mapped window make put throw BufferOverflowException, so the
                // body may not exceed allLength minus the read offset.
                mappedBuffer.put(buffer, 0, len);
            }
        } finally {
            // Nested finally blocks make each close run even when an earlier close throws.
            try {
                bis.close();
            } finally {
                try {
                    if (channelOut != null) {
                        channelOut.close();
                    }
                } finally {
                    if (raf != null) {
                        raf.close();
                    }
                }
            }
        }
    }

    public static boolean fileExists(String filename){
        File file = new File(filename);
        return file.exists();
    }

    //删除存在文件
    public static boolean deleteIfExists(String fileName){
        File file = new File(fileName);
        if(!file.exists()){
            return false;
        }
        return deleteFile(fileName);
    }
    private static boolean deleteFile(String fileName){
        File file = new File(fileName);
        if(file.exists() && file.isFile()){
            if(file.delete()){
                return true;
            }
        }
        return false;
    }

    /**
     * 获取文件的MD5校验码
     */
    public static String md5(File file) {
        String value = null;
        // Anything that is not a regular file, and any read failure, yields null instead of a
        // digest.
        if (file.isFile()) {
            byte[] buffer = new byte[1024];
            MessageDigest digester = null;
            try {
                digester = MessageDigest.getInstance("MD5");
                InputStream in = new FileInputStream(file);
                int len = 0;
                while ((len = in.read(buffer, 0, buffer.length)) != -1) {
                    digester.update(buffer, 0, len);
                }
                in.close();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
            // Signum 1 keeps the digest positive, and %032x restores the leading zeros the number
            // drops, so a digest whose first byte is 0x0f still gives 32 lowercase hex digits.
            BigInteger bi = new BigInteger(1, digester.digest());
            value = String.format("%032x", bi);
        }
        return value;
    }

    /**
     * 安装apk文件
     * @param path
     */
    public static void installApk(Context context, String path) {
        try {
            File file = new File(path);

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            //安卓6.0 和7.0以上安装APK的方式不同
            Uri apkUri;

            if (Build.VERSION.SDK_INT >= 24) { //Android 7.0以上
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                apkUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            } else {
                apkUri = Uri.fromFile(file);
            }


            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");

            // 授予目录临时共享权限
            List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                context.grantUriPermission(packageName, apkUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }

            context.startActivity(intent);
        } catch (Exception e) {
            // Any exception from building the Uri or starting the activity is only logged, so the
            // caller cannot tell whether the installer opened.
            e.printStackTrace();
        }
    }
}

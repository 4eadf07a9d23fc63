/*
 * Handles taps on the research report list. It records the chosen report's URL, title and derived
 * PDF name on the activity. It then requests storage permission, opens a local copy through
 * webIntent, or shows a popup whose content depends on the network type. The popup branches rely
 * on togglePopup to display it.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatec.thinkbridge.privatebridge.pojo.home.ReportListEntity;
import com.dallatec.thinkbridge.privatebridge.utils.AppConstants;
import com.dallatec.thinkbridge.privatebridge.utils.NetworkUtils;
import com.dallatec.thinkbridge.privatebridge.utils.ToastUtil;
import com.dallatec.thinkbridge.privatebridge.utils.download.FileUtils;

/**
 * 功能：研究报告列表点击事件
 */

class ReportItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final ReportActivity activity;

    ReportItemClickListener(ReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        activity.position = position;
        activity.authType = ((ReportListEntity) activity.reports.get(position)).getReport_url();
        activity.fileName = ((ReportListEntity) activity.reports.get(position)).getTitle();
        // 取地址最后一个 "/" 起的部分作为 pdf 文件名
        activity.pdfName = activity.authType;
        // Example: "a/b/report.pdf" gives "/report.pdf"; the slash is kept because substring
        // starts at the index itself. Without any slash the whole URL is used.
        int index = activity.pdfName.lastIndexOf('/');
        if (index != -1) {
            activity.pdfName = activity.pdfName.substring(index);
        }
        activity.reportType = NetworkUtils.getNetworkType(activity);
        //判断文件读写权限
        if (Build.VERSION.SDK_INT > 21 && ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {//判断有没有文件读写权限
                ActivityCompat.requestPermissions(activity, AppConstants.storagePermissions, AppConstants.startPage);//请求储存权限
            } else {
                //判断是从本地文件展示还是从网络展示
                if (FileUtils.fileExists(activity.downloadDir + "/" + activity.fileName + ".pdf")) {//本地
                    activity.webIntent.putExtra("title", activity.fileName);
                    activity.webIntent.putExtra("pdfName", activity.pdfName);
                    activity.startActivity(activity.webIntent);
                } else {//网络
                    // reportType comes from NetworkUtils.getNetworkType: 1 shows progressView, 2
                    // shows notAuthView, and any other value only shows a toast.
                    if (activity.reportType == 1) {
                        activity.popupWindow.setContentView(activity.progressView);
                        activity.togglePopup();
                    } else if (activity.reportType == 2) {
                        activity.popupWindow.setContentView(activity.notAuthView);
                        activity.togglePopup();
                    } else {
                        ToastUtil.showToastBottom("网络异常，请检查网络后重新尝试");
                    }
                }
        }
    }
}

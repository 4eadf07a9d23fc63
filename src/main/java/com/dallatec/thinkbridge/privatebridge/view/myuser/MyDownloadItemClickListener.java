/*
 * Handles a tap on a downloaded file. It first records the tapped position in the activity's
 * selectedIndex. If storage write permission is not yet granted, it requests it; otherwise it
 * opens X5WebFileActivity with a flag, a title and the file path.
 */
package com.dallatec.thinkbridge.privatebridge.view.myuser;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatec.thinkbridge.privatebridge.utils.AppConstants;
import com.dallatec.thinkbridge.privatebridge.view.bidding.X5WebFileActivity;

class MyDownloadItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final MyDownloadActivity activity;

    MyDownloadItemClickListener(MyDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position is stored before the permission check, so it is kept even when this tap
        // only requests permission and opens nothing.
        activity.selectedIndex = position;
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            //去请求权限
            ActivityCompat.requestPermissions(activity, AppConstants.storagePermissions, AppConstants.startPage);
        } else {
            Intent intent = new Intent(activity, X5WebFileActivity.class);
            intent.putExtra("flag", "my_download_activity");
            StringBuffer sb = new StringBuffer();
            // The title is the name up to its first dot; for example, "report.v2.pdf" gives
            // "report". A name without a dot makes indexOf return -1, and substring then throws.
            intent.putExtra("title", activity.fileNames.get(position).substring(0, activity.fileNames.get(position).indexOf(".")));
            intent.putExtra("pdfName", sb.append("/").append(activity.fileNames.get(position)).toString());
            activity.startActivity(intent);
        }
    }
}

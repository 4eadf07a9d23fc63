/*
 * Confirm-button handler for deleting one downloaded file. It deletes the file at downloadDir plus
 * "/" plus its name from fileNames, then removes the row at that position from the adapter. Last,
 * it sets the hint's visibility from whether fileNames still has entries.
 */
package com.dallatec.thinkbridge.privatebridge.view.myuser;

import android.view.View;

import com.dallatec.thinkbridge.privatebridge.utils.download.FileUtils;

class MyDownloadDeleteClickListener implements View.OnClickListener {
    final MyDownloadItemLongClickListener parent;
    final int position;

    MyDownloadDeleteClickListener(MyDownloadItemLongClickListener parent, int position) {
        this.parent = parent;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        FileUtils.deleteIfExists(parent.activity.downloadDir + "/" + parent.activity.fileNames.get(position));
        parent.adapter.remove(position);
        // The hint is shown only when fileNames is empty after the removal; otherwise it is
        // hidden.
        if (parent.activity.fileNames.size() > 0) {
            parent.activity.tvDeleteHint.setVisibility(View.GONE);
        } else {
            parent.activity.tvDeleteHint.setVisibility(View.VISIBLE);
        }
    }
}

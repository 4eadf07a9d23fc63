/*
 * Long-press handler for a downloaded file. It shows the activity's progressDialog titled with the
 * file name, with a delete question, a cancel button, and a confirm button wired to a
 * MyDownloadDeleteClickListener for that position.
 */
package com.dallatec.thinkbridge.privatebridge.view.myuser;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatec.thinkbridge.privatebridge.adapter.myuser.MyDownloadAdapter;

class MyDownloadItemLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {

    final MyDownloadActivity activity;
    final MyDownloadAdapter adapter;

    MyDownloadItemLongClickListener(MyDownloadActivity activity, MyDownloadAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter1, View view, int position) {
        activity.progressDialog.setTitleText(activity.fileNames.get(position)).setMessage("你确定要删除该文档吗？").setCancelButton()
                .setPositiveButton("确定", new MyDownloadDeleteClickListener(this, position)).show();
        // Returning true consumes the long press, so the normal item click does not also fire.
        return true;
    }
}

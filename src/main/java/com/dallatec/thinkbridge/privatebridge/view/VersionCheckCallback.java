/*
 * Processes the app version check: it takes the first returned entry, compares its version with
 * the installed version code, and shows the update dialog when the server is newer, keeping the
 * dialog from being closed when the update is forced.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.view.View;

import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.pojo.CollectionList;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.version.VersionUpdateBean;
import com.dallatec.thinkbridge.privatebridge.utils.ToastUtil;
import com.dallatec.thinkbridge.privatebridge.utils.AppUtils;

import java.util.List;

/**
 * 检查版本更新回调
 *
 */
class VersionCheckCallback implements ResultCallback<MessageBean<CollectionList<List<VersionUpdateBean>>>> {

    final MainActivity activity;

    VersionCheckCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRequestStart() {}

    /**
     * Uses only the first entry. An empty list is treated like a missing entry.
     */
    @Override
    public void onSuccess(MessageBean<CollectionList<List<VersionUpdateBean>>> data) {
        List<VersionUpdateBean> info = data.getData().getInfo();
        activity.versionUpdateBean = info.isEmpty() ? null : info.get(0);
        if (activity.versionUpdateBean == null) {
            ToastUtil.showToastBottom("服务器出现错误");
            return;
        }
        // getVersion must be a plain integer string or parseInt throws; with server 12 and
        // installed 11 the dialog shows, while 11 or lower skips it and sets downloadManager to
        // null.
        if (Integer.parseInt(activity.versionUpdateBean.getVersion()) > AppUtils.getVersionCode(activity)) {
            // 更新
            activity.updateBodyText.setText(activity.versionUpdateBean.getDescription());
            activity.forceUpdate = activity.versionUpdateBean.isForce();
            // A forced update hides the close text and installs a key listener on the dialog;
            // otherwise the close text is shown.
            if (activity.forceUpdate) {
                activity.updateCloseText.setVisibility(View.GONE);
                activity.updateDialog.setOnKeyListener(new ForceUpdateKeyListener(this));
            } else {
                activity.updateCloseText.setVisibility(View.VISIBLE);
            }
            activity.updateDialog.show();
        } else {
            // 不更新
            activity.downloadManager = null;
        }
    }

    /**
     * Errors are ignored, so a failed check shows nothing to the user.
     */
    @Override
    public void onError(String exception) {}

    @Override
    public void onComplete() {}
}

/*
 * Runs the follow/unfollow request lifecycle for a RecruitDetailsActivity. It shows a wait dialog
 * when the request starts and shows a toast on error. On a 200 result it shows a toast chosen by
 * the activity's collected flag, sets the activity result and syncs the follow checkbox, then
 * dismisses the dialog on completion.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.widget.Toast;

import com.kongzue.dialog.v2.WaitDialog;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.utils.AppConstants;
import com.dallatec.thinkbridge.privatebridge.utils.ToastUtil;

class CollectionCallback implements ResultCallback<MessageBean> {
    final RecruitDetailsActivity activity;

    CollectionCallback(RecruitDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRequestStart() {
        //显示LoadingView
        activity.loadingDialog = WaitDialog.show(activity.context, "载入中...");
    }

    @Override
    public void onError(String message) {
        ToastUtil.showToastBottom(message);
    }

    @Override
    public void onSuccess(MessageBean body) {
        // Only ret 200 counts as success. Any other value shows nothing and leaves the checkbox
        // and the activity result unchanged.
        if (body.getRet() == 200) {
            // The message is chosen by the activity's own collected flag, not by anything in the
            // response body.
            if (activity.collected) {
                Toast.makeText(activity.context, "关注成功", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(activity.context, "取消关注", Toast.LENGTH_SHORT).show();
            }
            activity.setResult(AppConstants.defaultType);
            activity.buttomCollection.setChecked(activity.collected);
        }
    }

    @Override
    public void onComplete() {
        // Dismisses the loadingDialog stored in onRequestStart, so onRequestStart must have run first.
        activity.loadingDialog.doDismiss();
    }
}

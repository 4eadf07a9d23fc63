/*
 * Handles the result of joining a recruitment from RecruitDetailsActivity. It shows a wait dialog
 * while the request runs and on success clears the activity's headers and closes its bottom sheet.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import com.kongzue.dialog.v2.WaitDialog;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.utils.ToastUtil;

class RecruitJoinCallback implements ResultCallback<MessageBean> {
    final RecruitDetailsActivity activity;

    RecruitJoinCallback(RecruitDetailsActivity recruitDetailsActivity) {
        this.activity = recruitDetailsActivity;

    }

    @Override
    public void onRequestStart() {
        // The dialog is stored for onComplete, which depends on onRequestStart having run for the same
        // request.
        activity.loadingDialog = WaitDialog.show(activity.context, "载入中...");
    }

    /**
     * headers is cleared before the sheet is dismissed, so the sheet's header selection is empty
     * if it is opened again.
     */
    @Override
    public void onSuccess(MessageBean result) {
        activity.headers.clear();
        ToastUtil.showToastBottom("加入成功");
        activity.bottomSheetDialog.dismiss();
    }

    @Override
    public void onError(String error) {
        ToastUtil.showToastBottom(error);
        // Errors dismiss through WaitDialog's static method, while onComplete uses the dialog
        // instance stored in onRequestStart.
        WaitDialog.dismiss();
    }

    @Override
    public void onComplete() {
        // Relies on the loadingDialog assigned in onRequestStart for this request.
        activity.loadingDialog.doDismiss();
    }

}

/*
 * Gives feedback for the join request: a cancelable wait dialog opens when the request starts and
 * is closed on completion or on error.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.utils.ToastUtil;

class SiteTestingJoinCallback implements ResultCallback<MessageBean> {
    final SiteTestingDetailsActivity activity;

    SiteTestingJoinCallback(SiteTestingDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(MessageBean result) {
        // Clearing requestParams means the next join starts from an empty parameter set. The
        // bottom sheet is closed only on success.
        this.activity.requestParams.clear();
        ToastUtil.showToastBottom("加入成功");
        this.activity.bottomSheetDialog.dismiss();
    }

    @Override
    public void onComplete() {
        com.kongzue.dialog.v2.WaitDialog.dismiss();
    }

    @Override
    public void onError(String message) {
        // The error message is shown and the bottom sheet stays open.
        ToastUtil.showToastBottom(message);
        com.kongzue.dialog.v2.WaitDialog.dismiss();
    }

    @Override
    public void onRequestStart() {
        com.kongzue.dialog.v2.WaitDialog.show(this.activity.context, "载入中...").setCanCancel(true);
    }
}

/*
 * Handles the join request from the company details screen, showing a wait dialog at request start
 * and dismissing it on completion or error. On success it empties the shared headers map so the
 * next request starts clean. It then shows a success toast and closes bottomDialog. Success does
 * not check the returned ret code.
 */
package com.dallatec.thinkbridge.privatebridge.view.company;

import com.kongzue.dialog.v2.WaitDialog;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.utils.ToastUtil;

class JoinCallback implements ResultCallback<MessageBean> {
    final CompanyDetailsActivity activity;

    JoinCallback(CompanyDetailsActivity companyDetailsActivity) {
        this.activity = companyDetailsActivity;
    }

    @Override
    public void onError(String str) {
        ToastUtil.showToastBottom(str);
        this.activity.loadingDialog.doDismiss();
    }

    @Override
    public void onRequestStart() {
        this.activity.loadingDialog = WaitDialog.show(this.activity.context, "载入中...");
    }

    @Override
    public void onComplete() {
        this.activity.loadingDialog.doDismiss();
    }

    @Override
    public void onSuccess(MessageBean messageBean) {
        this.activity.headers.clear();
        ToastUtil.showToastBottom("加入成功");
        this.activity.bottomDialog.dismiss();
    }
}

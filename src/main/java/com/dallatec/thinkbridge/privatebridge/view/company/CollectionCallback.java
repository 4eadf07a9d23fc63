/*
 * Handles the result of the follow or unfollow request from the company details screen, showing a
 * wait dialog while the request runs. isCollected is read but not changed here, so the activity
 * must set it to the requested state before sending. When ret is 200, a toast reflects that state,
 * a result code is set for the calling screen, and the follow button is checked to match.
 */
package com.dallatec.thinkbridge.privatebridge.view.company;

import com.kongzue.dialog.v2.WaitDialog;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.utils.AppConstants;
import com.dallatec.thinkbridge.privatebridge.utils.ToastUtil;

class CollectionCallback implements ResultCallback<MessageBean> {
    final CompanyDetailsActivity activity;

    CollectionCallback(CompanyDetailsActivity companyDetailsActivity) {
        this.activity = companyDetailsActivity;
    }

    @Override
    public void onError(String str) {
        ToastUtil.showToastBottom(str);
        this.activity.loadingDialog.doDismiss();
    }

    @Override
    public void onSuccess(MessageBean messageBean) {
        if (messageBean.getRet() == 200) {
            if (this.activity.isCollected) {
                ToastUtil.showToastBottom("关注成功");
            } else {
                ToastUtil.showToastBottom("取消关注");
            }
            this.activity.setResult(AppConstants.defaultType);
            this.activity.buttomCollection.setChecked(this.activity.isCollected);
        }
    }

    @Override
    public void onRequestStart() {
        this.activity.loadingDialog = WaitDialog.show(this.activity.context, "载入中...");
    }

    @Override
    public void onComplete() {
        this.activity.loadingDialog.doDismiss();
    }
}

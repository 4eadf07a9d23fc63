/*
 * Handles the collect or uncollect response on the site details screen, showing a cancellable wait
 * dialog while the request runs.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.utils.ToastUtil;

/**
 * 执行收藏或取消
 *
 */
class SiteTestingCollectCallback implements ResultCallback<MessageBean> {

    final SiteTestingDetailsActivity activity;

    SiteTestingCollectCallback(SiteTestingDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRequestStart() {  com.kongzue.dialog.v2.WaitDialog.show(activity.context,"加载中···").setCanCancel(true);}

    @Override
    public void onSuccess(MessageBean data) {
        // isDataLoaded was set from the toggle before the request, so it decides both the toast
        // and the checked state written back; a ret other than 200 changes nothing.
        if (data.getRet() == 200) {
            if (activity.isDataLoaded) {
                ToastUtil.showToastBottom("收藏成功");
            } else {
                ToastUtil.showToastBottom("取消收藏");
            }
            activity.buttomCollection.setChecked(activity.isDataLoaded);
        }
    }

    @Override
    public void onError(String exception) {
        ToastUtil.showToastBottom(exception);
        // The wait dialog is closed both here and in onComplete, so it closes however the request
        // ends.
        com.kongzue.dialog.v2.WaitDialog.dismiss();
    }

    @Override
    public void onComplete() {
        com.kongzue.dialog.v2.WaitDialog.dismiss();
        }
}

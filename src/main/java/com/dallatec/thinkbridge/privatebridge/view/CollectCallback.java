/*
 * Reports the result of a favourite toggle on the details screen. A cancelable wait dialog opens
 * when the request starts, errors are shown as a bottom toast, and a 200 response shows a toast
 * and updates the collection button.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.widget.Toast;

import com.dallatec.thinkbridge.privatebridge.application.MyApplication;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.utils.ToastUtil;

/**
 * 收藏
 * */
 class CollectCallback implements ResultCallback<MessageBean> {
    final HomeDetailsActivity activity;

    CollectCallback(HomeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRequestStart() {
        // Called before the request starts. onError and onComplete make the matching WaitDialog.dismiss() call.
        com.kongzue.dialog.v2.WaitDialog.show(activity.context,"加载中···").setCanCancel(true);
    }

    @Override
    public void onError(String e) {
        ToastUtil.showToastBottom(e);
        // Called here as well as in onComplete, so the error path also runs WaitDialog.dismiss().
        com.kongzue.dialog.v2.WaitDialog.dismiss();
    }

    @Override
    public void onSuccess(MessageBean messageBean) {
        // The toast is chosen from the activity's isCollected flag, not from the response: true
        // shows "收藏成功" and false shows "取消收藏".
        if (messageBean.getRet() == 200) {
            if (activity.isCollected) {
                Toast.makeText(MyApplication.appContext, "收藏成功", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(MyApplication.appContext, "取消收藏", Toast.LENGTH_SHORT).show();
            }
            // The button is checked to match isCollected; a non-200 response leaves it unchanged
            // and shows no message.
            activity.buttomCollection.setChecked(activity.isCollected);
        }
    }

    @Override
    public void onComplete() {
        com.kongzue.dialog.v2.WaitDialog.dismiss();
    }
}

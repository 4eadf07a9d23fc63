/*
 * Handles the collect/uncollect request for a bidding detail. It shows a cancellable wait dialog
 * while the request runs and hides it on completion or error. On success it shows a toast and sets
 * the activity's collection checkbox to match its isCollected flag.
 */
package com.dallatec.thinkbridge.privatebridge.view.bidding;

import android.widget.Toast;

import com.kongzue.dialog.v2.WaitDialog;
import com.dallatec.thinkbridge.privatebridge.application.MyApplication;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.utils.ToastUtil;

/**
 * Describe:招标详情收藏回调
 */
class CollectionCallback implements ResultCallback<MessageBean> {

  final BiddingDetailActivity activity;

  CollectionCallback(BiddingDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRequestStart() {
    WaitDialog.show(activity.context, "加载中···").setCanCancel(true);
  }

  @Override
  public void onComplete() {
    WaitDialog.dismiss();
  }

  @Override
  public void onError(String msg) {
    ToastUtil.showToastBottom(msg);
    WaitDialog.dismiss();
  }

  @Override
  public void onSuccess(MessageBean result) {
    // Only ret 200 counts as success. The toast text and the checkbox both read
    // activity.isCollected as the new state: true shows 收藏成功 and false shows 取消收藏.
    if (result.getRet() == 200) {
      if (activity.isCollected) {
        Toast.makeText(MyApplication.appContext, "收藏成功", Toast.LENGTH_SHORT).show();
      } else {
        Toast.makeText(MyApplication.appContext, "取消收藏", Toast.LENGTH_SHORT).show();
      }
      activity.buttomCollection.setChecked(activity.isCollected);
    }
  }
}

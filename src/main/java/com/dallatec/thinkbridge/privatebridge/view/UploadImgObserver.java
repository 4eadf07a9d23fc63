/*
 * Handles the response to one image upload for CreatePrakOrEnterpriseActivity. When ret is 200, it
 * adds the first returned URL to the activity's pickedPaths and redraws the selected images. Any
 * other ret is ignored. On error, only a DataResultException produces a toast with its message;
 * other errors are dropped.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.UploadImg;
import com.dallatec.thinkbridge.privatebridge.pojo.error.DataResultException;
import com.dallatec.thinkbridge.privatebridge.utils.ToastUtil;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.ArrayList;

class UploadImgObserver extends DisposableSubscriber<MessageBean<UploadImg>> {

  final CreatePrakOrEnterpriseActivity activity;

  UploadImgObserver(CreatePrakOrEnterpriseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onNext(MessageBean<UploadImg> response) {
    // Only a ret of 200 counts as success. Other codes leave pickedPaths unchanged.
    if (response.getRet() == 200) {
      // The URL list is cast to ArrayList, and only the first entry is kept. An empty list throws
      // IndexOutOfBoundsException.
      ArrayList<String> filePaths = (ArrayList<String>) response.getData().getUrl();
      activity.pickedPaths.add(filePaths.get(0));
      // Redraws with the whole accumulated list, not just the new path.
      activity.showSelectedImages(activity.pickedPaths);

    }
  }

  @Override
  public void onError(Throwable e) {
    // Errors of any other type show nothing.
    if (e instanceof DataResultException) {
      DataResultException resultException = (DataResultException) e;
      ToastUtil.showToastBottom(resultException.getMsg());
    }
  }

  @Override
  public void onComplete() {
  }

}

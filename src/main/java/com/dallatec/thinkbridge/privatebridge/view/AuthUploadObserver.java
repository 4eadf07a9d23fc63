/*
 * Receives the result of an image upload on the authentication screen. On a 200 return code it
 * appends the first returned URL to the activity's selected images and redraws the card images
 * from that list. Other return codes change nothing.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.util.Log;
import android.widget.Toast;

import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.UploadImg;

import io.reactivex.subscribers.DisposableSubscriber;

class AuthUploadObserver extends DisposableSubscriber<MessageBean<UploadImg>> {
    final AuthenticationInfoActivity activity;

    AuthUploadObserver(AuthenticationInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(MessageBean<UploadImg> uploadImgMessageBean) {
        if (uploadImgMessageBean.getRet() == 200) {
            // Only index 0 of the URL list is used, so a response with several URLs adds one
            // image.
            String path = uploadImgMessageBean.getData().getUrl().get(0);
            activity.selectedImages.add(path);
            activity.updateCardImages(activity.selectedImages);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Upload errors are logged and the user is shown a short message.
        Log.d("--", "onError: " + e.getMessage());
        Toast.makeText(activity, "图片上传失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {

    }
}

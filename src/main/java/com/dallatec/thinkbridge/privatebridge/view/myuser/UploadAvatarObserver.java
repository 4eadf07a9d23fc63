/*
 * Handles the server reply to an avatar upload on the profile screen: on success it shows the
 * first returned image as a circle, saves its URL under "user_img", and sends the new URL along
 * with the activity's current sex, username, email and job to updateUserInfo.
 */
package com.dallatec.thinkbridge.privatebridge.view.myuser;

import android.util.Log;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.UploadImg;
import com.dallatec.thinkbridge.privatebridge.utils.PrefsUtil;
import com.dallatec.thinkbridge.privatebridge.utils.image.CircleTransformation;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.Glide;

import io.reactivex.subscribers.DisposableSubscriber;

class UploadAvatarObserver extends DisposableSubscriber<MessageBean<UploadImg>> {
    final MyInfoActivity activity;
    UploadAvatarObserver(MyInfoActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public void onNext(MessageBean<UploadImg> uploadImgMessageBean) {
        // Only ret 200 counts as success; any other code is dropped without a message.
        if (uploadImgMessageBean.getRet() == 200) {
            String url = uploadImgMessageBean.getData().getUrl().get(0);
            Glide.with(this.activity).load(url)
                    .error(R.drawable.userimg)
                    .bitmapTransform(new Transformation[]{new CircleTransformation(this.activity)})
                    .into(this.activity.myinfoImg);
            PrefsUtil.putString2("user_img", url);
            this.activity.updateUserInfo("", url, this.activity.sex, this.activity.username, this.activity.email, this.activity.job);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Failures are only logged, so the shown avatar is not changed.
        Log.d("--", "onError: "+e.getMessage());
    }

    @Override
    public void onComplete() { }
}

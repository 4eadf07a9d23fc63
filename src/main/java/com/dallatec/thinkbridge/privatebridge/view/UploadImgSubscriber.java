/*
 * Receives the result of an image upload for the park or enterprise form. On a 200 response,
 * isLogoUpload sends the first returned URL either to the logo preview with rounded corners, or
 * into the activity's pickedPaths list, which is then shown with showSelectedImages. Any other ret
 * value is ignored. Only DataResultException errors produce a toast.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.view.View;

import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.UploadImg;
import com.dallatec.thinkbridge.privatebridge.pojo.error.DataResultException;
import com.dallatec.thinkbridge.privatebridge.utils.ToastUtil;
import com.dallatec.thinkbridge.privatebridge.utils.image.RoundedCornersTransformation;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.Glide;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;

class UploadImgSubscriber extends DisposableSubscriber<MessageBean<UploadImg>> {
    final CreatePrakOrEnterpriseActivity activity;


    UploadImgSubscriber(CreatePrakOrEnterpriseActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onNext(MessageBean<UploadImg> uploadImgMessageBean) {

        // A response whose ret is not 200 changes nothing and shows no message.
        if (uploadImgMessageBean.getRet() == 200) {

            if (activity.isLogoUpload) {
                // Only the first URL in the response is used, so the response must hold at least
                // one.
                activity.logoUrl = uploadImgMessageBean.getData().getUrl().get(0);
                Glide.with(activity).load(activity.logoUrl).bitmapTransform(new Transformation[]{new RoundedCornersTransformation(activity, 5)}).into(activity.uploadPrakOrEnterpriseLogo);
                activity.uploadPrakOrEnterpriseLogoremove.setVisibility(View.VISIBLE);
            } else {
                // cameraFile is cleared for a non-logo upload before the result is added to the
                // list.
                activity.cameraFile = null;
                List<String> urls = uploadImgMessageBean.getData().getUrl();

                // pickedPaths is capped at two: with [a, b] held, an upload of c clears the list
                // and leaves [c].
                if (activity.pickedPaths.size() == 2) {
                    activity.pickedPaths.clear();
                }

                activity.pickedPaths.add(urls.get(0));
                activity.showSelectedImages(activity.pickedPaths);
            }

        }
    }

    @Override
    public void onError(Throwable t) {
        // Errors of any other type end the subscription without notice.
        if (t instanceof DataResultException) {
            ToastUtil.showToastBottom(((DataResultException) t).getMsg());
        }
    }

    @Override
    public void onComplete() {

    }
}

/*
 * Handles the response of the request made before enrollment. On success it fills the activity's
 * paramMap from the form and passes it to one of two presenters. isAgain picks the path:
 * entryUpdatePresenter with an extra "id" key, or enrollPresenter otherwise. isSubmitMode is then
 * set. A non-200 result shows the server message, and only DataResultException errors show a
 * toast.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.error.DataResultException;
import com.dallatec.thinkbridge.privatebridge.pojo.user.UserInfoBean;
import com.dallatec.thinkbridge.privatebridge.pojo.user.UserInfoData;
import com.dallatec.thinkbridge.privatebridge.utils.ToastUtil;

import io.reactivex.subscribers.DisposableSubscriber;

/**
 * 功能：请求成功后提交报名信息
 */
class EnrollSubscriber extends DisposableSubscriber<MessageBean<UserInfoBean<UserInfoData>>> {
    final EnrollActivity activity;

    EnrollSubscriber(EnrollActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(MessageBean<UserInfoBean<UserInfoData>> loginBeanData) {
        if (loginBeanData.getRet() == 200) {
            // Form values are read again from the views here, so the text present when the
            // response arrives is what gets sent, not necessarily what was validated.
            String userName = activity.enrollName.getText().toString().trim();
            String userMail = activity.enrollEmail.getText().toString().trim();
            String userCompany = activity.enrollWorkunit.getText().toString().trim();
            String userJob = activity.enrollJob.getText().toString().trim();

            // Keys go into the activity's shared map, replacing any value left under the same key
            // by an earlier attempt.
            activity.paramMap.put("activity_id", activity.activityId);
            activity.paramMap.put("name", userName);
            activity.paramMap.put("mail", userMail);
            activity.paramMap.put("phone", activity.phoneNumber);
            activity.paramMap.put("company", userCompany);
            activity.paramMap.put("post", userJob);
            activity.paramMap.put("price_id", activity.extraValue);

            if (activity.isAgain) {
                //再次报名
                activity.paramMap.put("id", activity.extraText);
                // A repeat enrollment names the existing entry by extraText under the "id" key.
                activity.entryUpdatePresenter.load(activity.paramMap);
            } else {
                //初次报名
                activity.enrollPresenter.load(activity.paramMap);
            }
            // Set as soon as either load call is issued, not when that call succeeds.
            activity.isSubmitMode = true;
        } else {
            ToastUtil.showToastBottom(loginBeanData.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof DataResultException) {
            ToastUtil.showToastBottom(((DataResultException) e).getMsg());
        }
    }

    @Override
    public void onComplete() {
    }
}

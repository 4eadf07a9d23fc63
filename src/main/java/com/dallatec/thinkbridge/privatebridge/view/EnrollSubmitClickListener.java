/*
 * Validates the enrollment form on click and calls submitEnroll only when every check passes. The
 * checks run in a fixed order: the four text fields must be non-empty, then a ticket type must be
 * chosen, then the phone must pass PhoneValidator, then a verification code must be present. The
 * first failure shows its toast and stops.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.text.TextUtils;
import android.view.View;

import com.dallatec.thinkbridge.privatebridge.utils.PhoneValidator;
import com.dallatec.thinkbridge.privatebridge.utils.StringUtils;
import com.dallatec.thinkbridge.privatebridge.utils.ToastUtil;

/**
 * 功能：确认报名
 */
class EnrollSubmitClickListener implements View.OnClickListener {
    final EnrollActivity activity;

    EnrollSubmitClickListener(EnrollActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Phone and code are stored on the activity rather than in locals because EnrollSubscriber
        // later reads phoneNumber back from there when building the request.
        activity.phoneNumber = activity.enrollPhone.getText().toString().trim();//获取手机号
        activity.verifyCode = activity.enrollCode.getText().toString().trim();//获取验证码

        String userName = activity.enrollName.getText().toString().trim();
        String userMail = activity.enrollEmail.getText().toString().trim();
        String userCompany = activity.enrollWorkunit.getText().toString().trim();
        String userJob = activity.enrollJob.getText().toString().trim();
        if (!StringUtils.isEmpty(userName) && !StringUtils.isEmpty(userMail) && !StringUtils.isEmpty(userCompany) && !StringUtils.isEmpty(userJob)) {
            // extraValue holds the ticket id set by the ticket-type list; empty means no ticket
            // has been picked yet.
            if (StringUtils.isEmpty(activity.extraValue)) {
                ToastUtil.showToastBottom("请选择票种类型");
                return;
            }
            if (PhoneValidator.isPhoneNumber(activity.phoneNumber)) {
                if (TextUtils.isEmpty(activity.verifyCode)) {
                    ToastUtil.showToastBottom("请输入验证码");
                } else {
                    activity.submitEnroll();//提交报名
                }
            } else {
                ToastUtil.showToastBottom("手机号格式不正确");
            }
        } else {
            ToastUtil.showToastBottom("请填写完整的信息");
        }
    }
}

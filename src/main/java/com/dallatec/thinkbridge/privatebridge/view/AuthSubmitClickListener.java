/*
 * Validates the authentication form when submit is pressed. If every check passes, it fills a
 * confirmation dialog with the name, duty and email and shows it. Each click shows at most one
 * bottom toast, and the checks run in this order: name length, duty placeholder, email format,
 * then empty name, duty or email.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import com.dallatec.thinkbridge.privatebridge.utils.PhoneValidator;
import com.dallatec.thinkbridge.privatebridge.utils.StringUtils;
import com.dallatec.thinkbridge.privatebridge.utils.ToastUtil;

/**
 * 认证提交
 * */
 class AuthSubmitClickListener implements View.OnClickListener {
    final AuthenticationInfoActivity activity;

    AuthSubmitClickListener(AuthenticationInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String name = activity.userName.getText().toString().trim();
        activity.statusText = activity.userEmail.getText().toString().trim();
        String duties = activity.userDuties.getText().toString().trim();
        if (PhoneValidator.isEmail(activity.userEmail.getText().toString())) {
            activity.emailFilled = true;
        } else {
            activity.emailFilled = false;
        }
        // The first check reads the activity's nameLength field; the trimmed name read above is
        // tested only inside the valid-email branch.
        if (activity.nameLength == 0) {
            ToastUtil.showToastBottom("请输入姓名");
        } else if (duties.equals("请输入您的职务")) {
            ToastUtil.showToastBottom("请选择职务");
        } else if (activity.emailFilled) {
            if (StringUtils.isEmpty(name)) {
                ToastUtil.showToastBottom("姓名不能为空");
            } else if (StringUtils.isEmpty(duties) || duties.equals("请输入您的职务")) {
                ToastUtil.showToastBottom("职务不能为空");
            } else if (StringUtils.isEmpty(activity.statusText)) {
                ToastUtil.showToastBottom("邮箱不能为空");
            } else {
                // 弹出提示框，提交信息
                activity.alertNameView.setText(name);
                activity.alertDutiesView.setText(duties);
                // The shared dutiesBuilder is cleared before the "邮箱:" prefix and the email are
                // appended, and cleared again after use.
                activity.dutiesBuilder.setLength(0);
                activity.dutiesBuilder.append("邮箱:").append(activity.statusText);
                activity.alertEmailView.setText(activity.dutiesBuilder.toString());
                activity.dutiesBuilder.setLength(0);
                // The dialog is shown before its window attributes are set. Width becomes 0.9 of
                // the display width, for example 972 px on a 1080 px screen, and height wraps the
                // content.
                activity.userInfoDialog.show();
                Display d = activity.getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
                WindowManager.LayoutParams p = activity.userInfoDialog.getWindow().getAttributes(); //获取对话框当前的参数值
                p.height = WindowManager.LayoutParams.WRAP_CONTENT; //高度自适应内容
                p.width = (int) (d.getWidth() * 0.9); //宽度设置为屏幕的0.9
                activity.userInfoDialog.getWindow().setAttributes(p);
            }
        } else {
            ToastUtil.showToastBottom("邮箱格式不正确");
        }
    }
}

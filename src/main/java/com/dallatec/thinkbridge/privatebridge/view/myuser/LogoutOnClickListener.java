/*
 * On click, clears stored preferences through PrefsUtil.clear2, deletes the user record with key 1
 * from the activity's userBeanDao, shows a logout toast and closes the activity.
 */
package com.dallatec.thinkbridge.privatebridge.view.myuser;

import android.view.View;

import com.dallatec.thinkbridge.privatebridge.utils.PrefsUtil;
import com.dallatec.thinkbridge.privatebridge.utils.ToastUtil;

class LogoutOnClickListener implements View.OnClickListener {
    final SetUpActivity activity;

    LogoutOnClickListener(SetUpActivity that) {
        this.activity = that;
    }

    @Override
    public void onClick(View v) {
        PrefsUtil.clear2();
        activity.userBeanDao.deleteByKey(1L);
        ToastUtil.showToastBottom("退出登录");
        activity.finish();
    }
}

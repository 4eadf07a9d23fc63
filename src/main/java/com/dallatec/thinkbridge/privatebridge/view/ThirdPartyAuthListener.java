/*
 * Receives the result of third-party authorization on the login screen and, on success, copies the
 * returned profile fields into the activity and starts a WeChat login with the union id.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.widget.Toast;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.c.g_2;

import java.util.Map;

/**
 * 第三方授权回调监听类
 *
 */
class ThirdPartyAuthListener implements UMAuthListener {

    final LoginActivity activity;

    ThirdPartyAuthListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(g_2 platform) {}

    @Override
    public void onComplete(g_2 platform, int action, Map<String, String> data) {
        activity.imageUrl = data.get("profile_image_url");
        activity.gender = data.get("gender");
        activity.userName = data.get("name");
        activity.unionId = data.get("unionid");
        // needBindPhone is set before the login call, so it is already true when the login result
        // arrives.
        activity.needBindPhone = true;
        activity.wechatLoginPresenter.loginByWechat(activity.unionId);
    }

    @Override
    public void onError(g_2 platform, int action, Throwable error) {
        // Failure and cancel only show a short toast; no login is attempted.
        Toast.makeText(activity.getApplicationContext(), "失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancel(g_2 platform, int action) {
        Toast.makeText(activity.getApplicationContext(), "取消", Toast.LENGTH_SHORT).show();
    }
}

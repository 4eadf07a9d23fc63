/*
 * Receives the result of a third-party login authorization. When the host activity has bindSuccess
 * set, it copies the returned profile fields into the activity's appCache and passes that map to
 * bindPresenter.bindWechat. A failure shows a bottom toast with the throwable's message, and a
 * cancellation shows a long toast on the activity's context.
 */
package com.dallatec.thinkbridge.privatebridge.view.myuser;

import android.widget.Toast;

import com.dallatec.thinkbridge.privatebridge.utils.StringUtils;
import com.dallatec.thinkbridge.privatebridge.utils.ToastUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.c.g_2;

import java.util.Map;

class ConnectedAccountAuthListener implements UMAuthListener {
    final ConnectedAccountActivity activity;

    ConnectedAccountAuthListener(ConnectedAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(g_2 platform) {
    }

    @Override
    public void onComplete(g_2 platform, int action, Map<String, String> map) {
        // If bindSuccess is not set, a completed authorization is ignored and nothing is stored or
        // sent.
        if (activity.bindSuccess) {
            String iconurl2 = map.get("profile_image_url");
            String gender2 = map.get("gender");
            String name2 = map.get("name");
            activity.pendingMessage = map.get("unionid");
            /*绑定*/
            activity.appCache.put("nickname", name2);
            activity.appCache.put("headimgurl", iconurl2);
            // Gender maps to "0" when empty, "1" for 男 and "2" for 女. Any other value leaves
            // whatever "sex" entry appCache already holds.
            if (StringUtils.isEmpty(gender2)) {
                activity.appCache.put("sex", "0");
            } else {
                if (gender2.equals("男")) {
                    activity.appCache.put("sex", "1");
                } else if (gender2.equals("女")) {
                    activity.appCache.put("sex", "2");
                }
            }
            activity.appCache.put("unionid", activity.pendingMessage);
            activity.bindPresenter.bindWechat(activity.appCache);
        }
    }

    @Override
    public void onError(g_2 platform, int action, Throwable t) {
        ToastUtil.showToastBottom("失败" + t.getMessage());
    }

    @Override
    public void onCancel(g_2 platform, int action) {
        Toast.makeText(activity.context, "取消了", Toast.LENGTH_LONG).show();
    }
}

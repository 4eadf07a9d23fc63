/*
 * Handles the server reply to an enrollment request from EnrollActivity. Errors become a bottom
 * toast, and a reply with ret 200 sends the user back to MainActivity.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.content.Intent;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.utils.BundleStore;
import com.dallatec.thinkbridge.privatebridge.utils.ObserverRegistry;
import com.dallatec.thinkbridge.privatebridge.utils.ToastUtil;

class EnrollResultCallback implements ResultCallback<MessageBean> {
    final EnrollActivity activity;

    EnrollResultCallback(EnrollActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(String msg) {
        ToastUtil.showToastBottom(msg);
    }

    @Override
    public void onRequestStart() {
    }

    @Override
    public void onSuccess(MessageBean messageBean) {
        // Any other ret value has no visible effect, and so do the start and complete events.
        if (messageBean.getRet() == 200) {
            ToastUtil.showToastBottom("报名成功");
            Intent intent = new Intent(activity.getApplicationContext(), MainActivity.class);
            // The destination is passed twice: R.id.home_radio as the "index" extra, and the
            // number 2 under the same key in BundleStore.
            intent.putExtra("index", R.id.home_radio);
            BundleStore.putInt("index", 2);
            activity.startActivity(intent);
            // The activity's collected form parameters are cleared only after navigation starts,
            // and registered observers are then notified.
            activity.paramMap.clear();
            ObserverRegistry.getInstance().notifyObservers();
        }
    }
}

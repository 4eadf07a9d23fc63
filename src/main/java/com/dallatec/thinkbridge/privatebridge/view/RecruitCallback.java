/*
 * Handles the result of a recruit request made from RecruitDetailsActivity. It shows a wait dialog
 * when the request starts and dismisses it on completion or error. On success it stores a status
 * of "1" and a user type of "2" in preferences and opens MainActivity on the home tab.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.content.Intent;

import com.kongzue.dialog.v2.WaitDialog;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.utils.PrefsUtil;
import com.dallatec.thinkbridge.privatebridge.utils.ToastUtil;

class RecruitCallback implements ResultCallback<MessageBean> {
    final RecruitDetailsActivity recruitActivity;

    RecruitCallback(RecruitDetailsActivity recruitActivity) {
        this.recruitActivity = recruitActivity;
    }

    @Override
    public void onComplete() {
        WaitDialog.dismiss();
    }

    @Override
    public void onError(String message) {
        ToastUtil.showToastBottom(message);
        WaitDialog.dismiss();
    }

    @Override
    public void onSuccess(MessageBean data) {
        Intent intent = new Intent(recruitActivity.context, MainActivity.class);
        // The "index" extra carries a view id, home_radio, rather than a position.
        intent.putExtra("index", R.id.home_radio);
        // Both preferences are written before MainActivity starts, so that screen reads the new
        // values.
        PrefsUtil.putString2("status", "1");
        PrefsUtil.putString2("user_type", "2");
        recruitActivity.startActivity(intent);
    }

    @Override
    public void onRequestStart() {
        WaitDialog.show(recruitActivity.context, "加载中···");
    }}

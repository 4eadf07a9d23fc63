/*
 * Handles a request from the details screen whose success sends the user to MainActivity, with the
 * home radio id as the index extra. Before navigating, it stores status 1 and user_type 2 in
 * preferences. The wait dialog is shown at request start and dismissed on completion or error, and
 * the response body is never checked.
 */
package com.dallatec.thinkbridge.privatebridge.view.company;

import android.content.Intent;

import com.kongzue.dialog.v2.WaitDialog;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.utils.PrefsUtil;
import com.dallatec.thinkbridge.privatebridge.utils.ToastUtil;
import com.dallatec.thinkbridge.privatebridge.view.MainActivity;

class NavigateHomeCallback implements ResultCallback<MessageBean> {
    final CompanyDetailsActivity activity;

    NavigateHomeCallback(CompanyDetailsActivity companyDetailsActivity) {
        this.activity = companyDetailsActivity;
    }

    @Override
    public void onError(String str) {
        ToastUtil.showToastBottom(str);
        this.activity.loadingDialog.doDismiss();
    }

    @Override
    public void onSuccess(MessageBean messageBean) {
        Intent intent = new Intent(this.activity.context, MainActivity.class);
        intent.putExtra("index", R.id.home_radio);
        PrefsUtil.putString2("status", "1");
        PrefsUtil.putString2("user_type", "2");
        this.activity.startActivity(intent);
    }

    @Override
    public void onRequestStart() {
        this.activity.loadingDialog = WaitDialog.show(this.activity.context, "载入中...");
    }

    @Override
    public void onComplete() {
        this.activity.loadingDialog.doDismiss();
    }
}

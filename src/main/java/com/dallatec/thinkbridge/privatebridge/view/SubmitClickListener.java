/*
 * Confirms the chosen organisation: when selectionChanged is set, opens the authentication info
 * step for selectedPosition; otherwise asks the user to complete the information.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.view.View;
import android.widget.Toast;

/** 点击提交搜索结果 */
class SubmitClickListener implements View.OnClickListener {

    final SearchPrakEnterpriseActivity activity;

    SubmitClickListener(SearchPrakEnterpriseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.selectionChanged) {
            activity.startAuthenticationInfo(activity.selectedPosition);
        } else {
            Toast.makeText(activity, "请完善好信息", Toast.LENGTH_SHORT).show();
        }
    }
}

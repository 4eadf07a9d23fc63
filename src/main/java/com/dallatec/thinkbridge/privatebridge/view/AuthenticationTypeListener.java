/*
 * Reacts to the radio group that picks between the two authentication kinds by rewriting the
 * AuthenticationActivity's labels, type code and marker arrows to match the pick. In both branches
 * the selection flag is reset and authItems is emptied before the activity reloads its data and
 * refreshes its adapter, so items of the old type are not kept in the list.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.view.View;
import android.widget.RadioGroup;

import com.dallatec.thinkbridge.privatebridge.R;

final class AuthenticationTypeListener implements RadioGroup.OnCheckedChangeListener {
    final AuthenticationActivity activity;

    AuthenticationTypeListener(AuthenticationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Enterprise sets currentType 2 and unusedCounter 1, while park sets currentType 1 and
        // unusedCounter 0. Any other id changes none of these fields but still reaches the reload
        // below.
        switch (checkedId) {
            case R.id.user_type_enterprise:
                activity.selectionChanged = false;
                activity.unusedCounter = 1;
                activity.authenticationTitle.setText("发现您的企业");
                activity.createPrakorenterprise.setText("创建企业");
                activity.authenticationNext.setText("认证为我的企业");
                activity.authenticationNotfind.setText("未发现您的企业？");
                activity.currentType = 2;
                activity.authItems.clear();
                activity.authenticationPrakTriangle.setVisibility(View.INVISIBLE);
                activity.authenticationEnterpriseTriangle.setVisibility(View.VISIBLE);
                break;
            case R.id.user_type_Park:
                activity.selectionChanged = false;
                activity.unusedCounter = 0;
                activity.authenticationTitle.setText("发现您的政府");
                activity.createPrakorenterprise.setText("创建单位");
                activity.authenticationNext.setText("认证为我的单位");
                activity.authenticationNotfind.setText("未发现您的工作单位？");
                activity.currentType = 1;
                activity.authenticationPrakTriangle.setVisibility(View.VISIBLE);
                activity.authenticationEnterpriseTriangle.setVisibility(View.INVISIBLE);
                activity.authItems.clear();
                break;
        }
        // The reload runs after authItems has been cleared and before the adapter refresh.
        activity.loadData();
        activity.refreshAdapter();
    }
}

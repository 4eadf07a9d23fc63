/*
 * Switches the organisation search screen between government and enterprise mode: each mode sets
 * its own heading, button and hint texts, userType and visible marker triangle, and clears the
 * loaded results.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.view.View;
import android.widget.RadioGroup;

import com.dallatec.thinkbridge.privatebridge.R;

/**
 * 切换工作单位/政府事件
 */
class SearchTypeChangeListener implements RadioGroup.OnCheckedChangeListener {

    final SearchPrakEnterpriseActivity activity;

    /**
     * 构造方法
     */
    SearchTypeChangeListener(SearchPrakEnterpriseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.user_type_Park:
                activity.authenticationTitle.setText("发现您的政府");
                activity.createPrakorenterprise.setText("创建单位");
                activity.authenticationNext.setText("认证我的单位");
                activity.createNotfind.setText("未发现您的工作单位?");
                // userType 1 belongs to the government branch; the enterprise branch sets 2.
                activity.userType = 1;
                activity.authenticationPrakTriangle.setVisibility(View.VISIBLE);
                activity.authenticationEnterpriseTriangle.setVisibility(View.INVISIBLE);
                // Results found for the previous type are dropped.
                activity.authenticationItems.clear();
                break;
            case R.id.user_type_enterprise:
                activity.authenticationTitle.setText("发现您的企业");
                activity.createPrakorenterprise.setText("创建企业");
                activity.authenticationNext.setText("认证我的企业");
                activity.createNotfind.setText("未发现您的企业?");
                activity.userType = 2;
                activity.authenticationItems.clear();
                activity.authenticationPrakTriangle.setVisibility(View.INVISIBLE);
                activity.authenticationEnterpriseTriangle.setVisibility(View.VISIBLE);
                break;
        }
        // Runs for either id: the search box is emptied, the result list and next button are
        // hidden, and the empty-search hint is shown until a new search runs.
        activity.searchPrakEnterprise.setText("");
        activity.recyclerRela.setVisibility(View.GONE);
        activity.authenticationNext.setVisibility(View.GONE);
        activity.searchNullLin.setVisibility(View.VISIBLE);
    }
}

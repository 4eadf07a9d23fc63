/*
 * Submits the user-info form. On click it builds a fresh push tag set from the user type and
 * company id and registers those tags with JPush. It then copies the activity's fields and form
 * text into activity.userInfo, hands that map to the presenter and closes the info dialog. All
 * state read and written here lives on the activity.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.text.TextUtils;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import java.util.HashSet;

class AuthenticationInfoSubmitListener implements View.OnClickListener
{
    final AuthenticationInfoActivity activity;

    AuthenticationInfoSubmitListener(AuthenticationInfoActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // Replaced on every click, so tags from an earlier submit never carry over.
        activity.selectedSet = new HashSet<>();
        // userType "1" gets the 园区 tag, and any other value gets 企业; userType must not be null
        // here.
        if (activity.userType.equals("1"))
        {
            activity.selectedSet.add("园区");
        } else
        {
            activity.selectedSet.add("企业");
        }

        //公司 id 也作为推送标签
        activity.selectedSet.add(activity.companyId);

        // The alias argument is null, so only the tag set is passed; the outcome is reported to
        // the activity's aliasCallback.
        JPushInterface.setAliasAndTags(activity.getApplicationContext(), null,
                activity.selectedSet, activity.aliasCallback);

        activity.userInfo.put("company_id", activity.companyId);
        activity.userInfo.put("user_type", activity.userType);
        activity.userInfo.put("type", activity.accountType);
        activity.userInfo.put("username", activity.alertNameView.getText().toString().trim());
        activity.userInfo.put("email", activity.statusText);
        activity.userInfo.put("job", activity.alertDutiesView.getText().toString().trim());
        // Selected ids are joined with commas, e.g. [3, 7] becomes "3,7"; with no selection
        // nothing is put under business.
        if (activity.selectedImages != null && activity.selectedImages.size() != 0)
        {
            String businessids = TextUtils.join(",", activity.selectedImages);
            activity.userInfo.put("business", businessids);
        }
        // The dialog is closed after loadItems returns, in the same click.
        activity.presenter.loadItems(activity.userInfo);
        activity.userInfoDialog.dismiss();
    }
}

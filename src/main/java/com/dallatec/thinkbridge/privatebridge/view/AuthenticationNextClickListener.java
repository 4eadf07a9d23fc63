/*
 * Moves from choosing an authentication item to the info screen. If the activity reports a changed
 * selection, it sends the phone, type and the chosen item's name, city and id to
 * AuthenticationInfoActivity. Otherwise it shows a bottom toast asking the user to complete the
 * info.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.content.Intent;
import android.view.View;

import com.dallatec.thinkbridge.privatebridge.utils.ToastUtil;

class AuthenticationNextClickListener implements View.OnClickListener
{
    final AuthenticationActivity activity;

    AuthenticationNextClickListener(AuthenticationActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // When selectionChanged is true, checkedPosition must be a valid index into authItems,
        // because the three get calls below read it.
        if (activity.selectionChanged)
        {
            Intent it = new Intent(activity, AuthenticationInfoActivity.class);
            it.putExtra("typeInt", activity.currentType);
            it.putExtra("phone", activity.phone);
            // currentType is sent twice, raw under typeInt and as text under user_type, e.g. 2
            // becomes "2".
            it.putExtra("user_type", String.valueOf(activity.currentType));
            it.putExtra("type", activity.type);
            it.putExtra("prak", activity.authItems.get(activity.checkedPosition).getName());
            it.putExtra("address", activity.authItems.get(activity.checkedPosition).getCity_name());
            it.putExtra("company_id", activity.authItems.get(activity.checkedPosition).getId());
            activity.startActivity(it);
        } else
        {
            ToastUtil.showToastBottom("请完善好信息");
        }
    }
}

/*
 * On click, closes the activity's notAuthDialog and then starts MainActivity from the
 * authentication activity. This listener does not finish the authentication activity.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.content.Intent;
import android.view.View;

class AuthenticationHomeClickListener implements View.OnClickListener
{
    final AuthenticationActivity activity;

    AuthenticationHomeClickListener(AuthenticationActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.notAuthDialog.dismiss();
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
    }
}

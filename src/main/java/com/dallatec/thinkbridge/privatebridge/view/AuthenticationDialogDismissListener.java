/*
 * Closes the authentication activity's notAuthDialog when the clicked view fires. It does not
 * finish the activity, and it keeps only a reference to that activity.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.view.View;

class AuthenticationDialogDismissListener implements View.OnClickListener
{
    final AuthenticationActivity activity;

    AuthenticationDialogDismissListener(AuthenticationActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.notAuthDialog.dismiss();
    }
}

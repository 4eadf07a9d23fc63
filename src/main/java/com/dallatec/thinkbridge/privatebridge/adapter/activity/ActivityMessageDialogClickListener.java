/*
 * Closes the adapter's dialog, then opens the details screen for the adapter's last recorded
 * activityId, passing its mine flag as "isFlag".
 */
package com.dallatec.thinkbridge.privatebridge.adapter.activity;

import android.content.Intent;
import android.view.View;

import com.dallatec.thinkbridge.privatebridge.view.ActivityDetailsActivity;

class ActivityMessageDialogClickListener implements View.OnClickListener {
    final ActivityMessageListAdapter adapter;

    ActivityMessageDialogClickListener(ActivityMessageListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // initDialog attaches this listener right after it creates the dialog, so adapter.dialog
        // is non-null whenever this runs.
        adapter.dialog.dismiss();
        Intent intent = new Intent(v.getContext(),ActivityDetailsActivity.class);
        intent.putExtra("id",adapter.activityId);
        intent.putExtra("isFlag",adapter.mine);
        v.getContext().startActivity(intent);
    }
}

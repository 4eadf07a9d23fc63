package com.dallatec.thinkbridge.privatebridge.view;

import android.view.View;

class RecruitDetailsCancelClickListener implements View.OnClickListener {
    final RecruitDetailsActivity activity;

    RecruitDetailsCancelClickListener(RecruitDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * The dialog is dismissed first, then the sign-out request is sent.
     */
    @Override
    public void onClick(View v) {
        this.activity.signOutDialog.dismiss();
        this.activity.signOutPresenter.leaveUnit();
    }
}

/*
 * Closes the agreement screen on any click by finishing the AgreementActivity given at
 * construction; which view was clicked is ignored.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.view.View;

class AgreementCloseListener implements View.OnClickListener {
    final AgreementActivity activity;

    AgreementCloseListener(AgreementActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}

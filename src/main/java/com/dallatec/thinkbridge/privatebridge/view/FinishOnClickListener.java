/*
 * Closes the SearchPrakEnterpriseActivity it holds by calling finish each time the attached view
 * is clicked.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.view.View;

class FinishOnClickListener implements View.OnClickListener {
        final SearchPrakEnterpriseActivity activity;

        FinishOnClickListener(SearchPrakEnterpriseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.finish();
        }
    }

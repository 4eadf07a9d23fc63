/*
 * Closes the activity's moreMenu on tap without changing filters or paging, unlike the all-region
 * listener, which also reruns the search.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.view.View;

class CompanySearchDismissClickListener implements View.OnClickListener {
    final CompanySearchActivity activity;

    CompanySearchDismissClickListener(CompanySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.moreMenu.dismiss();
    }
}

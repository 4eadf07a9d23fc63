/*
 * Closes the filter menu, resets paging to the first page and reruns the search. The page is reset
 * before requestSearch so results start over.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.view.View;

class CompanySearchAllRegionClickListener implements View.OnClickListener {
    final CompanySearchActivity activity;

    CompanySearchAllRegionClickListener(CompanySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.moreMenu.dismiss();
        this.activity.page = 1;
        this.activity.requestSearch();
    }
}

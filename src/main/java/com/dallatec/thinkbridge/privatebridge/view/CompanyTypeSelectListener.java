package com.dallatec.thinkbridge.privatebridge.view;

import android.view.View;

import com.dallatec.thinkbridge.privatebridge.myview.nice_spinner.NiceSpinner;

/**
 * Applies the company type filter and restarts the search from the first page.
 */
class CompanyTypeSelectListener implements NiceSpinner.OnSpinnerItemSelectedListener {

    private final CompanySearchActivity activity;

    CompanyTypeSelectListener(CompanySearchActivity companySearchActivity) {
        this.activity = companySearchActivity;
    }

    @Override
    public void onItemSelected(NiceSpinner niceSpinner, View view, int position, long l) {
        // Sends the entry's key, whereas the region filter sends the value. The position must line
        // up with getDictGroup4().
        activity.secondFilter = activity.dictList.getDictGroup4().get(position).getKey();
        activity.page = 1;
        activity.requestSearch();
    }
}

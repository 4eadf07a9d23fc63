/*
 * Handles a region choice in CompanySearchActivity's spinner. It sets the activity's first filter,
 * resets paging and starts a new search.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.text.TextUtils;
import android.view.View;

import com.dallatec.thinkbridge.privatebridge.myview.nice_spinner.NiceSpinner;
import com.dallatec.thinkbridge.privatebridge.pojo.BaseDictEntity;

class CompanyRegionSelectListener implements NiceSpinner.OnSpinnerItemSelectedListener {

    private final CompanySearchActivity activity;

    CompanyRegionSelectListener(CompanySearchActivity companySearchActivity) {
        this.activity = companySearchActivity;
    }

    @Override
    public void onItemSelected(NiceSpinner niceSpinner, View view, int position, long l) {
        // position must index filterDicts in the same order as the spinner entries.
        BaseDictEntity baseDictEntity = activity.filterDicts.get(position);
        // "全国" becomes an empty filter, meaning no region restriction. Any other entry sends its
        // value.
        if (TextUtils.equals(baseDictEntity.getValue(), "全国")) {
            activity.firstFilter = "";
        } else {
            activity.firstFilter = activity.filterDicts.get(position).getValue();
        }
        // A new filter starts again from page 1 before requesting.
        activity.page = 1;
        activity.requestSearch();
    }
}

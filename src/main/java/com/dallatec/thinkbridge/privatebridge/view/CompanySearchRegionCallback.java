/*
 * Receives the region dictionary list, puts a nationwide entry with key "0" at its front and
 * passes the list to spinner_1.a.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.pojo.BaseDictEntity;

import java.util.List;

class CompanySearchRegionCallback implements ResultCallback {
    final CompanySearchActivity activity;

    CompanySearchRegionCallback(CompanySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRequestStart() {
    }

    @Override
    public void onSuccess(Object result) {
        // The result is cast unchecked to a List and then changed in place, so it must be a
        // modifiable list.
        this.activity.filterDicts = (List) result;
        this.activity.filterDicts.add(0, new BaseDictEntity("0", "全国"));
        this.activity.spinner_1.a(this.activity.filterDicts);
    }

    @Override
    public void onComplete() {
    }

    /**
     * On error, spinner_1.a is not called and filterDicts is left as it was.
     */
    @Override
    public void onError(String message) {
    }
}

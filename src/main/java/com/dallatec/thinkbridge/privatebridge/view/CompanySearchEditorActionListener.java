/*
 * Starts a search when the keyboard's search action is pressed.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.view.KeyEvent;
import android.widget.TextView;

class CompanySearchEditorActionListener implements TextView.OnEditorActionListener {
    final CompanySearchActivity activity;

    CompanySearchEditorActionListener(CompanySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // 3 is EditorInfo.IME_ACTION_SEARCH; returning false leaves the event unconsumed, so
        // default handling still runs.
        if (actionId == 3) {
            this.activity.doSearch();
        }

        return false;
    }
}

/*
 * Starts a search when the keyboard's search action fires in the search field.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

 class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final SearchActivity activity;

    SearchEditorActionListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.onSearch();
        }
        // Returning false for every action, including search, lets the default editor handling run
        // as well.
        return false;
    }
}

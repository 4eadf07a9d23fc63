/*
 * Updates the search screen as the query changes. Any text switches the button to "搜索". An empty
 * field switches it to "取消", hides the results layout and shows the history block when history
 * exists.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class SearchTextWatcher implements TextWatcher {
    final SearchActivity activity;

    SearchTextWatcher(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Keeps the cursor at the end of the text after every change.
        activity.searchEdittext.setSelection(s.toString().length());
        if (s.length() >= 1) {
            activity.searchOrClose.setText("搜索");
        } else {
            activity.searchOrClose.setText("取消");
            activity.refreshLayout.setVisibility(View.GONE);
            if (activity.searchHistory.size() != 0) {
                activity.searchRecordLin.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}

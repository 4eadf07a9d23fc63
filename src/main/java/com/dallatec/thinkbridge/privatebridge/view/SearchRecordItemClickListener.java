/*
 * Puts the tapped history entry's name into the search field and then runs the activity's search,
 * with the text set first.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import com.dallatec.thinkbridge.privatebridge.callback.OnPageSelectedListener;

class SearchRecordItemClickListener implements OnPageSelectedListener {
    final SearchActivity activity;

    SearchRecordItemClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int pos) {
        String keyword = activity.searchHistory.get(pos).getName();
        activity.searchEdittext.setText(keyword);
        activity.onSearch();
    }
}

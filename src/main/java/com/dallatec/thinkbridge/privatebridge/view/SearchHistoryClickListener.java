/*
 * Turns a tap on a history entry into a search: the entry at that position in historyKeys is put
 * into the search box, then doSearch runs.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class SearchHistoryClickListener implements BaseQuickAdapter.OnItemClickListener {

    final CompanySearchActivity activity;

    SearchHistoryClickListener(CompanySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // doSearch reads the search box, so the text must be set before it is called.
        activity.searchEdittext.setText(activity.historyKeys.get(position));
        activity.doSearch();
    }
}

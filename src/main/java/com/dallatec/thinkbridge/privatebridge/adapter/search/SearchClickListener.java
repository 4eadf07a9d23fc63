/*
 * Handles a click on one history row: it keeps the row's position from bind time and hands it to
 * the adapter's listener, which must already be set.
 */
package com.dallatec.thinkbridge.privatebridge.adapter.search;

import android.view.View;

//历史记录的点击事件
class SearchClickListener implements View.OnClickListener {

    private final HistoricalRecordsAdapter adapter;
    private final int position;

    SearchClickListener(HistoricalRecordsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        //向适配器实现界面通知此行被点击
        adapter.listener.onPageSelected(position);
    }
}

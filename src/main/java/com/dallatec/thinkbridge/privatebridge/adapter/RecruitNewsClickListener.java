/*
 * Click handler for one news row that reports the row's captured position to the adapter's
 * OnPageSelectedListener, for example to open that article.
 */
package com.dallatec.thinkbridge.privatebridge.adapter;

import android.view.View;

class RecruitNewsClickListener implements View.OnClickListener {

    final RecruitOrCompanyNewsAdapter adapter;
    final int position;

    RecruitNewsClickListener(RecruitOrCompanyNewsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onPageSelected(position);
    }
}

/*
 * Click handler attached by RecruitPdfAllAdapter only to rows bound while hasData is true; a click
 * reports the captured position to that adapter's itemClickListener.
 */
package com.dallatec.thinkbridge.privatebridge.adapter.recruit;

import android.view.View;

class PdfClickListener implements View.OnClickListener {
    final RecruitPdfAllAdapter adapter;
    final int position;

    PdfClickListener(RecruitPdfAllAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.itemClickListener.onPageSelected(this.position);
    }
}

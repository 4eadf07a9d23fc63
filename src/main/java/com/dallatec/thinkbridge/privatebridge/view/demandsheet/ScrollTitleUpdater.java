/*
 * Swaps the title bar text as the details page scrolls, between the sheet's own title and a fixed
 * heading.
 */
package com.dallatec.thinkbridge.privatebridge.view.demandsheet;

import android.widget.TextView;

import com.dallatec.thinkbridge.privatebridge.myview.MyScrollView;

class ScrollTitleUpdater implements MyScrollView.OnScrollChangedListener{
    int titleHeight;
    final DemandSheetDetailsActivity activity;
    TextView titleBarText;
    ScrollTitleUpdater(DemandSheetDetailsActivity activity)
    {
        this.activity=activity;
        titleHeight=0;
        titleBarText=this.activity.customtitlebar.getTitleBarTitle();
    }
    @Override
    public void onScrollChanged(int scrollY) {
        titleHeight= this.activity.demandsheetDetailsTitle.getHeight();
        // A height of 0 means the title has not been laid out yet, so the text is left alone; with
        // a height of 120, scrollY 150 shows the sheet title and scrollY 50 shows the fixed
        // heading.
        if (titleHeight!=0) {
            if (scrollY >= this.activity.demandsheetDetailsTitle.getHeight()) {
                titleBarText.setText(this.activity.demandsheetDetailsTitle.getText().toString());
            } else {
                titleBarText.setText("需求单详情");
            }
        }
    }
}

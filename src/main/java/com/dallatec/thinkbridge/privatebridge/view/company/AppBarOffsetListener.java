/*
 * Restyles the CompanyDetailsActivity header on every app bar scroll callback. Once the bar has
 * scrolled past the background image plus the title height, the company name shows in the title
 * view; below that point the title is cleared. Over the same span the toolbar fades from
 * transparent to opaque white and the back and share icons are swapped. Both fields are recomputed
 * on each call.
 */
package com.dallatec.thinkbridge.privatebridge.view.company;

import android.graphics.Color;
import android.support.design.widget.AppBarLayout;
import android.view.View;

import com.dallatec.thinkbridge.privatebridge.R;

class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    int collapseThreshold, scrollOffset;

    final CompanyDetailsActivity activity;

    AppBarOffsetListener(CompanyDetailsActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Read on every call, so the threshold always follows the current heights of the two
        // views.
        collapseThreshold = activity.imgTagCategoryBg.getHeight() + activity.companyDetailsTitle.getHeight();
        scrollOffset = Math.abs(verticalOffset);
        if (scrollOffset > collapseThreshold) {
            activity.titleView.setText(activity.companyName);
        } else {
            activity.titleView.setText("");
        }

        // An offset of 0 means fully expanded: white icons, a transparent toolbar (alpha 0, so its
        // RGB does not show) and no light status bar flag.
        if (scrollOffset <= 0) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            activity.customtitlebar.getTitleBarLeftBtn().setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.drawable.white_esc_image), null, null, null);
            activity.customtitlebar.getTitleBarRightBtn().setCompoundDrawablesWithIntrinsicBounds(null, null, activity.getResources().getDrawable(R.drawable.share_data_company_top_img), null);
            activity.toolbar.setBackgroundColor(Color.argb(0, 227, 29, 26));
        } else if (scrollOffset > 0 && scrollOffset <= collapseThreshold) {
            // Only reached when 1 <= scrollOffset <= collapseThreshold, so the divisor is never
            // zero. Example: threshold 400 and offset 100 give percent 0.25, and 255 * 0.25 =
            // 63.75 is truncated to alpha 63.
            float percent = scrollOffset / (float) collapseThreshold;
            activity.toolbar.setBackgroundColor(Color.argb((int) (255 * percent), 255, 255, 255));
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            // Past the threshold the toolbar is fully opaque white with the dark icon variants. A
            // zero threshold with any positive offset also lands here.
            activity.customtitlebar.getTitleBarLeftBtn().setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.drawable.esc), null, null, null);
            activity.customtitlebar.getTitleBarRightBtn().setCompoundDrawablesWithIntrinsicBounds(null, null, activity.getResources().getDrawable(R.drawable.share_data_top_img), null);
            activity.toolbar.setBackgroundColor(Color.argb(255, 255, 255, 255));
        }
    }
}

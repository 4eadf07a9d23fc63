/*
 * Drives the collapsing header as the AppBarLayout scrolls. It reads the activity's bound views
 * and fields directly, fades the toolbar from transparent to opaque white, and shows the company
 * name only once the header is scrolled past. It also swaps the status-bar style and the button
 * icons between the expanded and collapsed states.
 */
package com.dallatec.thinkbridge.privatebridge.view.company;

import android.graphics.Color;
import android.support.design.widget.AppBarLayout;
import android.view.View;

import com.dallatec.thinkbridge.privatebridge.R;

class ToolbarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    // 滚动的距离
    int scrollOffset;
    // 背景图高度+标题高度
    int scrollRange;
    final EnterpriseDetailsActivity activity;

    ToolbarOffsetListener(EnterpriseDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Recomputed on each call from the current heights; before layout both are 0, and then any
        // non-zero offset goes straight to the collapsed branch.
        scrollRange = activity.imgTagCategoryBg.getHeight() + activity.companyDetailsTitle.getHeight();
        //  滚动高度一直在变，取绝对值
        scrollOffset = Math.abs(verticalOffset);
        // The comparison is strict, so at exactly scrollRange the toolbar is already opaque but
        // the title is still blank.
        if (scrollOffset > scrollRange) {
            //  折叠的标题栏展示标题
            activity.titleBarTitle.setText(activity.companyName);
        } else {
            //  未完全折叠时隐藏标题
            activity.titleBarTitle.setText("");
        }
        // There are three bands: 0 means fully expanded, (0, range] fades, and beyond range means
        // collapsed. For example, with range 400 and verticalOffset -100 the alpha is (int)(255 *
        // 0.25) = 63.
        if (scrollOffset <= 0) {
            //设置状态栏白字
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

            //当标题完全展示时，将返回键变为白色
            activity.customtitlebar.getTitleBarLeftBtn()
                    .setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.drawable.white_esc_image), null, null, null);
            activity.customtitlebar.getTitleBarRightBtn().
                    setCompoundDrawablesWithIntrinsicBounds(null, null, activity.getResources().getDrawable(R.drawable.share_data_company_top_img), null);
            //  完全展开时，标题栏透明
            activity.toolbar.setBackgroundColor(Color.argb(0, 227, 29, 26));
        } else if (scrollOffset > 0 && scrollOffset <= scrollRange) {
            //透明度变化基于滑动距离
            activity.toolbar.setBackgroundColor(Color.argb((int) (255 * (scrollOffset / (float) scrollRange)), 255, 255, 255));
            //滑动过程中状态栏字体变为黑色
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            //当标题完全折叠时，将返回键变为黑色
            activity.customtitlebar.getTitleBarLeftBtn()
                    .setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.drawable.esc), null, null, null);
            activity.customtitlebar.getTitleBarRightBtn().
                    setCompoundDrawablesWithIntrinsicBounds(null, null, activity.getResources().getDrawable(R.drawable.share_data_top_img), null);
            activity.toolbar.setBackgroundColor(Color.argb(255, 255, 255, 255));
        }
    }
}

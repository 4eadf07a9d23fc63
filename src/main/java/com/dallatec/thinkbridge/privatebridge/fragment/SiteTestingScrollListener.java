/*
 * Toggles the site testing fragment's pinned top classify views from the scroll offset. The offset
 * goes through DensityUtils.px2dp and is compared with 400.
 */
package com.dallatec.thinkbridge.privatebridge.fragment;

import com.dallatec.thinkbridge.privatebridge.myview.MyScrollView;
import com.dallatec.thinkbridge.privatebridge.utils.DensityUtils;
import android.view.View;

class SiteTestingScrollListener implements MyScrollView.OnScrollChangedListener {

    final SiteTestingFragment fragment;

    SiteTestingScrollListener(SiteTestingFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.dallatec.thinkbridge.privatebridge.myview.MyScrollView.OnScrollChangedListener
    public void onScrollChanged(int scl_top) {
        // The comparison is strict, so 401 shows both views and 400 keeps them hidden. INVISIBLE
        // keeps the views' space in the layout, so nothing reflows as they appear and disappear.
        if (DensityUtils.px2dp(this.fragment.activity, scl_top) > 400) {
            this.fragment.topClassify.setVisibility(View.VISIBLE);
            this.fragment.topClassifyRight.setVisibility(View.VISIBLE);
            return;
        }
        this.fragment.topClassify.setVisibility(View.INVISIBLE);
        this.fragment.topClassifyRight.setVisibility(View.INVISIBLE);
    }
}

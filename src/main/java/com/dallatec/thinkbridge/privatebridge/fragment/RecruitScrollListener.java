/*
 * Shows or hides the fragment's pinned top classify bar as the scroll view moves. It compares the
 * offset, after DensityUtils.px2dp, against 400.
 */
package com.dallatec.thinkbridge.privatebridge.fragment;

import com.dallatec.thinkbridge.privatebridge.myview.MyScrollView;
import com.dallatec.thinkbridge.privatebridge.utils.DensityUtils;
import android.view.View;

class RecruitScrollListener implements MyScrollView.OnScrollChangedListener {

    final RecruitFragment fragment;

    RecruitScrollListener(RecruitFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.dallatec.thinkbridge.privatebridge.myview.MyScrollView.OnScrollChangedListener
    public void onScrollChanged(int scl_top) {
        // The test is strictly greater than: a result of 401 shows both views, while 400 hides
        // them. INVISIBLE rather than GONE keeps their layout space, so content does not shift
        // when they toggle.
        if (DensityUtils.px2dp(this.fragment.activity, scl_top) > 400) {
            this.fragment.topClassify.setVisibility(View.VISIBLE);
            this.fragment.topClassifyRight.setVisibility(View.VISIBLE);
            return;
        }
        this.fragment.topClassify.setVisibility(View.INVISIBLE);
        this.fragment.topClassifyRight.setVisibility(View.INVISIBLE);
    }
}

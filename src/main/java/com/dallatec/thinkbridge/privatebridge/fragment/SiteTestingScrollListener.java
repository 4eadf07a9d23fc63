package com.dallatec.thinkbridge.privatebridge.fragment;

import com.dallatec.thinkbridge.privatebridge.myview.MyScrollView;
import com.dallatec.thinkbridge.privatebridge.utils.DensityUtils;

class SiteTestingScrollListener implements MyScrollView.OnScrollChangedListener {

    final SiteTestingFragment fragment;

    SiteTestingScrollListener(SiteTestingFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.dallatec.thinkbridge.privatebridge.myview.MyScrollView.OnScrollChangedListener
    public void onScrollChanged(int scl_top) {
        // The threshold is in dp, so it holds across densities. Above 400 both views show; at or
        // below, they go INVISIBLE and keep their layout space.
        if (DensityUtils.px2dp(this.fragment.activity, scl_top) > 400) {
            this.fragment.topClassify.setVisibility(0);
            this.fragment.topClassifyRight.setVisibility(0);
            return;
        }
        this.fragment.topClassify.setVisibility(4);
        this.fragment.topClassifyRight.setVisibility(4);
    }
}

package com.dallatec.thinkbridge.privatebridge.fragment;

import com.dallatec.thinkbridge.privatebridge.myview.MyScrollView;
import com.dallatec.thinkbridge.privatebridge.utils.DensityUtils;

class RecruitScrollListener implements MyScrollView.OnScrollChangedListener {

    final RecruitFragment fragment;

    RecruitScrollListener(RecruitFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.dallatec.thinkbridge.privatebridge.myview.MyScrollView.OnScrollChangedListener
    public void onScrollChanged(int scl_top) {
        // The threshold is in dp, so it behaves the same at every density. Above 400 both views
        // show; at or below, they go INVISIBLE and keep their layout space.
        if (DensityUtils.px2dp(this.fragment.activity, scl_top) > 400) {
            this.fragment.topClassify.setVisibility(0);
            this.fragment.topClassifyRight.setVisibility(0);
            return;
        }
        this.fragment.topClassify.setVisibility(4);
        this.fragment.topClassifyRight.setVisibility(4);
    }
}

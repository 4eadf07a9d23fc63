/*
 * Sizes the spacer view and places the banner once the banner has been laid out, since its height
 * is not known before then.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.dallatec.thinkbridge.privatebridge.utils.DensityUtils;
import com.dallatec.thinkbridge.privatebridge.utils.toast.ErrorReporter;

class RecruitDetailsBannerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final RecruitDetailsActivity activity;

    RecruitDetailsBannerLayoutListener(RecruitDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        // The listener removes itself first, so it runs only once and later layout passes do not
        // resize the spacer again.
        this.activity.recruitDetailsBannerLin.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        int bannerHeight = this.activity.recruitDetailsBannerLin.getHeight();
        ViewGroup.LayoutParams fillerParams = this.activity.buweiView.getLayoutParams();
        // The spacer is 20dp shorter than the banner; for example, a 600px banner at 3x density
        // gives a 540px spacer.
        fillerParams.height = bannerHeight - DensityUtils.dp2px(this.activity.context, 20.0F);
        this.activity.buweiView.setLayoutParams(fillerParams);
        Integer index = this.activity.pendingIndex;
        ErrorReporter.report(index);
        RelativeLayout.LayoutParams bannerParams = (RelativeLayout.LayoutParams) this.activity.recruitDetailsBannerLin.getLayoutParams();
        // The top margin is pendingIndex plus 40dp. pendingIndex includes the height added by the
        // industry list listener only if that listener has already run.
        bannerParams.setMargins(0, this.activity.pendingIndex + DensityUtils.dp2px(this.activity.context, 40.0F), 0, 0);
        this.activity.recruitDetailsBannerLin.setLayoutParams(bannerParams);
    }
}

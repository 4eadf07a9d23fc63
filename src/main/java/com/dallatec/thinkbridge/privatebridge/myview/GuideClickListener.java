/*
 * Click handler for a GuideView: it runs the view's optional click callback first and then, if
 * built with dismiss set to true, hides the guide.
 */
package com.dallatec.thinkbridge.privatebridge.myview;

import android.view.View;

class GuideClickListener implements View.OnClickListener {
    final GuideView guideView;
    final boolean dismissOnClick;
    GuideClickListener(GuideView view, boolean dismiss) {
        guideView = view;
        dismissOnClick = dismiss;
    }

    @Override
    public void onClick(View view) {
        if (guideView.onClickCallback != null) {
            guideView.onClickCallback.onGuideClicked();
        }
        if (dismissOnClick) {
            guideView.hide();
        }
    }
}

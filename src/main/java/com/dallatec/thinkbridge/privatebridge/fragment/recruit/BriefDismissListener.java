/*
 * Restores full opacity to the host activity's window when a brief fragment popup closes, undoing
 * any dimming applied while it showed.
 */
package com.dallatec.thinkbridge.privatebridge.fragment.recruit;

import android.view.WindowManager;
import android.widget.PopupWindow;

class BriefDismissListener implements PopupWindow.OnDismissListener {
    private final RecruitDetailsBriefFragment fragment;

    BriefDismissListener(RecruitDetailsBriefFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        // Alpha is changed on the fetched attributes and then written back, which is what applies
        // it.
        WindowManager.LayoutParams lp = fragment.getActivity().getWindow().getAttributes();
        lp.alpha = 1f;
        fragment.getActivity().getWindow().setAttributes(lp);
    }
}

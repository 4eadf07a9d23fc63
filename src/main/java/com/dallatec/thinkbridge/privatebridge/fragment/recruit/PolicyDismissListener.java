/*
 * Restores the host window's alpha to 1 when the policy fragment's popup is dismissed, undoing the
 * 0.6 dimming that showPopupWindow applies.
 */
package com.dallatec.thinkbridge.privatebridge.fragment.recruit;

import android.view.WindowManager;
import android.widget.PopupWindow;

class PolicyDismissListener implements PopupWindow.OnDismissListener {
    private final RecruitDetailsPolicyFragment fragment;

    PolicyDismissListener(RecruitDetailsPolicyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        // Alpha is changed on the fetched attributes and then written back with setAttributes,
        // which is what applies it.
        WindowManager.LayoutParams lp = fragment.getActivity().getWindow().getAttributes();
        lp.alpha = 1f;
        fragment.getActivity().getWindow().setAttributes(lp);
    }

}

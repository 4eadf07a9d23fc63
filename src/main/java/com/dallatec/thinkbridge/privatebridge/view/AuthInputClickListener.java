/*
 * Handles a click on the authentication screen's duty input by raising the soft keyboard, or, when
 * an input method is already active, by hiding the keyboard and toggling the duties popup. Showing
 * the popup dims the activity window to alpha 0.6 and registers an AuthPopupDismissListener, which
 * restores alpha 1.0, so the two classes work as a pair.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

class AuthInputClickListener implements View.OnClickListener {
        final AuthenticationInfoActivity activity;

        AuthInputClickListener(AuthenticationInfoActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

            // When no input method is active, the click only toggles the keyboard and never
            // touches the popup.
            if (!inputMethodManager.isActive()) {
                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
            } else {
                if (activity.getCurrentFocus() != null) {
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }
                if (activity.dutiesPopup.isShowing()) {
                    activity.dutiesPopup.dismiss();
                } else {
                    activity.dutiesPopup.showAtLocation((View) activity.findViewById(android.R.id.content),
                            Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                    params.alpha = 0.6f;
                    activity.getWindow().setAttributes(params);
                    // The listener is set again on each show, replacing any earlier one, so any
                    // dismissal resets the dimming.
                    activity.dutiesPopup.setOnDismissListener(new AuthPopupDismissListener(this));
                }
            }
        }
    }

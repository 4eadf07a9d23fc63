/*
 * On ACTION_DOWN, makes the search field focusable, including in touch mode, and requests focus
 * for it.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.view.MotionEvent;
import android.view.View;

class SearchTouchListener implements View.OnTouchListener {
    final SearchActivity activity;

    SearchTouchListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            //获得焦点
            activity.searchEdittext.setFocusable(true);
            activity.searchEdittext.setFocusableInTouchMode(true);
            activity.searchEdittext.requestFocus();
        }
        // Returning false leaves the touch unconsumed, so the view still handles it normally.
        return false;
    }
}

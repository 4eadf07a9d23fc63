/*
 * Sets the search button label from focus: losing focus always shows "取消", while gaining focus
 * switches to "搜索" only when the field holds non-blank text.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.view.View;

 class SearchFocusListener implements View.OnFocusChangeListener {
    final SearchActivity activity;

    SearchFocusListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            if (activity.searchEdittext.getText().toString().trim().length() > 0) {
                activity.searchOrClose.setText("搜索");
            }
        } else {
            activity.searchOrClose.setText("取消");
        }
    }
}

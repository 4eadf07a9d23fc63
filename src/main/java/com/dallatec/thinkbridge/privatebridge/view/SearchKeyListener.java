/*
 * On an Enter key press in the search field, it hides the soft keyboard, stores the trimmed field
 * text as the activity's keyword and calls requestSearch.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class SearchKeyListener implements View.OnKeyListener {
        final SearchPrakEnterpriseActivity activity;

        SearchKeyListener(SearchPrakEnterpriseActivity activity) {
            this.activity = activity;
        }

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Checking ACTION_DOWN means one Enter press searches once, even though the key also
            // delivers an ACTION_UP.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                //监听到回车按钮，搜索
                InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
                activity.keyword = activity.searchPrakEnterprise.getText().toString().trim();
                activity.requestSearch();
            }
            // Returning false leaves the event unconsumed, even for Enter, so other key handling
            // still runs.
            return false;
        }
    }

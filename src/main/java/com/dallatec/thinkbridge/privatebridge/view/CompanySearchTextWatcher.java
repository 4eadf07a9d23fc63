/*
 * Keeps the search bar in step with the typed text. The action button reads 搜索 (search) while
 * there is text and 取消 (cancel) when the field is empty.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class CompanySearchTextWatcher implements TextWatcher {
    final CompanySearchActivity activity;

    CompanySearchTextWatcher(CompanySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Moves the cursor to the end after each change.
        this.activity.searchEdittext.setSelection(s.toString().length());
        if (s.length() >= 1) {
            this.activity.searchOrClose.setText("搜索");
        } else {
            this.activity.searchOrClose.setText("取消");
            this.activity.ll_content_layout.setVisibility(View.GONE);
            if (this.activity.historyKeys.size() != 0) {
                this.activity.searchRecordLin.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}

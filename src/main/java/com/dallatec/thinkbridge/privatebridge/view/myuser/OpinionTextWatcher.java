/*
 * Watches the opinion text field. It styles the text by whether any text is present, and it sets
 * the activity's textValid flag once the text reaches 10 characters.
 */
package com.dallatec.thinkbridge.privatebridge.view.myuser;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;

class OpinionTextWatcher implements TextWatcher {

    final OpinionActivity opinionActivity;

    OpinionTextWatcher(OpinionActivity that) {
        this.opinionActivity = that;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Non-empty text is sized at 30 raw pixels, while the empty case uses the one-argument
        // setTextSize, which is in scaled pixels.
        if (s.length() > 0) {
            opinionActivity.opinionEdittext.setTextSize(TypedValue.COMPLEX_UNIT_PX, 30.0F);
            opinionActivity.opinionEdittext.setTextColor(Color.parseColor("#333333"));
        } else {
            opinionActivity.opinionEdittext.setTextSize(12.0F);
            opinionActivity.opinionEdittext.setTextColor(Color.parseColor("#999999"));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // For example, 9 characters leave textValid false and 10 set it true.
        if (s.length() < 10) {
            opinionActivity.textValid = false;
        } else {
            opinionActivity.textValid = true;
        }
    }
}

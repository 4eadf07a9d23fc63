/*
 * Confirms the duties dialog by joining each checked option, with the typed custom duty standing
 * in for "其他", into a slash-separated label shown in userDuties, then closes the dialog and hides
 * the keyboard. dutiesBuilder is shared activity state, so it is cleared before and after use.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.dallatec.thinkbridge.privatebridge.utils.StringUtils;

/**
 * 确认担任职务按钮点击监听
 *
 */
class DutiesConfirmClickListener implements View.OnClickListener {

    final AuthenticationInfoActivity activity;

    DutiesConfirmClickListener(AuthenticationInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Clears leftovers from any earlier confirm before appending.
        activity.dutiesBuilder.setLength(0);
        String customDuties = activity.customDutiesInput.getText().toString().trim();
        activity.dutiesSelected = true;
        for (int i = 0; i < activity.dutiesChecked.size(); i++) {
            if (activity.dutiesChecked.get(i)) {
                // 如果存在"其他"
                if (activity.dutyOptions.get(i).equals("其他")) {
                    if (!StringUtils.isEmpty(customDuties)) {
                        activity.dutiesBuilder.append(customDuties).append("/");
                    }
                    // The "其他" entry is unchecked once read; blank custom text adds nothing.
                    activity.dutiesChecked.set(i, false);
                } else {
                    activity.dutiesBuilder.append(activity.dutyOptions.get(i)).append("/");
                }
            }
        }
        String duties = activity.dutiesBuilder.toString();
        activity.dutiesBuilder.setLength(0);
        // Each part ends with "/", so cutting at the last slash drops only the trailing one:
        // checks A and B build "A/B/" and show "A/B".
        int index = duties.lastIndexOf("/");
        // Nothing usable selected, including "其他" with blank text, restores the grey placeholder.
        if (StringUtils.isEmpty(duties)) {
            activity.userDuties.setText("请输入您的职务");
            activity.userDuties.setTextColor(Color.parseColor("#B4B4B4"));
        } else {
            activity.userDuties.setText(duties.substring(0, index));
            activity.userDuties.setTextColor(Color.parseColor("#333333"));
        }
        activity.dutiesDialog.dismiss();

        // 关闭软件盘
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        if (!manager.isActive()) {
            manager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
        } else if (activity.getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus()
                    .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}

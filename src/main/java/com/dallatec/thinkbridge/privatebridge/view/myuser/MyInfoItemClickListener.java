/*
 * Handles taps in the duties list. It flips that entry's flag in dutySelected, makes the entry the
 * adapter's selectedPosition and redraws the list. Choosing the "其他" entry instead clears the
 * selection, closes the popup, sets editField to 4 and opens editDialog at 80% of the screen
 * width.
 */
package com.dallatec.thinkbridge.privatebridge.view.myuser;

import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;

class MyInfoItemClickListener implements AdapterView.OnItemClickListener {

    final MyInfoActivity activity;

    MyInfoItemClickListener(MyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (activity.dutySelected.get(position)) {
            activity.dutySelected.set(position, false);
        } else {
            activity.dutySelected.set(position, true);
        }
        activity.dutiesAdapter.selectedPosition = position;
        // The toggle above has already flipped the flag of the "其他" entry before this branch runs.
        if (activity.dutyOptions.get(position).equals("其他")) {
            activity.dutiesAdapter.selectedPosition = -1;
            activity.popupWindow.dismiss();
            activity.editField = 4;
            activity.editDialog.show();
            Display display = activity.getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams lp = activity.editDialog.getWindow().getAttributes();
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // The width is 80% of the display width; for example, a 1080 px display gives 864 px.
            lp.width = (int) (display.getWidth() * 0.8);
            lp.y = (int) (lp.height * 0.5);
            activity.editDialog.getWindow().setAttributes(lp);
        }
        activity.dutiesAdapter.notifyDataSetChanged();
    }
}

/*
 * Per-row click handler that selects its fixed option index in the dialog.
 */
package ccb.sdk.ui;

import android.view.View;

/**
 * 选项监听器
 */
class OptionClickListener implements View.OnClickListener {

    final SdkAlertDialog dialog;
    final int index;

    OptionClickListener(SdkAlertDialog dialog, int index) {
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // Clicking the row that is already selected returns early, so select is not called again.
        if (index == dialog.selectedIndex) {
            return;
        }

        dialog.select(index);
    }

}

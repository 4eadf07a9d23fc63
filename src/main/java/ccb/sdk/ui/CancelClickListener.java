/*
 * Click handler that only dismisses the dialog it was built with and reads no selection.
 */
package ccb.sdk.ui;

import android.view.View;

/**
 * 点击后关闭对话框
 */
class CancelClickListener implements View.OnClickListener {

    final SdkAlertDialog dialog;

    CancelClickListener(SdkAlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

}

/*
 * Click handler whose only action is dismissing the dialog passed to its constructor.
 */
package ccb.sdk.ui;

import android.view.View;

/**
 * 点击后关闭对话框
 */
class DismissClickListener implements View.OnClickListener {

    final SdkAlertDialog dialog;

    DismissClickListener(SdkAlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

}

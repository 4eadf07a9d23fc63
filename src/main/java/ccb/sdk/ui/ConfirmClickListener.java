/*
 * Click handler for the confirm button: it logs the click under a fixed tag, then hands control to
 * the dialog's confirm method.
 */
package ccb.sdk.ui;

import android.view.View;

import com.bank.pay.util.Logger;

/**
 * 确定按钮点击监听器
 */
class ConfirmClickListener implements View.OnClickListener {

    final ConfirmDialog confirmDialog;

    ConfirmClickListener(ConfirmDialog confirmDialog) {
        this.confirmDialog = confirmDialog;
    }

    @Override
    public void onClick(View v) {
        Logger.logWithTag("CCBAlertDialog", "---onClick:点击确定---");
        confirmDialog.confirm();
    }

}

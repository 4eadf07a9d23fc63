// Stand-in for the kongzue Dialog v2 library's com.kongzue.dialog.v2.CustomDialog (not served by any registry): a Dialog around the caller's view.
package com.kongzue.dialog.v2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

public class CustomDialog {

    /** Binds the custom view when the dialog is built. */
    public interface BindView {
        void onBind(CustomDialog dialog, View view);
    }

    private final Dialog dialog;

    private CustomDialog(Context context, View view) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /** Builds (does not show) a dialog holding view, after binder has bound it. */
    public static CustomDialog build(Context context, View view, BindView binder) {
        CustomDialog k = new CustomDialog(context, view);
        if (binder != null) {
            binder.onBind(k, view);
        }
        return k;
    }

    /** Whether back / outside touch may close it. */
    public CustomDialog setCanCancel(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public void showDialog() {
        dialog.show();
    }

    public void doDismiss() {
        dialog.dismiss();
    }
}

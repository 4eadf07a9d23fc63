// Stand-in for the kongzue dialog library's custom dialog (obfuscated b.k_2): a Dialog around the caller's view.
package com.kongzue.dialog.b;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

public class k_2 {

    /** Binds the custom view when the dialog is built. */
    public interface a_2 {
        void a(k_2 dialog, View view);
    }

    private final Dialog dialog;

    private k_2(Context context, View view) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /** Builds (does not show) a dialog holding view, after binder has bound it. */
    public static k_2 a(Context context, View view, a_2 binder) {
        k_2 k = new k_2(context, view);
        if (binder != null) {
            binder.a(k, view);
        }
        return k;
    }

    /** Whether back / outside touch may close it. */
    public k_2 a(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public void d() {
        dialog.show();
    }

    public void b() {
        dialog.dismiss();
    }
}

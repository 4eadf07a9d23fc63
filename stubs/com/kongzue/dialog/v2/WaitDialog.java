// Stand-in for the kongzue Dialog v2 library's com.kongzue.dialog.v2.WaitDialog (not served by any registry): a Dialog with a spinner and a text.
package com.kongzue.dialog.v2;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class WaitDialog {

    private static final List<WaitDialog> showing = new ArrayList<>();

    private final Dialog dialog;

    private WaitDialog(Context context, String text) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        TextView textView = new TextView(context);
        textView.setText(text);
        layout.addView(textView);
        dialog.setContentView(layout);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                showing.remove(WaitDialog.this);
            }
        });
    }

    /** Shows a wait dialog with the given text. */
    public static WaitDialog show(Context context, String text) {
        WaitDialog y = new WaitDialog(context, text);
        showing.add(y);
        y.dialog.show();
        return y;
    }

    /** Whether back / outside touch may close it. */
    public WaitDialog setCanCancel(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public void doDismiss() {
        dialog.dismiss();
    }

    /** Closes every wait dialog still open. */
    public static void dismiss() {
        for (WaitDialog y : new ArrayList<>(showing)) {
            y.doDismiss();
        }
    }
}

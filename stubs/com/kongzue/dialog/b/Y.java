// Stand-in for the kongzue dialog library's wait dialog (obfuscated b.Y): a Dialog with a spinner and a text.
package com.kongzue.dialog.b;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class Y {

    private static final List<Y> showing = new ArrayList<>();

    private final Dialog dialog;

    private Y(Context context, String text) {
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
                showing.remove(Y.this);
            }
        });
    }

    /** Shows a wait dialog with the given text. */
    public static Y a(Context context, String text) {
        Y y = new Y(context, text);
        showing.add(y);
        y.dialog.show();
        return y;
    }

    /** Whether back / outside touch may close it. */
    public Y a(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public void b() {
        dialog.dismiss();
    }

    /** Closes every wait dialog still open. */
    public static void g() {
        for (Y y : new ArrayList<>(showing)) {
            y.b();
        }
    }
}

// Stand-in for the bank pay SDK's message dialog (ConfirmDialog): a message and a confirm button that runs the given action.
package ccb.sdk.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ConfirmDialog extends Dialog {

    private final Runnable onConfirm;

    public ConfirmDialog(Context context, String message, Runnable onConfirm) {
        super(context);
        this.onConfirm = onConfirm;
        setCancelable(false);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        TextView text = new TextView(context);
        text.setText(message);
        text.setTextColor(Color.BLACK);
        layout.addView(text);
        Button ok = new Button(context);
        ok.setText("确定");
        ok.setOnClickListener(new ConfirmClickListener(this));
        layout.addView(ok);
        setContentView(layout);
    }

    void confirm() {
        dismiss();
        if (onConfirm != null) {
            onConfirm.run();
        }
    }
}

// Stand-in for the bank pay SDK's choice dialog (SdkAlertDialog): a list of options, one of which is selected, with cancel and confirm buttons.
package ccb.sdk.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SdkAlertDialog extends Dialog {

    int selectedIndex = -1;

    private final List<TextView> options = new ArrayList<>();
    private final Button confirmButton;

    public SdkAlertDialog(Context context, String title, String[] items) {
        super(context);
        setTitle(title);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < items.length; i++) {
            TextView option = new TextView(context);
            option.setText(items[i]);
            option.setTextColor(Color.BLACK);
            option.setPadding(padding, padding, padding, padding);
            option.setOnClickListener(new OptionClickListener(this, i));
            options.add(option);
            layout.addView(option);
        }
        LinearLayout buttons = new LinearLayout(context);
        Button cancelButton = new Button(context);
        cancelButton.setText("取消");
        cancelButton.setOnClickListener(new CancelClickListener(this));
        confirmButton = new Button(context);
        confirmButton.setText("确定");
        buttons.addView(cancelButton);
        buttons.addView(confirmButton);
        layout.addView(buttons);
        setContentView(layout);
    }

    public void setConfirmListener(View.OnClickListener listener) {
        confirmButton.setOnClickListener(listener);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    void select(int index) {
        selectedIndex = index;
        for (int i = 0; i < options.size(); i++) {
            options.get(i).setBackgroundColor(i == index ? Color.rgb(0xBB, 0xDE, 0xFB) : Color.TRANSPARENT);
        }
    }
}

/*
 * Alert dialog with an optional title, message and up to two buttons, built on BaseDialog. The
 * constructor measures the screen and inflates a layout whose parts all start hidden. Each setter
 * fills in text and marks a has-flag; the button setters also install a click wrapper that
 * dismisses the dialog. Only show() turns the flags into visibility and button backgrounds, so the
 * setters must be called before show(). An empty string in any setter is replaced by placeholder
 * text, while null is passed to setText unchanged.
 */
package com.dallatec.thinkbridge.privatebridge.myview;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallatec.thinkbridge.privatebridge.R;

public class SimpleAlertDialog extends BaseDialog {
    private TextView titleView, messageView;
    private Button negativeButton, positiveButton;
    private LinearLayout contentLayout;

    private View dividerView;
    /**
     * Filled in the constructor before initViews runs, because initViews needs the screen width.
     */
    private final DisplayMetrics displayMetrics = new DisplayMetrics();
    /**
     * These flags only ever become true, and updateButtonVisibility reads them on each show().
     */
    private boolean hasTitle = false;
    private boolean hasMessage = false;
    private boolean hasPositive = false;
    private boolean hasNegative = false;

    public SimpleAlertDialog(Context context) {
        super(context);

        WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        initViews();
    }

    private void initViews() {
        // Inflated without a parent, so the root's own layout params are lost; explicit params are
        // supplied below.
        View view = LayoutInflater.from(context).inflate(R.layout.alert_view, null);
        contentLayout = view.findViewById(R.id.lLayout_bg);

        titleView = view.findViewById(R.id.txt_title);
        titleView.setVisibility(View.GONE);
        messageView = view.findViewById(R.id.txt_msg);
        messageView.setVisibility(View.GONE);

        negativeButton = view.findViewById(R.id.btn_neg);
        negativeButton.setVisibility(View.GONE);
        positiveButton = view.findViewById(R.id.btn_pos);
        positiveButton.setVisibility(View.GONE);

        dividerView = view.findViewById(R.id.img_line);
        dividerView.setVisibility(View.GONE);

        // The width is 80% of the screen, e.g. 1080 pixels give 864; the height wraps the content.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int)(displayMetrics.widthPixels * 0.8), FrameLayout.LayoutParams.WRAP_CONTENT);
        showCustomViewWithParams(view, params);
        setAnimationStyle(ANIM_ZOOM);
    }

    private void updateButtonVisibility() {

        // With neither a title nor a message set, a default title is shown, so the dialog is never
        // blank.
        if(hasTitle==false&&hasMessage==false){
            titleView.setText("提示");
            titleView.setVisibility(View.VISIBLE);
        }
        if(hasTitle==true){
            titleView.setVisibility(View.VISIBLE);
        }
        if(hasMessage==true){
            messageView.setVisibility(View.VISIBLE);
        }

        // With no button set, a default positive button is shown with the single-button
        // background; no click listener is attached to it here.
        if(hasPositive==false&&hasNegative==false){
            positiveButton.setText("确定");
            positiveButton.setVisibility(View.VISIBLE);
            positiveButton.setBackgroundResource(R.drawable.alertdialog_single_selector);
        }

        // Two buttons take the left and right backgrounds with the divider between them, while a
        // lone button takes the single background.
        if(hasPositive==true&&hasNegative==true){
            positiveButton.setVisibility(View.VISIBLE);
            positiveButton.setBackgroundResource(R.drawable.alertdialog_right_selector);
            negativeButton.setVisibility(View.VISIBLE);
            negativeButton.setBackgroundResource(R.drawable.alertdialog_left_selector);
            dividerView.setVisibility(View.VISIBLE);
        }

        if (hasPositive == true && hasNegative == false){
            positiveButton.setVisibility(View.VISIBLE);
            positiveButton.setBackgroundResource(R.drawable.alertdialog_single_selector);
        }

        if (hasPositive == false && hasNegative == true){
            negativeButton.setVisibility(View.VISIBLE);
            negativeButton.setBackgroundResource(R.drawable.alertdialog_single_selector);
        }
    }



    public SimpleAlertDialog setCancelButton() {
        // The empty text picks the default label, and the null listener makes a click only dismiss
        // the dialog.
        return setNegativeButton("", null);
    }

    public SimpleAlertDialog setMessage(String msg) {
        hasMessage = true;
        if("".equals(msg)){
            messageView.setText("内容");
        }else {
            messageView.setText(msg);
        }
        return this;
    }

    public SimpleAlertDialog setNegativeButton(String text, final View.OnClickListener listener) {
        hasNegative = true;
        if("".equals(text)){
            negativeButton.setText("取消");
        }else {
            negativeButton.setText(text);
        }
        // Replaces any wrapper set by an earlier call, so only the latest listener runs.
        negativeButton.setOnClickListener(new NegativeClickListener(SimpleAlertDialog.this, listener));
        return this;
    }

    public SimpleAlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
        hasPositive = true;
        if("".equals(text)){
            positiveButton.setText("确定");
        }else {
            positiveButton.setText(text);
        }

        positiveButton.setOnClickListener(new PositiveClickListener(SimpleAlertDialog.this, listener));
        return this;
    }

    public SimpleAlertDialog setTitleText(String title) {
        hasTitle = true;
        if("".equals(title)){
            titleView.setText("标题");
        }else {
            titleView.setText(title);
        }
        return this;
    }

    @Override
    public void show() {
        // Visibility is resolved here rather than in each setter, so the final combination of
        // flags decides the layout.
        updateButtonVisibility();

        // Any exception from showing the window is printed and not passed on to the caller.
        try {
            super.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

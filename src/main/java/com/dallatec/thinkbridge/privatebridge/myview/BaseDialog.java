/*
 * Dialog base whose window has no title bar and a transparent background, with chainable setters
 * that each change the window and return the same instance, so calls can be strung together before
 * show(). The constructor prepares the window first. Content then comes from one of the showX
 * methods, and size, gravity, position, dim and enter/exit animation are adjusted on the same
 * Window. Subclasses build on it by inflating their own layouts with the kept context.
 */
package com.dallatec.thinkbridge.privatebridge.myview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.dallatec.thinkbridge.privatebridge.R;

/**
 * Base Dialog
 */
public class BaseDialog extends Dialog {
    /**
     * Kept for subclasses, which use it to inflate their layouts.
     */
    protected Context context;

    public BaseDialog showCustomView(@NonNull View view) {
        getWindow().setContentView(view);
        return this;
    }

    public BaseDialog(Context context) {
        // A theme id of 0 lets Dialog fall back to its default dialog theme.
        this(context, 0);
    }

    public BaseDialog showLayoutRes(@LayoutRes int layoutRes) {
        getWindow().setContentView(layoutRes);
        return this;
    }

    public BaseDialog setDialogGravity(int gravity) {
        getWindow().setGravity(gravity);
        return this;
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        // Window features must be requested before any content is set; doing it in the constructor
        // puts it ahead of every showX call.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent drawable replaces the themed window background, so only the content view's
        // own shape is visible.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.TRANSPARENT);
        getWindow().setBackgroundDrawable(drawable);
        // Default dim of 0.4 behind the dialog; callers can change it later with setDimAmount.
        setDimAmount(0.4f);
    }
    public BaseDialog showCustomViewWithParams(@NonNull View view, @Nullable ViewGroup.LayoutParams vlp) {
        // The explicit params size the root view, which matters when the view was inflated without
        // a parent and so has no layout params of its own.
        getWindow().setContentView(view, vlp);
        return this;
    }
    public BaseDialog setWindowSize(@Nullable ViewGroup.LayoutParams vlp) {
        getWindow().setLayout(vlp.width, vlp.height);
        return this;

    }
    public BaseDialog setCancelOnOutside(boolean isCancelOnOutside) {
        setCanceledOnTouchOutside(isCancelOnOutside);

        return this;
    }

    public BaseDialog setWindowPosition(int x, int y) {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // x and y are offsets measured relative to the window's gravity, as set by
        // setDialogGravity.
        layoutParams.x = x;
        layoutParams.y = y;
        return this;
    }
    public BaseDialog setDimAmount(float dimAmount) {
        // Writes into the window's current attributes object; 0 means no dimming and 1 fully dark.
        getWindow().getAttributes().dimAmount = dimAmount;
        return this;
    }
    /**
     * Codes accepted by setAnimationStyle, each mapped to one window animation style resource.
     */
    public static final int ANIM_ZOOM = 0;
    public static final int ANIM_LEFT = 1;
    public static final int ANIM_TOP = 2;
    public static final int ANIM_RIGHT = 3;
    public static final int ANIM_BOTTOM = 4;
    public @interface WindowAnimStyle {
    }
    public BaseDialog setAnimationStyle(@WindowAnimStyle int style) {
        // Values outside 0 to 4 match no case and leave the window's animations unchanged.
        switch (style) {
            case ANIM_ZOOM:
                getWindow().setWindowAnimations(R.style.dialog_zoom);
                break;
            case ANIM_LEFT:
                getWindow().setWindowAnimations(R.style.dialog_anim_left);
                break;
            case ANIM_TOP:
                getWindow().setWindowAnimations(R.style.dialog_anim_top);
                break;
            case ANIM_RIGHT:
                getWindow().setWindowAnimations(R.style.dialog_anim_right);
                break;
            case ANIM_BOTTOM:
                getWindow().setWindowAnimations(R.style.dialog_anim_bottom);
                break;
        }
        return this;
    }
}

/*
 * Shows or hides the soft keyboard through the system InputMethodManager, keyed either to an
 * EditText or to an activity's decor view.
 */
package com.dallatec.thinkbridge.privatebridge.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * <pre>
 *     desc  : utils about keyboard
 * </pre>
 */
public class KeyboardUtils {

    /**
     * Throws even when called through reflection, so the class is used only through its static
     * methods.
     */
    private KeyboardUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Hide the soft input.
     *
     * @param editText The edittext.
     */
    public static void hideKeyboard(EditText editText, Context context) {
        final InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window token identifies which window's input to hide. The flag 0 adds no extra hide
        // conditions.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * Show the soft input.
     */
    public static void showKeyboard(EditText editText, Context context) {
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editText, 0x0002);
        // After requesting input for the view, this also toggles the soft input with SHOW_FORCED.
        inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }


    /**
     * Hide the soft input.
     * @param activity The activity.
     */
    public static void hideKeyboard(Activity activity) {
        // peekDecorView returns null if the window's decor has not been created yet. In that case
        // nothing is hidden.
        final View view = activity.getWindow().peekDecorView();
        if (view != null) {
            final InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}

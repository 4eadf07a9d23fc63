/*
 * Shows short messages through one shared static Toast created from MyApplication.appContext.
 * Later calls replace its text instead of building a new Toast, so a new message takes the place
 * of the one on screen. The three methods differ only in gravity; the bottom one lifts the toast
 * by 64 dp converted to pixels by DensityUtils.dp2px. The center and top methods show nothing
 * while appContext is null.
 */
package com.dallatec.thinkbridge.privatebridge.utils;

import android.view.Gravity;
import android.widget.Toast;

import com.dallatec.thinkbridge.privatebridge.application.MyApplication;

public class ToastUtil {
    private static Toast toast;

    /**
     * Gravity is set on every call because the shared Toast keeps whatever position the previous
     * call gave it.
     */
    public static void showToastCenter(String text) {
        if(MyApplication.appContext != null) {
            if(toast == null) {
                toast = Toast.makeText(MyApplication.appContext, text, Toast.LENGTH_SHORT);
            } else {
                toast.setText(text);
            }

            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }

    }

    public static void showToastTop(String text) {
        if(MyApplication.appContext != null) {
            if(toast == null) {
                toast = Toast.makeText(MyApplication.appContext, text, Toast.LENGTH_SHORT);
            } else {
                toast.setText(text);
            }

            toast.setGravity(Gravity.TOP, 0, 0);
            toast.show();
        }

    }

    public static void showToastBottom(String text){
        if(MyApplication.appContext != null) {
            if(toast == null) {
                toast = Toast.makeText(MyApplication.appContext, text, Toast.LENGTH_SHORT);
            } else {
                toast.setText(text);
            }
        }
        toast.setGravity(Gravity.BOTTOM, 0,
               DensityUtils.dp2px(MyApplication.appContext,64f));

        toast.show();
    }
}

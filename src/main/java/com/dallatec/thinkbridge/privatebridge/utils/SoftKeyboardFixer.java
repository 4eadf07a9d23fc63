/*
 * Resizes a content view so its height tracks the bottom of the window's visible area, which
 * shrinks while the soft keyboard is open. attach registers a layout listener on the view; every
 * layout pass then calls adjustHeight, which sets the view's layout height to that bottom edge.
 * hasNavigationBar is a separate static check that combines a framework resource flag with a
 * system property.
 */
package com.dallatec.thinkbridge.privatebridge.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Method;

/**
 * 名 称：软键盘fixer类
 */
public class SoftKeyboardFixer {

    private View targetView;
    private ViewGroup.LayoutParams layoutParams;
    private int lastVisibleHeight;

    /**
     * Layout params are captured once, so the view must already have them when attach is called.
     */
    private SoftKeyboardFixer(View contentView) {
        targetView = contentView;
        targetView.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this));
        layoutParams = targetView.getLayoutParams();
    }

    public static void attach(View contentView) {
        // No reference is kept here; the registered listener holds the instance.
        new SoftKeyboardFixer(contentView);
    }

    /**
     * lastVisibleHeight starts at 0, so the first layout always applies a height. requestLayout
     * triggers another layout pass, and the equality check stops the loop once the height is
     * stable. For example, a bottom of 1920 that drops to 1100 sets the height to 1100 once.
     */
    final void adjustHeight() {
        int currentVisibleHeight = getVisibleBottom(); //获取可见区域高度
        if (currentVisibleHeight != lastVisibleHeight) { //与上次可见区域高度相等，不作处理
            layoutParams.height = currentVisibleHeight;
            targetView.requestLayout();
            lastVisibleHeight = currentVisibleHeight;
        }
    }

    private int getVisibleBottom() {
        Rect rect = new Rect();
        targetView.getWindowVisibleDisplayFrame(rect);
        // Uses the bottom edge rather than the height, so the top of the visible frame has no
        // effect on the value.
        return rect.bottom;
    }

    public static boolean hasNavigationBar(Activity activity) {
        Resources rs = activity.getResources();
        // Returns 0 when the framework resource is not found. configShowNav then stays false.
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        boolean hasNav = false;
        boolean configShowNav = false;
        if (id > 0) {
            configShowNav = rs.getBoolean(id);
        }
        // If reflection fails, the result falls back to the framework flag.
        try {
            // SystemProperties is not in the public SDK, so it is reached through reflection.
            // Passing the class as the receiver works because get is static.
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            // A property value of "1" means no navigation bar and "0" means one is present. Any
            // other value, including null, defers to the resource flag.
            if ("1".equals(navBarOverride)) {
                hasNav = false;
            } else if ("0".equals(navBarOverride)) {
                hasNav = true;
            } else {
                hasNav = configShowNav;
            }
        } catch (Exception ignored) {
            hasNav = configShowNav;
        }
        return hasNav;
    }
}

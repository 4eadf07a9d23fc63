package com.dallatec.thinkbridge.privatebridge.utils;

import android.content.Context;
import android.view.View;

/**
 * dp/sp/px conversion for the current display, rounded to whole pixels, and measuring a view
 * that is not yet attached.
 */
public class DensityUtils {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int px2dp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Measures the view with no size limit, so getMeasuredWidth/Height give its wrap-content size.
     */
    public static void measureView(View view) {
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
    }
}

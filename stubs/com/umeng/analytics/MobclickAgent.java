// Stand-in for the Umeng analytics agent com.umeng.analytics.MobclickAgent (not served by any registry): no analytics server here; nothing reads what it is given, so it keeps nothing.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public enum EScenarioType {
        E_UM_NORMAL
    }

    /** Scenario type. */
    public static void setScenarioType(Context context, EScenarioType type) {
    }

    /** Whether uncaught exceptions are reported. */
    public static void setCatchUncaughtExceptions(boolean catchUncaught) {
    }

    /** Page resumed. */
    public static void onResume(Context context) {
    }

    /** Page paused. */
    public static void onPause(Context context) {
    }

    /** A named event. */
    public static void onEvent(Context context, String eventId) {
    }
}

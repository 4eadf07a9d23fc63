// Stand-in for the page-tracking analytics (PageTracker): keeps the page visits in memory while enabled.
package analytics.tracking.page;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class PageTracker {

    public static final List<String> pages = new ArrayList<>();
    private static boolean enabled;

    public static void setEnabled(boolean on) {
        enabled = on;
    }

    public static void onResume(Activity activity) {
        if (enabled) {
            pages.add("resume " + activity.getClass().getSimpleName());
        }
    }

    public static void onPause(Activity activity) {
        if (enabled) {
            pages.add("pause " + activity.getClass().getSimpleName());
        }
    }
}

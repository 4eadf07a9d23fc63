// Stand-in for the page-tracking analytics (PageTracker): no analytics server here; nothing reads the page visits, so it keeps nothing.
package analytics.tracking.page;

import android.app.Activity;

public class PageTracker {

    public static void setEnabled(boolean on) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }
}

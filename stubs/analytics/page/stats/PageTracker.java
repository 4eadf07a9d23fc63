// Stand-in for the page-tracking analytics under its other name: no analytics server here; nothing reads the page visits, so it keeps nothing.
package analytics.page.stats;

import android.app.Activity;

public class PageTracker {

    public static void onResume(Activity activity) {
    }
}

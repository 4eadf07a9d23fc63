// Stand-in for the page-tracking analytics under its other name: hands on to analytics.tracking.page.PageTracker.
package analytics.page.stats;

import android.app.Activity;

public class PageTracker {

    public static void onResume(Activity activity) {
        analytics.tracking.page.PageTracker.onResume(activity);
    }
}

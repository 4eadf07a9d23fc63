// Stand-in for the Umeng analytics agent (obfuscated e.g.a.i_2): keeps the pages, events and settings it is given in memory.
package e.g.a;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class i_2 {

    public enum a_2 {
        E_UM_NORMAL
    }

    public static final List<String> events = new ArrayList<>();

    /** Scenario type. */
    public static void a(Context context, a_2 type) {
        events.add("scenario " + type);
    }

    /** Whether uncaught exceptions are reported. */
    public static void c(boolean catchUncaught) {
        events.add("catch " + catchUncaught);
    }

    /** Page resumed. */
    public static void c(Context context) {
        events.add("resume " + context.getClass().getSimpleName());
    }

    /** Page paused. */
    public static void b(Context context) {
        events.add("pause " + context.getClass().getSimpleName());
    }

    /** A named event. */
    public static void b(Context context, String eventId) {
        events.add("event " + eventId);
    }
}

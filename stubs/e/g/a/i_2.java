// Stand-in for the Umeng analytics agent (obfuscated e.g.a.i_2): no analytics server here; nothing reads what it is given, so it keeps nothing.
package e.g.a;

import android.content.Context;

public class i_2 {

    public enum a_2 {
        E_UM_NORMAL
    }

    /** Scenario type. */
    public static void a(Context context, a_2 type) {
    }

    /** Whether uncaught exceptions are reported. */
    public static void c(boolean catchUncaught) {
    }

    /** Page resumed. */
    public static void c(Context context) {
    }

    /** Page paused. */
    public static void b(Context context) {
    }

    /** A named event. */
    public static void b(Context context, String eventId) {
    }
}

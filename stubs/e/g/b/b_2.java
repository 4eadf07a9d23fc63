// Stand-in for the Umeng set-up (obfuscated e.g.b.b_2): no analytics server here; nothing reads the log flag, app key or channel, so it keeps nothing.
package e.g.b;

import android.content.Context;

public class b_2 {

    public static void b(boolean enabled) {
    }

    public static void a(Context context, String key, String channelName, int deviceType, String pushSecret) {
    }
}
